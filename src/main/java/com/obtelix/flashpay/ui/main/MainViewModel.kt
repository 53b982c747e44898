/*
 * Backs the main screen: on creation it may resend the push token, refreshes the cached station
 * list in the background, subscribes to the stored profile to build the balance and display-type
 * states, may ask for a PIN alert, and then emits the saved display type. UI state lives in
 * viewState and is changed by copying the current value with one field replaced, while one-shot
 * signals go through three SingleLiveEvent channels. The display type is an int kept in
 * SettingHelper, where 0 is fuel stations, 1 is car washes and any other value falls back to fuel
 * stations. Scanned QR codes are resolved against the cached stations, which loadGeoData fills.
 * The profile subscription must be cancelled in onCleared.
 */
package com.obtelix.flashpay.ui.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obtelix.flashpay.R
import com.obtelix.flashpay.data.PushPreferences
import com.obtelix.flashpay.domain.auth.AuthorizationInteractor
import com.obtelix.flashpay.domain.auth.model.AccountModel
import com.obtelix.flashpay.domain.auth.model.AccountType
import com.obtelix.flashpay.domain.carwash.CarWashInteractor
import com.obtelix.flashpay.domain.enums.StationType
import com.obtelix.flashpay.domain.notification.PushInteractor
import com.obtelix.flashpay.domain.notification.PushModel
import com.obtelix.flashpay.domain.profile.ProfileInteractor
import com.obtelix.flashpay.domain.profile.model.ProfileModel
import com.obtelix.flashpay.domain.station.StationInteractor
import com.obtelix.flashpay.helper.SettingHelper
import com.obtelix.flashpay.metrica.QRPaymentEvent
import com.obtelix.flashpay.tools.SingleLiveEvent
import com.obtelix.flashpay.tools.amountWithCurrency
import com.obtelix.flashpay.tools.checkSuccess
import com.obtelix.flashpay.ui.common.BaseViewModel
import com.obtelix.flashpay.ui.main.qr.QrCodeEvents
import com.obtelix.flashpay.ui.main.typedisplay.DisplayType
import com.obtelix.flashpay.ui.utils.vectorDrawable
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import io.objectbox.android.AndroidScheduler
import io.objectbox.reactive.DataSubscription
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class MainViewModel(
    private val application: Application,
    private val profileInteractor: ProfileInteractor,
    private val stationInteractor: StationInteractor,
    private val pushInteractor: PushInteractor,
    private val carWashInteractor: CarWashInteractor,
    private val authorizationInteractor: AuthorizationInteractor
) : BaseViewModel() {

    /**
     * Updates use viewState.value?.copy, so if the value were ever null every later update would
     * be silently dropped.
     */
    val viewState = MutableLiveData(MainViewState())
    val events = SingleLiveEvent<MainEvents>()
    val qrCodeEvents = SingleLiveEvent<QrCodeEvents>()
    /**
     * Kept apart from events so that the map can observe display-type changes on its own channel.
     */
    val eventsForMap = SingleLiveEvent<MainEvents>()

    /**
     * Held only so that onCleared can cancel the profile observer.
     */
    private var subscription: DataSubscription? = null

    init {
        updateFirebaseToken()
        loadGeoData()

        // The observer is delivered on the main thread, which is why it can set viewState.value
        // directly; a null profile yields an empty account list and so the "Нет данных" balance.
        subscription = profileInteractor.observeProfile()
            .onError {
                Timber.e(it)
            }.on(AndroidScheduler.mainThread())
            .observer { data: ProfileModel? ->
                val accounts = data?.accounts ?: emptyList()
                handleAccounts(accounts)
                handleDisplayType()
            }

        handleNeedSetPinState()

        // StationType.map receives the Russian display name (for example "Мойки" for type 1), not
        // the int type.
        qrCodeEvents.value = QrCodeEvents.OnDisplayedTypeChanged(
            StationType.map(getSelectedDisplayType().name)
        )
    }

    /**
     * Upserting the fetched profile makes the observer registered in init rebuild the balance
     * state. The promo is opened at most once per process, because isPromoShown lives in the
     * companion object and outlives this ViewModel.
     */
    fun getUserProfile() {
        viewModelScope.launch {
            val profile = profileInteractor.profile()
            profileInteractor.upsertProfile(profile)

            if (!profile.startWebLink.isNullOrEmpty() && !isPromoShown) {
                events.value = MainEvents.OpenPromoWebView(profile.startWebLink)
                isPromoShown = true
            }
        }
    }

    private fun handleAccounts(accounts: List<AccountModel>) {
        // Only the first PREPAID account counts; with none, the balance text is "Нет данных".
        val defAccount = accounts.firstOrNull { it.account == AccountType.PREPAID }
        val balance = defAccount?.let {
            it.value.amountWithCurrency("₽")
        } ?: "Нет данных"

        val displayType = SettingHelper.getDisplayType(application)

        val displayTypeText = when (displayType) {
            0 -> "АЗС Flash"
            1 -> "Мойки"
            else -> "АЗС Flash"
        }

        val newBalanceState = BalanceState.BalanceInfoState(balance = balance, displayType = displayTypeText)

        viewState.value = viewState.value?.copy(balanceState = newBalanceState)
    }

    /**
     * A null text is ignored. Round brackets are turned into braces before parsing, so
     * ("rid":12,"fuelling_point":3) is read as a JSON object with rid 12 and fuelling point 3. A
     * missing rid or fuelling_point makes json.get return null, and the resulting exception ends
     * up in the generic catch below.
     */
    fun handleQr(qrText: String?) {
        qrText ?: return
        try {
            val cleanedQrText = qrText
                .replace("(", "{")
                .replace(")", "}")
                .replace("\\s", "")

            val json = Gson().fromJson(cleanedQrText, JsonObject::class.java)
            val rid = json.get(KEY_RID).asInt
            val fuellingPoint = json.get(KEY_FUELLING_POINT).asInt
            val typeDevice = if (json.has(KEY_TYPE)) json.get(KEY_TYPE).asString else null

            // Codes whose type is "akva" are dropped without any message to the user.
            if (!typeDevice.isNullOrEmpty() && typeDevice == KEY_AKVA) return

            // The station lookup and branching run in a coroutine, so exceptions thrown there are
            // not caught by the surrounding try. An unknown rid posts station_not_found, while a
            // station type other than fuel or car_wash posts nothing.
            viewModelScope.launch {
                stationByRid(rid)?.let { stationId ->
                    when (stationInteractor.getStationType(stationId)) {
                        "fuel" -> qrCodeEvents.postValue(
                            QrCodeEvents.OpenOrderGasActivity(
                                stationId = stationId,
                                columnId = fuellingPoint
                            )
                        )

                        "car_wash" -> loadCarWashPriceModel(stationId, fuellingPoint)
                        else -> {}
                    }

                    // Reported for every station that is found, whatever its type.
                    QRPaymentEvent().reportQRScanned(stationId)
                } ?: qrCodeEvents.postValue(
                    QrCodeEvents.QrCodeMessage(R.string.station_not_found)
                )
            }
        } catch (e: JsonSyntaxException) {
            Timber.e(e)
            // Both catch branches give the user the same rejection message; only the logging order
            // differs.
            qrCodeEvents.postValue(
                QrCodeEvents.QrCodeMessage(R.string.qr_is_rejected)
            )
        } catch (e: Exception) {
            qrCodeEvents.postValue(
                QrCodeEvents.QrCodeMessage(R.string.qr_is_rejected)
            )
            Timber.e(e)
        }
    }

    /**
     * The balance state gets the new label only once a BalanceInfoState exists; before that, only
     * the QR event is emitted.
     */
    fun updateDisplayType() {
        val displayType = SettingHelper.getDisplayType(application)
        val displayTypeString = when (displayType) {
            0 -> "АЗС Flash"
            1 -> "Мойки"
            else -> "АЗС Flash" // По умолчанию
        }

        qrCodeEvents.value = QrCodeEvents.OnDisplayedTypeChanged(
            StationType.map(displayTypeString)
        )

        // Обновляем состояние баланса, если оно загружено
        val currentBalanceState = viewState.value?.balanceState
        if (currentBalanceState is BalanceState.BalanceInfoState) {
            val updatedBalanceState = currentBalanceState.copy(displayType = displayTypeString)
            viewState.value = viewState.value?.copy(balanceState = updatedBalanceState)
        }
    }

    /**
     * Runs as a separate IO job that the caller does not wait for, so results are sent with
     * postValue. The handler turns any failure, including a columnId with no matching box, into
     * qr_is_rejected.
     */
    private suspend fun loadCarWashPriceModel(carWashId: Int, columnId: Int): Job {
        return viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, t ->
            Timber.e(t)
            qrCodeEvents.postValue(QrCodeEvents.QrCodeMessage(R.string.qr_is_rejected))
        }) {
            withContextIO {
                // Loading car wash model
                val carWashModel = carWashInteractor.carWashDetails(carWashId.toString())

                // Loading carWash price model
                val priceModel = carWashModel.stationPrices.firstOrNull { it.box_id == columnId.toString() } ?: throw
                IllegalStateException("There are not car wash price model with id: $carWashId")
                qrCodeEvents.postValue(QrCodeEvents.OpenCarWashActivity(carWashModel, priceModel))
            }
        }
    }

    /**
     * Rebuilt on every profile emission, and always holds the same two entries, with types 0 and
     * 1.
     */
    private fun handleDisplayType() {
        val gasStationType = DisplayType(
            name = "АЗС Flash",
            type = 0,
            img = application.vectorDrawable(R.drawable.ic_white_fuel_station)
        )

        val carWashType = DisplayType(
            name = "Мойки",
            type = 1,
            img = application.vectorDrawable(R.drawable.ic_car_wash)
        )

        val types = listOf(gasStationType, carWashType)
        val loadedState = DisplayTypeState.Loaded(list = types)
        viewState.value = viewState.value?.copy(displayTypeState = loadedState)
    }

    /**
     * The setting must be saved before updateDisplayType runs, because that method reads the type
     * back from SettingHelper.
     */
    fun selectDisplayType(type: DisplayType) {
        // Сохраняем выбранный тип в настройках
        SettingHelper.setDisplayType(application, type.type)

        updateDisplayType()

        eventsForMap.value = MainEvents.ChangeDisplayType
    }

    /**
     * Builds a new DisplayType on each call, and its name and type match the list made in
     * handleDisplayType.
     */
    fun getSelectedDisplayType(): DisplayType {
        val displayType = SettingHelper.getDisplayType(application)

        return when (displayType) {
            0 -> DisplayType(
                name = "АЗС Flash",
                type = 0,
                img = application.vectorDrawable(R.drawable.ic_white_fuel_station)
            )

            1 -> DisplayType(
                name = "Мойки",
                type = 1,
                img = application.vectorDrawable(R.drawable.ic_car_wash)
            )

            else -> DisplayType( // По умолчанию
                name = "АЗС Flash",
                type = 0,
                img = application.vectorDrawable(R.drawable.ic_white_fuel_station)
            )
        }
    }

    /**
     * Failures are only logged, so stationByRid may search a stale or empty cache.
     */
    private fun loadGeoData() {
        uiLaunch(CoroutineExceptionHandler { _, t ->
            Timber.e(t)
        }) {
            withContextIO {
                val response = stationInteractor.remoteStations()
                stationInteractor.saveStation(response)
            }
        }
    }

    /**
     * Returns the id of the first cached station whose rid matches, or null if there is none;
     * callers then use this id, not the rid.
     */
    suspend fun stationByRid(rid: Int): Int? {
        return withContextIO {
            stationInteractor.cacheStations().find { it.rid == rid }?.id
        }
    }

    /**
     * Sends the token only when it is flagged as changed and pushes are enabled. The flag is
     * cleared only inside checkSuccess, so a failed send is attempted again the next time this
     * ViewModel is created.
     */
    private fun updateFirebaseToken() {
        if (SettingHelper.isChangedFireBaseToken(application) &&
            SettingHelper.receivePushNotification(application)
        ) {
            uiLaunch(CoroutineExceptionHandler { _, t -> Timber.e(t) }) {
                val uuid = PushPreferences.uuid()
                val token = SettingHelper.getFirebaseToken(application)
                val model = PushModel(uuid, token, 1)
                val response = withContextIO { pushInteractor.pushNotification(model) }
                response.checkSuccess {
                    SettingHelper.setChangeFireBaseToken(application, false)
                }
            }
        }
    }

    private fun handleNeedSetPinState() {
        // The alert is shown only when no PIN is saved and the user has not disabled it through
        // blockPinAlert.
        if (!authorizationInteractor.haveSavePin() && SettingHelper.isShowPinAlert(application)) {
            events.value = MainEvents.ShowAlertPin
        }
    }

    fun blockPinAlert() {
        // Persists the opt-out, so handleNeedSetPinState stays silent from then on.
        SettingHelper.setShowPinAlert(application, false)
    }

    override fun onCleared() {
        // Cancelling stops the observer from writing into viewState after the ViewModel is
        // cleared.
        if (subscription != null && !subscription!!.isCanceled) {
            subscription!!.cancel()
        }
        super.onCleared()
    }

    companion object {
        /**
         * Static, so it is shared by every instance within the process and resets only when the
         * process restarts.
         */
        private var isPromoShown = false

        private const val KEY_RID = "rid"
        private const val KEY_FUELLING_POINT = "fuelling_point"
        private const val KEY_TYPE = "type"
        private const val KEY_AKVA = "akva"
        private const val KEY_AFS = "afs"
    }
}
