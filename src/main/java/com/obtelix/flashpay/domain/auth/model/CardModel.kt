/*
 * Card record made of a numeric id and a pan string.
 */
package com.obtelix.flashpay.domain.auth.model

data class CardModel(
    val id: Long,
    val pan: String
)
