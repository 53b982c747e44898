/*
 * Contract for paged message reads, sized by limit and starting at offset.
 */
package com.obtelix.flashpay.data.repository

import com.obtelix.flashpay.domain.message.MessageModel

interface MessageRepository {
    suspend fun messages(limit: Int, offset: Int): List<MessageModel>
}
