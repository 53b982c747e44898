/*
 * Hands the paging library a new HistoryPositionalDataSource each time it asks, all wrapping the
 * same HistoryDataSource and scope, and posts each one to liveData so observers can reach its
 * progress flag.
 */
package com.obtelix.flashpay.ui.history.data

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.obtelix.flashpay.domain.history.HistoryModel
import com.obtelix.flashpay.ui.history.domain.HistoryPositionalDataSource

import kotlinx.coroutines.CoroutineScope

class HistoryDataSourceFactory(
    private val dataSource: HistoryDataSource,
    private val scope: CoroutineScope
) : DataSource.Factory<Int, HistoryModel>() {

    val liveData = MutableLiveData<HistoryPositionalDataSource>()

    override fun create(): DataSource<Int, HistoryModel> {
        val postsFactory = HistoryPositionalDataSource(dataSource, scope)
        liveData.postValue(postsFactory)
        return postsFactory
    }

}
