/*
 * Backs a profile editing screen: it loads the cached profile into editable fields, re-checks the
 * form whenever a field changes, and saves the profile or deletes the account. Every result
 * reaches the screen through the single events stream. Each field setter calls validateProfile, so
 * every assignment, including those made while loading, emits a ButtonState event. saveProfile
 * merges the edited fields with cached settings the form does not edit, sends the update, and
 * stores the server's reply locally. removeProfile deletes the account, logs out, and then chooses
 * the event from the removal response.
 */
package com.obtelix.flashpay.ui.settings.profile

import com.obtelix.flashpay.domain.auth.AuthorizationInteractor
import com.obtelix.flashpay.domain.profile.ProfileInteractor
import com.obtelix.flashpay.domain.profile.model.CityModel
import com.obtelix.flashpay.domain.profile.model.ProfileRequestModel
import com.obtelix.flashpay.domain.profile.model.RegionModel
import com.obtelix.flashpay.metrica.OnBoardingEvent
import com.obtelix.flashpay.tools.SingleLiveEvent
import com.obtelix.flashpay.tools.textError
import com.obtelix.flashpay.ui.common.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * Edit profile view model
 *
 * @property profileInteractor [ProfileInteractor]
 */
class EditProfileViewModel(
    private val profileInteractor: ProfileInteractor,
    private val authorizationInteractor: AuthorizationInteractor
) : BaseViewModel() {

    /**
     * Events [EditProfileEvents]
     */
    val events = SingleLiveEvent<EditProfileEvents>()

    /**
     * Name of user
     */
    var name: String? = null
        set(value) {
            field = value
            // Validating inside the setter keeps the button state in step with every change,
            // without the screen calling validateProfile itself.
            validateProfile()
        }

    /**
     * Surname of user
     */
    var surname: String? = null
        set(value) {
            field = value
            validateProfile()
        }

    /**
     * Middlename of user
     */
    var middleName: String? = null
        set(value) {
            field = value
            validateProfile()
        }

    /**
     * Mail of user
     */
    var mail: String? = null
        set(value) {
            field = value
            validateProfile()
        }

    /**
     * Gender of user
     */
    var gender: String? = null
        set(value) {
            field = value
            validateProfile()
        }

    /**
     * Birthday of user
     */
    var birthday: String? = null
        set(value) {
            field = value
            validateProfile()
        }

    /**
     * city model of user
     */
    var city: CityModel? = null
        set(value) {
            field = value
            validateProfile()
        }

    /**
     * region model of user
     */
    var region: RegionModel? = null
        set(value) {
            field = value
            validateProfile()
        }

    /**
     * load profile
     */
    fun loadProfile() {
        uiLaunch {
            val cached = withContextIO {
                profileInteractor.cacheProfile()
            }
            // Each of these assignments emits its own ButtonState; with a full cache the button
            // stays disabled after city is set at the city line, because region is still null, and
            // is enabled only once region is assigned.
            name = cached.name
            surname = cached.surname
            middleName = cached.middlename
            gender = cached.sex
            birthday = cached.birthday
            mail = cached.email
            val cityId = cached.city
            val cityName = cached.cityName
            val regionId = cached.region
            val regionName = cached.regionName
            // City and region are assigned only when all four cached values are present; otherwise
            // they keep their current values, which start as null, so the button stays disabled.
            if (cityId != null && cityName != null &&
                regionId != null && regionName != null
            ) {
                city = CityModel(cityId, cityName, regionId)
                region = RegionModel(regionName, regionId, -1)
            }
            // LoadData carries the cached city and region names even when their ids are missing,
            // so the screen may show names that were not turned into models.
            events.value = EditProfileEvents.LoadData(
                name, surname, middleName, birthday, mail, gender, cityName, regionName
            )
        }
    }

    /**
     * Button state validator
     */
    fun validateProfile() {
        when {
            // Text fields are checked first; mail must also contain "@", so "a@b" passes while
            // "ab" disables the button, and a null mail is already caught by isNullOrEmpty.
            name.isNullOrEmpty() ||
                    surname.isNullOrEmpty() ||
                    middleName.isNullOrEmpty() ||
                    mail.isNullOrEmpty() ||
                    mail?.contains("@") == false ||
                    gender.isNullOrEmpty() ||
                    birthday.isNullOrEmpty() -> {
                events.value = EditProfileEvents.ButtonState(false)
            }
            region == null -> {
                events.value = EditProfileEvents.ButtonState(false)
            }
            city == null -> {
                events.value = EditProfileEvents.ButtonState(false)
            }
            else -> {
                events.value = EditProfileEvents.ButtonState(true)
            }
        }
    }

    /**
     * Save profile
     */
    fun saveProfile() {
        uiLaunch(CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
            events.value = EditProfileEvents.LoadingState(false)
            events.value = EditProfileEvents.Message(throwable.textError())
        }) {
            val cached = withContextIO {
                profileInteractor.cacheProfile()
            }
            // LoadingState(true) is sent only after the cache read, but the exception handler
            // sends LoadingState(false) even when that read is what failed.
            events.value = EditProfileEvents.LoadingState(true)
            // Notification and face identification values are copied from the cache, so this
            // update leaves those settings as they were.
            val body = ProfileRequestModel(
                name,
                surname,
                middleName,
                birthday,
                mail,
                gender,
                cached.emailNotifications,
                cached.smsNotifications,
                city?.cityID,
                region?.regionID,
                cached.useFaceIdentification,
                cached.useFaceIdentificationLimit,
                cached.faceIdentificationLimit
            )
            // The profile returned by the server, not the request body, is stored locally.
            withContextIO {
                val updated = profileInteractor.updateProfile(body)
                profileInteractor.upsertProfile(updated)
            }
            // If the update or the local store throws, these lines are skipped, and the handler
            // reports the error text instead of returning.
            events.value = EditProfileEvents.LoadingState(false)
            events.value = EditProfileEvents.Return
        }
    }

    /**
     * Remove account and log out
     */
    fun removeProfile() {
        uiLaunch {
            // Logout runs right after removeAccount, whether or not its response is successful.
            events.value = withContextIO {
                val response = profileInteractor.removeAccount()
                authorizationInteractor.logout()
                response
            }.let {
                if (it.isSuccessful) {
                    // The account deletion metric is reported only when the removal response is
                    // successful.
                    OnBoardingEvent().reportAccountDeleted()
                    EditProfileEvents.OnProfileRemoved
                } else {
                    EditProfileEvents.Message("Произошла ошибка, попробуйте позже")
                }
            }
        }
    }
}
