/*
 * Backs the settings screen: it builds a profile summary for display, applies theme toggles,
 * uploads a profile photo, checks for invited-friend bonuses and passes PIN and logout calls to
 * the authorization interactor. On creation it renders the cached profile and also subscribes to
 * profile updates. Both paths end in updateProfile, which rebuilds the profile, cards and cars
 * states inside viewState. One-shot results go out through events and flashBackEvents, not
 * viewState. The profile subscription stays open until onCleared cancels it.
 */
package com.obtelix.flashpay.ui.settings

import androidx.lifecycle.MutableLiveData
import com.obtelix.flashpay.R
import com.obtelix.flashpay.domain.ThemeInteractor
import com.obtelix.flashpay.domain.auth.AuthorizationInteractor
import com.obtelix.flashpay.domain.auth.model.name
import com.obtelix.flashpay.domain.flashback.FlashBackInteractor
import com.obtelix.flashpay.domain.profile.ProfileInteractor
import com.obtelix.flashpay.domain.profile.model.ProfileModel
import com.obtelix.flashpay.domain.profile.model.fullName
import com.obtelix.flashpay.tools.SingleLiveEvent
import com.obtelix.flashpay.tools.getStringCards
import com.obtelix.flashpay.tools.textError
import com.obtelix.flashpay.ui.common.BaseViewModel
import com.obtelix.flashpay.ui.theme.Theme
import io.objectbox.android.AndroidScheduler
import io.objectbox.reactive.DataSubscription
import java.io.File
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class SettingsViewModel(
    private val authorizationInteractor: AuthorizationInteractor,
    private val themeInteractor: ThemeInteractor,
    private val flashBackInteractor: FlashBackInteractor,
    private val profileInteractor: ProfileInteractor,
) : BaseViewModel() {

    /**
     * Starts from a default SettingViewState so that updateProfile always has a current value to
     * copy.
     */
    val viewState = MutableLiveData(SettingViewState())
    val flashBackEvents = SingleLiveEvent<SettingFlashBackEvents>()
    val events = SingleLiveEvent<SettingEvents>()

    /**
     * Kept so onCleared can cancel the observer; it stays null until observeProfile runs in init.
     */
    private var subscription: DataSubscription? = null

    /**
     * The cached load and the live observer both feed updateProfile, so a later delivery replaces
     * an earlier one.
     */
    init {
        loadProfile()
        observeProfile()
    }

    fun getUseDarkTheme() = themeInteractor.getTheme() == Theme.Dark

    private fun loadProfile() {
        uiLaunch {
            val cache = withContextIO { profileInteractor.cacheProfile() }
            updateProfile(cache)
        }
    }

    private fun observeProfile() {
        // Errors are only logged. Results are delivered on the Android main thread, so setting
        // viewState.value there is allowed.
        subscription = profileInteractor.observeProfile()
            .onError {
                Timber.e(it)
            }
            .on(AndroidScheduler.mainThread())
            .observer {
                updateProfile(it)
            }
    }

    private fun updateProfile(profileModel: ProfileModel?) {
        // A null profile leaves the current state untouched.
        if (profileModel == null) return
        // Only the first car flagged default is shown. With none, a fixed prompt text takes its
        // place.
        val defaultCar = profileModel.cars.firstOrNull { it.default }
        val carName = defaultCar?.name() ?: "Добавить автомобиль"
        // A non-empty list shows the count followed by the word from getStringCards; for example,
        // 3 cards gives "3 " plus getStringCards(3).
        val cardsDescription = when (profileModel.cards.isEmpty()) {
            true -> "Привязать карту"
            false -> "${profileModel.cards.size} ${getStringCards(profileModel.cards.size)}"
        }

        val profileState = ProfileState.Loaded(
            phone = profileModel.phone,
            fullName = profileModel.fullName(),
            defaultCar = carName,
            bankCards = cardsDescription,
            avatarUrl = profileModel.photo,
            loyaltyLevel = profileModel.loyaltyLevelDisplay
        )
        val cardsState = CardsState.Loaded(profileModel.cards)
        val carsState = CarsState.Loaded(profileModel.cars)
        // copy keeps the other fields of the current state. If the current value were null, the
        // result would also be null.
        viewState.value = viewState.value?.copy(
            profileState = profileState,
            cardsState = cardsState,
            carsState = carsState
        )
    }

    /**
     * It returns nothing; the answer arrives later as a flashBackEvents value.
     */
    fun isHaveUserFriends() {
        val exceptionHandler = object : CoroutineExceptionHandler,
            AbstractCoroutineContextElement(CoroutineExceptionHandler) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                exception.printStackTrace()
                // Any failure in the launch, including one from getPromoBonuses, is reported as
                // the no-connection message.
                flashBackEvents.value = SettingFlashBackEvents.Fail(R.string.no_connection_error)
            }
        }
        uiLaunch(exceptionHandler) {
            flashBackEvents.value = withContextIO {
                val bonuses = flashBackInteractor.getPromoBonuses()
                // An empty bonus list means no invited friends; any bonus counts as having
                // friends.
                if (bonuses.isEmpty()) {
                    SettingFlashBackEvents.EmptyInvitedFriendsUi
                } else SettingFlashBackEvents.HasInvitedFriendsUi
            } ?: SettingFlashBackEvents.HasInvitedFriendsUi
        }
    }

    fun isAuthPin(): Boolean {
        return authorizationInteractor.haveSavePin()
    }

    fun useDarkTheme(isCheck: Boolean) {
        val theme = if (isCheck) Theme.Dark else Theme.Light
        // Returning when the theme is unchanged avoids setting the style again and emitting a
        // redundant ChangeTheme event.
        if (theme == themeInteractor.getTheme()) return
        if (isCheck) themeInteractor.setTheme(R.style.AppTheme_Dark)
        else themeInteractor.setTheme(R.style.AppTheme_Light)
        events.value = SettingEvents.ChangeTheme(theme)
    }

    fun uploadPhoto(photo: File) {
        val exceptionHandler = object : CoroutineExceptionHandler,
            AbstractCoroutineContextElement(CoroutineExceptionHandler) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Timber.e(exception)
                events.value = SettingEvents.Message(textError(exception))
            }
        }
        uiLaunch(exceptionHandler) {
            // Uploads the photo, then fetches the profile and stores it. viewState is not set
            // here; it changes only through updateProfile.
            withContextIO {
                profileInteractor.uploadPhoto(photo)
                val profile = profileInteractor.profile()
                profileInteractor.upsertProfile(profile)
            }
        }
    }

    fun logout() {
        authorizationInteractor.logout()
    }

    override fun onCleared() {
        // Cancels only a subscription that exists and is not already cancelled.
        if (subscription != null && subscription?.isCanceled == false) {
            subscription?.cancel()
        }
        super.onCleared()
    }
}
