/*
 * Copies both offer fields unchanged into OfferModel, passing the date string through without
 * parsing it.
 */
@file:JvmName("OfferDtoKt")

package com.obtelix.flashpay.data.dto.offer

import com.obtelix.flashpay.domain.offer.OfferModel

fun OfferDto.toModel(): OfferModel {
    return OfferModel(
        text = this.text,
        dateCreated = this.dateCreated
    )
}
