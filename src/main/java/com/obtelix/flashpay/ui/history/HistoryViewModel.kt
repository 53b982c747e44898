/*
 * Serves the payment history as a paged list and rebuilds it when a date filter is applied. The
 * constructor builds an unfiltered pipeline, and filteredRequest replaces it with one whose
 * HistoryDataSource carries dateFrom and dateTo. Each pipeline pairs the paged list with a loading
 * flag taken from the factory's latest HistoryPositionalDataSource.
 */
package com.obtelix.flashpay.ui.history

import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.obtelix.flashpay.data.repository.HistoryRepository
import com.obtelix.flashpay.domain.history.HistoryModel
import com.obtelix.flashpay.tools.SingleLiveEvent
import com.obtelix.flashpay.ui.common.BaseViewModel
import com.obtelix.flashpay.ui.history.data.HistoryDataSource
import com.obtelix.flashpay.ui.history.data.HistoryDataSourceFactory

import java.util.Calendar

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.plus

import timber.log.Timber

class HistoryViewModel(
    private val historyRepository: HistoryRepository
) : BaseViewModel() {

    /**
     * This field is replaced rather than updated on each filter, so the view must observe it again
     * after filteredRequest returns.
     */
    var historyLiveData: LiveData<PagedList<HistoryModel>>? = null
        private set
    var loading: LiveData<Boolean> = MutableLiveData()
        private set

    val dateTo = ObservableField<String>()
    val dateFrom = ObservableField<String>()

    val dismiss = SingleLiveEvent<Void>()
    val filtering = SingleLiveEvent<Void?>()

    private val calendar = Calendar.getInstance()

    /**
     * Placeholders are off and the first load uses the page size, so HistoryPositionalDataSource
     * asks for 15 rows at offset 0 and then 15 rows for each further page.
     */
    private val pagedListConfig = PagedList.Config.Builder()
        .setEnablePlaceholders(false)
        .setInitialLoadSizeHint(5)
        .setPageSize(15)
        .build()

    init {
        initPadding()
    }

    private fun initPadding() {
        val handler = CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }
        val sourceFactory =
            HistoryDataSourceFactory(
                HistoryDataSource(historyRepository),
                viewModelScope + Dispatchers.IO + handler
            )
        historyLiveData = LivePagedListBuilder(sourceFactory, pagedListConfig).build()

        // switchMap follows the latest data source the factory posted, so the flag stays live when
        // paging invalidates and recreates the source.
        loading = sourceFactory.liveData.switchMap { it.progress }
    }

    private fun initFilteredPagging() {
        val handler = CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) }
        val sourceFactory =
            HistoryDataSourceFactory(
                HistoryDataSource(
                    historyRepository,
                    dateLte = dateTo.get(),
                    dateGte = dateFrom.get()
                ),
                viewModelScope + Dispatchers.IO + handler
            )
        historyLiveData = LivePagedListBuilder(sourceFactory, pagedListConfig).build()

        loading = sourceFactory.liveData.switchMap { it.progress }
    }

    fun filteredRequest(lifecycleOwner : LifecycleOwner?) {
        lifecycleOwner ?: return
        if (dateFrom.get() == null && dateTo.get() == null) return
        // Observers are removed before the fields are replaced, because afterwards the old
        // LiveData objects can no longer be reached to detach them.
        historyLiveData?.removeObservers(lifecycleOwner)
        loading.removeObservers(lifecycleOwner)
        initFilteredPagging()
    }
}
