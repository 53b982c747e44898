/*
 * Maps the accept-purchase model field for field into its data transfer object.
 */
@file:JvmName("AcceptPurchaseModelKt")

package com.obtelix.flashpay.domain.station.model

import com.obtelix.flashpay.data.dto.station.AcceptPurchaseDto

fun AcceptPurchaseModel.toDto(): AcceptPurchaseDto =
    AcceptPurchaseDto(point = point, stationId = stationId)
