/*
 * Converts CardDto to CardModel, copying id and pan unchanged.
 */
@file:JvmName("CardDtoKt")

package com.obtelix.flashpay.data.dto.authorization

import com.obtelix.flashpay.domain.auth.model.CardModel

fun CardDto.toCardModel(): CardModel {
    return CardModel(id = id, pan = pan)
}
