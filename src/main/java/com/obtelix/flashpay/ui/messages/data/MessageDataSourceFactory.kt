/*
 * Creates a new positional data source whenever the paging library asks and publishes it, so
 * observers can follow the current instance's progress.
 */
package com.obtelix.flashpay.ui.messages.data

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.obtelix.flashpay.domain.message.MessageModel
import com.obtelix.flashpay.ui.messages.domain.MessagePositionalDataSource
import kotlinx.coroutines.CoroutineScope

class MessageDataSourceFactory(
    private val dataSource: MessageDataSource,
    private val scope: CoroutineScope
) : DataSource.Factory<Int, MessageModel>() {

    val liveData = MutableLiveData<MessagePositionalDataSource>()

    override fun create(): DataSource<Int, MessageModel> {

        val paging = MessagePositionalDataSource(dataSource, scope)
        // postValue, not setValue, because create can run off the main thread.
        liveData.postValue(paging)

        return paging
    }
}
