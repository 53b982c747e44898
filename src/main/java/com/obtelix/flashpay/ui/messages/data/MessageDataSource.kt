/*
 * Forwards paged message requests unchanged to the repository: limit is the item count, offset the
 * first item's position.
 */
package com.obtelix.flashpay.ui.messages.data

import com.obtelix.flashpay.data.repository.MessageRepository
import com.obtelix.flashpay.domain.message.MessageModel

class MessageDataSource(private val messageRepository: MessageRepository) {

    suspend fun messages(limit: Int, offset: Int)
            : List<MessageModel> = messageRepository.messages(limit, offset)
}
