/*
 * Drives a screen for buying a volume of fuel at one station. On creation it loads the station's
 * order details and its first fuel for display, then keeps the money amount and the litre volume
 * in sync as the user edits either one. purchase checks both values, sends the order and polls the
 * filling status every two seconds, emitting progress and finally a receipt through events.
 * cancelFilling stops that polling and cancels the order on the server.
 */
package com.obtelix.flashpay.ui.purchase.non_freeze

import androidx.lifecycle.MutableLiveData
import com.obtelix.flashpay.domain.profile.ProfileInteractor
import com.obtelix.flashpay.domain.station.StationInteractor
import com.obtelix.flashpay.domain.station.model.NonFreezeModel
import com.obtelix.flashpay.domain.station.purchase.CreatePurchaseRequestModel
import com.obtelix.flashpay.domain.station.purchase.FillingInfoModel
import com.obtelix.flashpay.domain.station.purchase.toHistory
import com.obtelix.flashpay.tools.SingleLiveEvent
import com.obtelix.flashpay.tools.textError
import com.obtelix.flashpay.tools.toBigDecimalOrZero
import com.obtelix.flashpay.ui.common.BaseViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import timber.log.Timber

class NonFreezeViewModel(
    private val id: Int,
    private val profileInteractor: ProfileInteractor,
    private val stationInteractor: StationInteractor
) : BaseViewModel() {

    val viewState: MutableLiveData<NonFreezeViewState> = MutableLiveData(NonFreezeViewState())
    val events: SingleLiveEvent<NonFreezeEvents> = SingleLiveEvent()

    /**
     * Null until loading succeeds, and while it is null, editing amount or volume does no
     * conversion. Its price drives both conversions and its quantity caps the volume.
     */
    var station: NonFreezeModel? = null
    /**
     * Set once a purchase is created. cancelFilling does nothing while it is null.
     */
    var orderId: Long? = null

    /**
     * Last polled filling report. It is kept after the poll ends, so if it already holds result 1,
     * a later poll exits at once.
     */
    var fillingInfo: FillingInfoModel? = null

    init {
        loadNonFreeze()

    }

    private fun loadNonFreeze() {
        uiLaunch(CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
            // A failed load hides the progress, shows the error text and then closes the screen
            // through Cancel.
            val message = throwable.textError()
            events.value = NonFreezeEvents.LoadingState(false)
            events.value = NonFreezeEvents.Message(message)
            events.value = NonFreezeEvents.Cancel
        }) {
            events.value = NonFreezeEvents.LoadingState(true)
            val model = withContextIO { stationInteractor.checkNonFreeze(id) }
            // Only the first fuel is used, and only for display. On an empty list, first throws,
            // which sends control to the handler above.
            val fuel = withContextIO { stationInteractor.fuels(id.toString()) }.first()

            station = model
            // The shown price comes from the fuel, while the amount and volume conversions use
            // station.price.
            viewState.value = viewState.value?.copy(
                nonFreezeInfo = NonFreezeInfoState.Loaded(
                    name = fuel.name,
                    price = fuel.price
                )
            )

            events.value = NonFreezeEvents.LoadingState(false)
        }
    }


    var amount: String? = null
        set(value) {
            // This equality guard ends the recursion between the two setters. At a price of 50.00,
            // typing "125" sets volume to "2.50". That sets amount to "125.00", which yields
            // volume "2.50" again and stops, so the typed text becomes "125.00".
            if (field == value) return
            field = value
            val double = value?.toBigDecimalOrZero() ?: BigDecimal.ZERO
            calculateLiter(double)
            updateOrderInfo()
        }

    var volume: String? = null
        set(value) {
            // At a price of 50.00, setting "3" gives amount "150.00" and then volume "3.00".
            // Setting volume "3.00" yields amount "150.00" again, the guard stops the chain, and
            // volume ends as "3.00".
            if (field == value) return
            field = value
            val double = value?.toBigDecimalOrZero() ?: BigDecimal.ZERO
            calculateAmount(double)
            updateOrderInfo()
        }

    private fun calculateAmount(value: BigDecimal) {
        if (this.station == null) return

        // Litres are first rounded to one decimal, so 2.46 is priced as 2.5 litres.
        val liter = value.setScale(1, RoundingMode.HALF_EVEN)
        val amount = liter
            .multiply((station?.price ?: BigDecimal.ZERO).setScale(2, RoundingMode.HALF_EVEN))
            .setScale(2, RoundingMode.HALF_EVEN)

        this.amount = amount.toString()
    }

    private fun calculateLiter(value: BigDecimal) {
        if (this.station == null) return

        // The amount is cut to one decimal before the division. Dividing with scale 2 and DOWN
        // truncates, so 100 at a price of 30.00 gives 3.33 litres.
        val amount = value.setScale(1, RoundingMode.HALF_EVEN)
        val liter = (station?.price ?: BigDecimal.ZERO)
            .setScale(2, RoundingMode.HALF_EVEN)

        // A zero price leaves volume unchanged.
        if (liter.compareTo(BigDecimal.ZERO) != 0) {
            this.volume = amount.divide(liter, 2, RoundingMode.DOWN).toString()
        }

    }

    /**
     * Enables the confirm button only when both values parse above zero. Missing values are shown
     * as "0".
     */
    private fun updateOrderInfo() {
        var isButtonEnabled: ButtonConfirmState = ButtonConfirmState.Disable
        val volume = this.volume ?: BigDecimal.ZERO.toString()
        if (volume.toBigDecimalOrZero() > BigDecimal.ZERO && this.amount.toBigDecimalOrZero() > BigDecimal.ZERO) {
            isButtonEnabled = ButtonConfirmState.Enable
        }
        viewState.value = viewState.value?.copy(
            orderState = OrderState.Info(
                amount = this.amount ?: BigDecimal.ZERO.toString(),
                volume = this.volume ?: BigDecimal.ZERO.toString()
            ),
            buttonConfirmState = isButtonEnabled
        )
    }

    fun purchase() {
        val volume = this.volume
        // Each check posts a message and returns before any request is sent: first a positive
        // volume, then one within the station quantity, then a positive amount.
        if (volume.isNullOrEmpty() || volume.isBlank() || volume.toBigDecimalOrZero().compareTo(BigDecimal.ZERO) == 0) {
            events.value = NonFreezeEvents.Message("Объём должен быть больше 0")
            return
        }

        val volumeValue: BigDecimal = BigDecimal(volume)
        if (volumeValue > station?.quantity) {
            events.value = NonFreezeEvents.Message("Объём не должен привышать ${station?.quantity} литров")
            return
        }

        val amount = this.amount
        if (amount.isNullOrEmpty() || amount.isBlank() || amount.toBigDecimalOrZero().compareTo(BigDecimal.ZERO) == 0) {
            events.value = NonFreezeEvents.Message("Сумма оплаты должна быть больше 0")
            return
        }

        uiLaunch(CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
            val message = throwable.textError()
            events.value = NonFreezeEvents.LoadingState(false)
            events.value = NonFreezeEvents.Message(message)
        }) {
            events.value = NonFreezeEvents.LoadingState(true)
            // The request carries the volume, not the amount, with unitPurchase fixed at 1 and
            // bonuses off.
            val eventState = CreatePurchaseRequestModel(
                columnId = station?.columnId!!,
                nozzleId = station?.nozzleId.toString(),
                value = volume.toBigDecimalOrZero(),
                unitPurchase = 1,
                station = id,
                useBonus = false
            )

            val response = withContextIO { stationInteractor.purchase(eventState) }
            orderId = response.orderId
            // Polling runs in its own job and keeps reporting after the success screen opens.
            observePurchaseStatus(response.orderId)
            events.value = NonFreezeEvents.LoadingState(false)
            events.value = NonFreezeEvents.OpenSuccessPurchase
        }
    }

    private var fillingStatusJob: Job? = null

    // Polls the filling status every 2 seconds until the filling is finished (result == 1)
    private fun observePurchaseStatus(orderId: Long) {
        fillingStatusJob = uiLaunch(CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
            val message = throwable.textError()
            events.value = NonFreezeEvents.LoadingState(false)
            events.value = NonFreezeEvents.FillingReportState(false, null, null)
            events.value = NonFreezeEvents.Message(message)
        }) {
            // Skips polling if the last stored report already shows completion.
            if (fillingInfo?.result == 1) return@uiLaunch
            val model = withContextIO { stationInteractor.fillingInfo(orderId) }
            fillingInfo = model
            // Formats each figure with two decimals, so 12.5 becomes "12.50". A null figure stays
            // null.
            val stationDataAmount =
                model.stationDataAmount?.let { DecimalFormat("#0.00").format(it) }
            val stationDataLiters =
                model.stationDataLiters?.let { DecimalFormat("#0.00").format(it) }

            // On completion, the profile is fetched and stored again.
            if (fillingInfo?.result == 1) {
                updateBalance()
            }
            withContext(Dispatchers.Main) {
                events.value = NonFreezeEvents.FillingReportState(
                    isFilling = true,
                    amount = stationDataAmount,
                    value = stationDataLiters
                )

                if (fillingInfo?.result == 1) {
                    events.value = NonFreezeEvents.Receipt(fillingInfo!!.toHistory())
                    // A job cancelled from inside itself stops at its next suspension point, so no
                    // further request is made.
                    fillingStatusJob?.cancel()
                }
            }

            // The first report is fetched at once. After that, requests are spaced two seconds
            // apart.
            delay(2000L)

            // Repeats the fetch, format, refresh and report steps above. The result checks before
            // the request and after the delay end the loop once result is 1.
            startCheckStatus@ do {
                if (fillingInfo?.result == 1) break@startCheckStatus
                val info = withContextIO { stationInteractor.fillingInfo(orderId) }

                fillingInfo = info
                val amount = info.stationDataAmount?.let { DecimalFormat("#0.00").format(it) }
                val volume = info.stationDataLiters?.let { DecimalFormat("#0.00").format(it) }

                if (fillingInfo?.result == 1) {
                    updateBalance()
                }
                withContext(Dispatchers.Main) {
                    events.value = NonFreezeEvents.FillingReportState(
                        isFilling = true,
                        amount = amount,
                        value = volume
                    )

                    if (fillingInfo?.result == 1) {
                        events.value = NonFreezeEvents.Receipt(fillingInfo!!.toHistory())
                        fillingStatusJob?.cancel()
                    }
                }
                delay(2000L)
                if (fillingInfo?.result == 1) break@startCheckStatus

            } while (true)
        }
    }

    fun cancelFilling() {
        uiLaunch(CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
            val message = throwable.textError()
            events.value = NonFreezeEvents.LoadingState(false)
            events.value = NonFreezeEvents.FillingReportState(false, null, null)
            events.value = NonFreezeEvents.Message(message)
        }) {
            val orderId = orderId ?: return@uiLaunch
            // Polling stops before the cancel request, so no more filling reports are emitted for
            // this order.
            fillingStatusJob?.cancel()
            events.value = NonFreezeEvents.FillingReportState(false, null, null)
            events.value = NonFreezeEvents.LoadingState(true)
            withContextIO { stationInteractor.cancelFilling(orderId) }
            events.value = NonFreezeEvents.LoadingState(false)
            // Cancel is emitted only after the server call returns. If the call fails, the handler
            // shows the error instead.
            events.value = NonFreezeEvents.Cancel
        }
    }

    /**
     * Reloads the profile and saves it through profileInteractor. Failures are only logged and
     * never reach the user.
     */
    private fun updateBalance() {
        uiLaunch(CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
        }) {
            withContextIO {
                val profileApiModel = profileInteractor.profile()
                profileInteractor.upsertProfile(profileApiModel)
            }
        }
    }
}
