package com.obtelix.flashpay.ui.messages

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.obtelix.flashpay.data.repository.MessageRepository
import com.obtelix.flashpay.domain.message.MessageModel
import com.obtelix.flashpay.ui.common.BaseViewModel
import com.obtelix.flashpay.ui.messages.data.MessageDataSource
import com.obtelix.flashpay.ui.messages.data.MessageDataSourceFactory
import com.obtelix.flashpay.ui.messages.domain.MessagePositionalDataSource
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.plus
import timber.log.Timber

/**
 * Builds the paged message list and its loading flag. MessageDataSourceFactory wraps a
 * MessageDataSource over the repository and runs its loads in viewModelScope on the IO dispatcher.
 * LivePagedListBuilder turns that factory into messageLiveData. loading follows the progress of
 * whichever data source the factory currently exposes.
 */
class MessagesViewModel(private val messageRepository: MessageRepository) : BaseViewModel() {

    /**
     * It is set in init, so it is non-null once construction finishes.
     */
    var messageLiveData: LiveData<PagedList<MessageModel>>? = null
        private set

    /**
     * The first load asks for 20 items and later ones ask for 10. With placeholders off, the list
     * holds only loaded items.
     */
    private val pagedListConfig: PagedList.Config = PagedList.Config.Builder()
        .setEnablePlaceholders(false)
        .setInitialLoadSizeHint(20)
        .setPageSize(10)
        .build()

    val progress = ObservableBoolean(false)
    /**
     * This empty placeholder is replaced in init before any observer can attach.
     */
    var loading: LiveData<Boolean> = MutableLiveData()
        private set

    init {
        initPadding()
    }

    private fun initPadding() {

        // Exceptions that escape loads in this scope are logged rather than crashing the app.
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
        }

        val dataSourceFactory = MessageDataSourceFactory(
            MessageDataSource(messageRepository),
            viewModelScope + Dispatchers.IO + coroutineExceptionHandler
        )
        messageLiveData = LivePagedListBuilder(dataSourceFactory, pagedListConfig).build()
        // switchMap moves to each new data source's progress when the factory creates one, so
        // loading tracks the current source.
        loading = dataSourceFactory.liveData.switchMap(MessagePositionalDataSource::progress)
    }

}
