/*
 * Plain value holder for a message's title, body text and date-time string.
 */
package com.obtelix.flashpay.domain.message

data class MessageModel(
    val title: String,
    val message: String,
    val dateTime: String
)
