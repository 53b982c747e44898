/*
 * Loads one page of messages from ApiService and maps each MessageDto in its results list to a
 * domain MessageModel.
 */
package com.obtelix.flashpay.data.repository

import com.obtelix.flashpay.data.dto.message.MessageDto
import com.obtelix.flashpay.data.dto.message.toModel
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.domain.message.MessageModel

class MessageRepositoryImpl(
    private val service: ApiService
) : MessageRepository {
    /**
     * The list field here is results, while the history response uses result.
     */
    override suspend fun messages(limit: Int, offset: Int): List<MessageModel> {
        return service.messages(limit, offset)
            .results
            .map(MessageDto::toModel)
    }
}
