/*
 * Converts CardModel to CardDb.
 */
@file:JvmName("CardModelKt")

package com.obtelix.flashpay.domain.auth.model

import com.obtelix.flashpay.data.db.CardDb

/**
 * Passes id and pan by position, so they must match the order of CardDb's parameters.
 */
fun CardModel.toDb() =
    CardDb(
        id,
        pan
    )
