/*
 * Backs a screen for managing a face-identification profile: it shows the stored profile and sends
 * deletion, on/off and limit changes to the server. The observer set up in init turns each profile
 * emission into viewState, and the subscription stays open until onCleared. Each action runs in
 * uiLaunch with its own error handler, does its IO through withContextIO and reports progress,
 * messages and finish through the one-shot events stream.
 */
package com.obtelix.flashpay.ui.flashid.manage

import androidx.lifecycle.MutableLiveData
import com.obtelix.flashpay.domain.flashid.FlashIdInteractor
import com.obtelix.flashpay.domain.profile.ProfileInteractor
import com.obtelix.flashpay.domain.profile.model.ProfileModel
import com.obtelix.flashpay.domain.profile.model.fullName
import com.obtelix.flashpay.domain.profile.model.toRequestModel
import com.obtelix.flashpay.metrica.FlashIDRegistrationEvent
import com.obtelix.flashpay.tools.SingleLiveEvent
import com.obtelix.flashpay.tools.textError
import com.obtelix.flashpay.ui.common.BaseViewModel
import io.objectbox.android.AndroidScheduler
import io.objectbox.reactive.DataSubscription
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class ManageFlashIdViewModel(
    private val profileInteractor: ProfileInteractor,
    private val flashIdInteractor: FlashIdInteractor
) : BaseViewModel() {

    val viewState = MutableLiveData<ManageFlashIdViewState>()

    val events = SingleLiveEvent<ManageFlashIdEvents>()

    /**
     * Set once by observeProfile from init and cancelled in onCleared.
     */
    private var subscription: DataSubscription? = null

    init {
        observeProfile()
    }

    private fun observeProfile() {
        subscription = profileInteractor
            .observeProfile()
            .onError { Timber.e(it) }
            .on(AndroidScheduler.mainThread())
            .observer { it?.let { handleProfile(it) } }
    }

    override fun onCleared() {
        // Cancelling stops further profile emissions from reaching handleProfile once the view
        // model is cleared.
        subscription?.cancel()
        super.onCleared()
    }

    private fun handleProfile(model: ProfileModel) {
        viewState.value = ManageFlashIdViewState(
            model.photo,
            model.fullName(),
            model.phone,
            buildLimit(model),
            model.useFaceIdentification
        )
    }

    /**
     * The limit flag decides the label. With the flag false the "full tank" text is used, whatever
     * limit is stored. With the flag true and a null limit the "not set" text is used. Otherwise
     * the stored limit string is shown as it is.
     */
    private fun buildLimit(model: ProfileModel): String {
        return if (model.useFaceIdentificationLimit) {
            model.faceIdentificationLimit ?: "Не установлен"
        } else {
            "Полный бак"
        }
    }

    fun onRemoveProfileClick() {
        uiLaunch(CoroutineExceptionHandler { _, exception ->
            events.value = ManageFlashIdEvents.LoadingState(false)
            events.value = ManageFlashIdEvents.Message(exception.textError())
            Timber.e(exception)
        }) {
            events.value = ManageFlashIdEvents.LoadingState(true)
            val response = withContextIO { flashIdInteractor.deleteFlashId() }
            // An unsuccessful response becomes an exception with the error body text, or a fixed
            // fallback text, so the handler above shows it.
            if (!response.isSuccessful) {
                throw IllegalStateException(response.errorBody()?.string() ?: "Ошибка")
            }
            // After the deletion succeeds, the profile is fetched again and written back through
            // upsertProfile before the deletion is reported.
            withContextIO {
                val model = profileInteractor.profile()
                profileInteractor.upsertProfile(model)
            }
            FlashIDRegistrationEvent().reportFlashIdDeleted()
            events.value = ManageFlashIdEvents.LoadingState(false)
            // Loading is cleared before Finish so the screen does not close with a spinner still
            // showing.
            events.value = ManageFlashIdEvents.Finish
        }
    }

    fun onChangeUseFlashId(isEnabled: Boolean) {
        uiLaunch(CoroutineExceptionHandler { _, exception ->
            events.value = ManageFlashIdEvents.LoadingState(false)
            // Reassigning the current state makes observers render it again, which brings a toggle
            // the user flipped back to the stored value after a failure.
            viewState.value = viewState.value
            events.value = ManageFlashIdEvents.Message(exception.textError())
            Timber.e(exception)
        }) {
            val model = withContextIO { profileInteractor.cacheProfile() }
            // If the cached profile already matches the requested value, nothing is sent and no
            // loading state is emitted.
            if (model.useFaceIdentification == isEnabled) {
                return@uiLaunch
            }
            events.value = ManageFlashIdEvents.LoadingState(true)
            val request = model
                .copy(useFaceIdentification = isEnabled)
                .toRequestModel()
            // The profile returned by the server is what gets upserted, so the local copy matches
            // the server's answer.
            withContextIO {
                profileInteractor
                    .updateProfile(request)
                    .also { profileInteractor.upsertProfile(it) }
            }
            events.value = ManageFlashIdEvents.LoadingState(false)
        }
    }

    fun onChangeLimit(limit: String) {
        uiLaunch(CoroutineExceptionHandler { _, exception ->
            events.value = ManageFlashIdEvents.LoadingState(false)
            events.value = ManageFlashIdEvents.Message(exception.textError())
            Timber.e(exception)
        }) {
            val model = withContextIO { profileInteractor.cacheProfile() }
            events.value = ManageFlashIdEvents.LoadingState(true)
            // Setting a limit always turns the limit flag on, and a request is sent even when the
            // value has not changed.
            val request = model
                .copy(useFaceIdentificationLimit = true, faceIdentificationLimit = limit)
                .toRequestModel()
            withContextIO {
                profileInteractor
                    .updateProfile(request)
                    .also { profileInteractor.upsertProfile(it) }
            }
            events.value = ManageFlashIdEvents.LoadingState(false)
        }
    }

    fun fullTank() {
        uiLaunch(CoroutineExceptionHandler { _, exception ->
            events.value = ManageFlashIdEvents.LoadingState(false)
            events.value = ManageFlashIdEvents.Message(exception.textError())
            Timber.e(exception)
        }) {
            val model = withContextIO { profileInteractor.cacheProfile() }
            events.value = ManageFlashIdEvents.LoadingState(true)
            // Only the flag is turned off; the stored faceIdentificationLimit is carried along
            // unchanged in the request.
            val request = model
                .copy(useFaceIdentificationLimit = false)
                .toRequestModel()
            withContextIO {
                profileInteractor
                    .updateProfile(request)
                    .also { profileInteractor.upsertProfile(it) }
            }
            events.value = ManageFlashIdEvents.LoadingState(false)
        }
    }
}
