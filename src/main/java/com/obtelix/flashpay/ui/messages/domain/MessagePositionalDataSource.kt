package com.obtelix.flashpay.ui.messages.domain

import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource
import com.obtelix.flashpay.domain.message.MessageModel
import com.obtelix.flashpay.ui.messages.data.MessageDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Data Source Paging contract
 * */
class MessagePositionalDataSource(
    private val dataSource: MessageDataSource,
    private val scope: CoroutineScope
) : PositionalDataSource<MessageModel>() {

    /**
     * True while a load started here is running; both load methods share it.
     */
    val progress = MutableLiveData<Boolean>()

    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<MessageModel>
    ) {
        // If messages throws, onResult is not reached and the error goes to the scope's handler;
        // progress is switched off either way.
        scope.launch {
            progress.postValue(true)
            try {
                //initial loading always starts with 0
                val list = dataSource.messages(params.pageSize, 0)

                //return first list of paged items
                callback.onResult(list, 0)
            } finally {
                progress.postValue(false)
            }
        }
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<MessageModel>) {
        scope.launch {
            progress.postValue(true)
            // startPosition is an item index: startPosition 20 with loadSize 20 requests items 20
            // to 39.
            try {
                val list = dataSource.messages(params.loadSize, params.startPosition)
                callback.onResult(list)
            } finally {
                progress.postValue(false)
            }
        }
    }
}
