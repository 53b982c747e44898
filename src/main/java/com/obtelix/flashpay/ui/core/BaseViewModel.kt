/*
 * Base view model that holds screen state in LiveData, starting at initState, and keeps a separate
 * stream of events. Subclasses start coroutines with uiLaunch, whose default handler passes
 * uncaught failures to handleException and logs them. They move blocking work to the IO dispatcher
 * with withContextIO.
 */
package com.obtelix.flashpay.ui.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obtelix.flashpay.tools.SingleLiveEvent
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

abstract class BaseViewModel<S : BaseViewState, E : BaseViewEvents>(initState: S) : ViewModel() {

    private val _state = MutableLiveData(initState)
    val state: LiveData<S> = _state

    val events: SingleLiveEvent<E> = SingleLiveEvent()

    /**
     * Used as uiLaunch's default context; it calls the overridable hook first, then logs.
     */
    protected val handler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        @Throws(IOException::class)
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            handleException(exception)
            Timber.e(exception)
        }
    }

    /**
     * Passing any other context replaces the handler unless that context includes it.
     */
    fun uiLaunch(
        context: CoroutineContext = handler,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        return viewModelScope.launch(context = context, block = block)
    }

    @Throws(IOException::class)
    open fun handleException(throwable: Throwable) {

    }

    /**
     * Builds the new state from the current one, which is set from initState at creation; setValue
     * requires the main thread.
     */
    protected fun setState(action: (S) -> S) {
        _state.value = action(state.value!!)
    }

    fun setState(value: S) {
        _state.value = value
    }

    fun pushEvent(event: E) {
        events.value = event
    }

    suspend fun <T> withContextIO(block: suspend CoroutineScope.() -> T): T {
        return withContext(Dispatchers.IO, block = block)
    }
}
