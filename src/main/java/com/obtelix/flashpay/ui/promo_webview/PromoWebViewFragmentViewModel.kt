/*
 * View model for a promo web page screen that turns a back tap, or navigation to a close path,
 * into a back event. It also refreshes the auth token in a coroutine, then either publishes the
 * token in state or posts a refresh error event.
 */
package com.obtelix.flashpay.ui.promo_webview

import com.obtelix.flashpay.domain.auth.AuthorizationInteractor
import com.obtelix.flashpay.ui.core.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class PromoWebViewFragmentViewModel(private val authorizationInteractor: AuthorizationInteractor) :
    BaseViewModel<PromoWebViewFragmentState, PromoWebViewFragmentEvent>(
        PromoWebViewFragmentState()
    ) {

    var promoUrl: String? = null

    fun clickBackButton() {
        events.value = PromoWebViewFragmentEvent.OnBack
    }

    fun refreshToken() {
        // Failures from refreshAndGetToken are logged and reported as a RefreshError event, with
        // "Error" used when the throwable has no message.
        uiLaunch(CoroutineExceptionHandler
        { _, throwable ->
            Timber.e(throwable)
            events.value = PromoWebViewFragmentEvent.RefreshError(throwable.message ?: "Error")
        }) {
            val token = authorizationInteractor.refreshAndGetToken()
            withContext(Dispatchers.Main) {
                // Builds a fresh state instead of copying, so only isLoading and token are set.
                setState(
                    PromoWebViewFragmentState(
                        isLoading = false,
                        token = token
                    )
                )
            }
        }
    }

    /**
     * Returns false and posts OnBack when the url contains the close path, so
     * "/app/web/close/done" gives false, while null or any other url gives true.
     */
    fun checkUrlForStart(url: String?): Boolean {
        return if (url?.contains(URL_FOR_CLOSE) == true) {
            events.value = PromoWebViewFragmentEvent.OnBack
            false
        } else {
            true
        }
    }

    companion object {
        private const val URL_FOR_CLOSE = "/web/close/"
    }
}
