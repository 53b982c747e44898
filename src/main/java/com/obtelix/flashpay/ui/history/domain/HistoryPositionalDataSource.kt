/*
 * Adapts HistoryDataSource to the paging library's positional loading, running each fetch as a
 * coroutine in the given scope and setting progress to true while it runs.
 */
package com.obtelix.flashpay.ui.history.domain

import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource

import com.obtelix.flashpay.domain.history.HistoryModel
import com.obtelix.flashpay.ui.history.data.HistoryDataSource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HistoryPositionalDataSource(
    private val dataSource: HistoryDataSource,
    private val scope: CoroutineScope
) : PositionalDataSource<HistoryModel>() {

    val progress = MutableLiveData<Boolean>()

    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<HistoryModel>
    ) {
        // If the fetch throws, finally still clears progress, but onResult is never called and the
        // exception leaves the coroutine.
        scope.launch {
            progress.postValue(true)
            try {
                val response = dataSource.getExecuteHistory(params.pageSize, 0)
                callback.onResult(response, 0)
            } finally {
                progress.postValue(false)
            }
        }
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<HistoryModel>) {
        scope.launch {
            progress.postValue(true)
            try {
                // startPosition counts the rows already delivered, and HistoryDataSource uses it
                // only to tell a first page (0) from a later one.
                val response = dataSource.getExecuteHistory(params.loadSize, params.startPosition)
                callback.onResult(response)
            } finally {
                progress.postValue(false)
            }
        }
    }
}
