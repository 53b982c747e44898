/*
 * Maps a purchase request model to its data-layer DTO, passing each field positionally in
 * declaration order.
 */
@file:JvmName("CreatePurchaseRequestModelKt")

package com.obtelix.flashpay.domain.station.purchase

import com.obtelix.flashpay.data.dto.purchase.CreatePurchaseRequestDto

/**
 * Several neighbouring arguments are Int, so a reordered DTO constructor would silently swap
 * values.
 */
fun CreatePurchaseRequestModel.toDto() =
    CreatePurchaseRequestDto(
        columnId,
        nozzleId,
        value,
        unitPurchase,
        station,
        useBonus
    )
