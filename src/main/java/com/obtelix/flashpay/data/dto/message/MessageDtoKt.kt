/*
 * Maps a message DTO to MessageModel, copying the title and message text and parsing the dateTime
 * string through Utils.stringDateToDate.
 */
@file:JvmName("MessageDtoKt")

package com.obtelix.flashpay.data.dto.message

import com.obtelix.flashpay.domain.message.MessageModel
import com.obtelix.flashpay.tools.Utils

fun MessageDto.toModel(): MessageModel {
    return MessageModel(
        title = title,
        message = message,
        dateTime = Utils.stringDateToDate(dateTime)
    )
}
