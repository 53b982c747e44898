/*
 * Maps a stored card entity to CardModel, copying its id and pan.
 */
@file:JvmName("CardDbKt")

package com.obtelix.flashpay.data.db

import com.obtelix.flashpay.domain.auth.model.CardModel

fun CardDb.toCardModel(): CardModel = CardModel(
    id = id,
    pan = pan
)
