/*
 * Drives a notification settings screen. It shows the SMS and email flags from the cached profile
 * and the push flag from the push service, and turns each toggle into a server update. Every
 * action runs in uiLaunch with a handler that logs the error, hides the loading indicator and
 * emits a Message; blocking calls run inside withContextIO. SMS and email changes send the cached
 * profile with one flag changed, store the returned profile, then reload the cache into state.
 * Push changes send a device id, a token and a 0/1 flag, and change the local setting only inside
 * checkSuccess.
 */
package com.obtelix.flashpay.ui.settings.notification

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.obtelix.flashpay.data.PushPreferences
import com.obtelix.flashpay.domain.notification.PushInteractor
import com.obtelix.flashpay.domain.notification.PushModel
import com.obtelix.flashpay.domain.profile.ProfileInteractor
import com.obtelix.flashpay.domain.profile.model.toRequestModel
import com.obtelix.flashpay.helper.SettingHelper
import com.obtelix.flashpay.tools.SingleLiveEvent
import com.obtelix.flashpay.tools.checkSuccess
import com.obtelix.flashpay.tools.textError
import com.obtelix.flashpay.ui.common.BaseViewModel
import com.obtelix.flashpay.ui.settings.notification.NotificationEvents.LoadingState
import com.obtelix.flashpay.ui.settings.notification.NotificationEvents.Message
import com.obtelix.flashpay.ui.settings.notification.NotificationsState.Loaded
import com.obtelix.flashpay.ui.settings.notification.NotificationsState.LoadedPush
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class NotificationViewModel(
    private val application: Application,
    private val profileInteractor: ProfileInteractor,
    private val pushInteractor: PushInteractor
) : BaseViewModel() {

    /**
     * Holds either Loaded, with SMS and email flags, or LoadedPush, with the push flag, so
     * observers must handle both kinds.
     */
    val state = MutableLiveData<NotificationsState>()

    val events = SingleLiveEvent<NotificationEvents>()

    init {
        // Only the SMS and email flags are filled at construction; the push flag appears only
        // after checkPush is called.
        loadProfile()
    }

    private fun loadProfile() = uiLaunch(CoroutineExceptionHandler { _, it ->
        Timber.e(it)
        events.value = LoadingState(false)
        events.value = Message(it.textError())
    }) {
        val cacheProfile = withContextIO { profileInteractor.cacheProfile() }
        state.value = Loaded(cacheProfile.smsNotifications, cacheProfile.emailNotifications)
    }

    fun changeSmsNotification(isEnabled: Boolean) = uiLaunch(CoroutineExceptionHandler { _, it ->
        Timber.e(it)
        events.value = LoadingState(false)
        events.value = Message(it.textError())
    }) {
        val cacheProfile = withContextIO { profileInteractor.cacheProfile() }
        // Returns before any spinner or network call when nothing would change, e.g. enabling SMS
        // while the cache already says true.
        if (cacheProfile.smsNotifications == isEnabled) return@uiLaunch

        events.value = LoadingState(true)
        val requestProfile = cacheProfile.copy(smsNotifications = isEnabled).toRequestModel()
        // The upsert runs only after updateProfile returns, so the cache changes only with the
        // profile the server sent back.
        withContextIO {
            val profile = profileInteractor.updateProfile(requestProfile)
            profileInteractor.upsertProfile(profile)
        }
        // Reloads state from the cache, so the screen shows the stored profile rather than the
        // requested value.
        loadProfile()
        events.value = LoadingState(false)
    }

    fun changeEmailNotification(isEnabled: Boolean) = uiLaunch(CoroutineExceptionHandler { _, it ->
        Timber.e(it)
        events.value = LoadingState(false)
        events.value = Message(it.textError())
    }) {
        val cacheProfile = withContextIO { profileInteractor.cacheProfile() }
        if (cacheProfile.emailNotifications == isEnabled) return@uiLaunch

        events.value = LoadingState(true)
        val requestProfile = cacheProfile.copy(emailNotifications = isEnabled).toRequestModel()
        withContextIO {
            val profile = profileInteractor.updateProfile(requestProfile)
            profileInteractor.upsertProfile(profile)
        }
        loadProfile()
        events.value = LoadingState(false)
    }

    fun changePushNotification(isEnabled: Boolean) = uiLaunch(CoroutineExceptionHandler { _, it ->
        Timber.e(it)
        events.value = LoadingState(false)
        events.value = Message(it.textError())
    }) {
        events.value = LoadingState(true)
        val model =
            PushModel(PushPreferences.uuid(), SettingHelper.getFirebaseToken(application), if (isEnabled) 1 else 0)
        val response = withContextIO { pushInteractor.pushNotification(model) }
        // The stored setting and state change only inside this block.
        response.checkSuccess {
            SettingHelper.setReceivePushNotification(application, isEnabled)
            state.value = LoadedPush(isEnabled)
        }
        events.value = LoadingState(false)
    }

    fun checkPush() = uiLaunch(CoroutineExceptionHandler { _, it ->
        Timber.e(it)
        events.value = LoadingState(false)
        events.value = Message(it.textError())
    }) {
        events.value = LoadingState(true)
        // The server reports push as active only when its active value equals 1.
        val active = withContextIO { pushInteractor.checkPushNotification(PushPreferences.uuid()) }.active == 1
        val receivePush = SettingHelper.receivePushNotification(application)
        // Both must hold, e.g. the server says active but the local setting is off, which shows
        // false.
        state.value = LoadedPush(active && receivePush)
        events.value = LoadingState(false)
    }

}
