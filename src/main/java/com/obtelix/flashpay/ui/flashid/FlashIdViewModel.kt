/*
 * Uploads the file at a given path and reports progress to the UI through a single-shot event
 * stream. uploadFlashId emits loading on, runs the upload and a profile refresh on the IO context,
 * then emits loading off and Success. Any failure reaches the exception handler, which emits
 * loading off and an error message.
 */
package com.obtelix.flashpay.ui.flashid

import android.content.Context
import com.obtelix.flashpay.domain.flashid.FlashIdInteractor
import com.obtelix.flashpay.domain.profile.ProfileInteractor
import com.obtelix.flashpay.metrica.FlashIDRegistrationEvent
import com.obtelix.flashpay.tools.SingleLiveEvent
import com.obtelix.flashpay.tools.textError
import com.obtelix.flashpay.ui.common.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber
import java.io.File

class FlashIdViewModel(
    private val profileInteractor: ProfileInteractor,
    private val flashIdInteractor: FlashIdInteractor
) : BaseViewModel() {

    val events = SingleLiveEvent<FlashIdRegistrationEvents>()

    suspend fun isFaceDefined(): Boolean {
        val profile = profileInteractor.cacheProfile()
        return profile.faceDefined
    }

    fun uploadFlashId(context: Context, path: String) {
        // The handler receives both thrown errors and the exception raised for an unsuccessful
        // response, so loading is cleared before the message is posted.
        uiLaunch(CoroutineExceptionHandler { _, error ->
            Timber.e(error)
            events.value = FlashIdRegistrationEvents.LoadingState(false)
            events.value = FlashIdRegistrationEvents.Message(error.textError())
        }) {
            events.value = FlashIdRegistrationEvents.LoadingState(true)
            val response =
                withContextIO { flashIdInteractor.uploadFlashId(context, File(path)) }
            if (response.isSuccessful) {
                // Refresh the stored profile after a successful upload
                withContextIO {
                    val profile = profileInteractor.profile()
                    profileInteractor.upsertProfile(profile)
                }
                events.value = FlashIdRegistrationEvents.LoadingState(false)
                events.value = FlashIdRegistrationEvents.Success
                FlashIDRegistrationEvent().reportFlashIdActivated()
            } else {
                // Throwing here routes the response's error body text, or fixed fallback text when
                // the body is absent, into the handler above.
                throw IllegalStateException(response.errorBody()?.string() ?: "Ошибка")
            }
        }
    }
}
