/*
 * Gives view models two coroutine helpers. uiLaunch starts work in viewModelScope on the main
 * thread, and that work is cancelled when the view model is cleared. withContextIO moves blocking
 * work onto the IO dispatcher.
 */
package com.obtelix.flashpay.ui.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

abstract class BaseViewModel : ViewModel() {

    /**
     * Launches on the main thread in viewModelScope; without a handler a failure is only logged.
     */
    fun uiLaunch(
        coroutineExceptionHandler: CoroutineContext = CoroutineExceptionHandler { _, t -> Timber.e(t) },
        block: suspend CoroutineScope.() -> Unit
    ): Job = viewModelScope.launch(coroutineExceptionHandler, block = block)

    /**
     * Call this from inside a uiLaunch block. It runs the block on Dispatchers.IO and resumes on
     * the caller's dispatcher with its result.
     */
    suspend fun <T> withContextIO(block: suspend CoroutineScope.() -> T): T =
        withContext(Dispatchers.IO, block)
}
