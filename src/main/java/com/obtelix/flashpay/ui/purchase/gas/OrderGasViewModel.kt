/*
 * Drives a fuel purchase at one station through four steps: choose column, choose pistol, confirm
 * order and filling. On creation it starts polling column statuses and loads the profile to pick
 * the default car and bonus balance. Choosing a column switches to the pistol step and starts a
 * second polling job for that column. The amount and volume setters recompute each other from the
 * selected nozzle's price and refresh the order info and confirm button in viewState. purchase
 * sends the request, stores orderId and polls filling status until a terminal result, raising
 * one-off events for the report, receipt, station cancel or start error; cancelFilling stops that
 * polling and cancels the order.
 */
package com.obtelix.flashpay.ui.purchase.gas

import androidx.lifecycle.MutableLiveData
import com.obtelix.flashpay.domain.auth.model.CarModel
import com.obtelix.flashpay.domain.profile.ProfileInteractor
import com.obtelix.flashpay.domain.station.StationInteractor
import com.obtelix.flashpay.domain.station.model.ColumnStatusModel
import com.obtelix.flashpay.domain.station.model.NozzleModel
import com.obtelix.flashpay.domain.station.purchase.CreatePurchaseRequestModel
import com.obtelix.flashpay.domain.station.purchase.FillingInfoModel
import com.obtelix.flashpay.domain.station.purchase.toHistory
import com.obtelix.flashpay.metrica.OrdersAndPaymentEvent
import com.obtelix.flashpay.tools.SingleLiveEvent
import com.obtelix.flashpay.tools.toBigDecimalOrZero
import com.obtelix.flashpay.ui.common.BaseViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * stationId is used both for column polling and as the station in each purchase request.
 */
class OrderGasViewModel(
    internal val stationId: Int,
    internal val profileInteractor: ProfileInteractor,
    internal val stationInteractor: StationInteractor
) : BaseViewModel() {

    companion object {
        /**
         * Milliseconds between filling-status polls; the loop exits only after this wait, even
         * when a terminal result has already been published.
         */
        const val DELAY_CHECK_FILLING = 2000L
        const val DELAY_CHECK_COLUMN = 2000L
        /**
         * Milliseconds between column-status polls in observeColumns, including after a failed
         * poll.
         */
        const val DELAY_CHECK_COLUMNS_STATUS = 5000L
    }

    /** состояние для UI */
    val viewState = MutableLiveData(OrderGasViewState())

    /** события для UI (разовые ивенты) */
    val events = SingleLiveEvent<OrderGasEvents>()

    /**
     * Every assignment, including the same car or null, relaunches updateOrderInfo, which rewrites
     * the car list and order info.
     */
    var selectedCar: CarModel? = null
        set(value) {
            field = value
            updateOrderInfo()
        }

    /**
     * Supplies the price for the amount/volume conversion and the nozzleId of the purchase
     * request; while it is null, neither setter converts anything.
     */
    var selectedNozzleModel: NozzleModel? = null

    /**
     * Assigning null still switches to the pistol step.
     */
    var selectedColumn: ColumnStatusModel? = null
        set(value) {
            field = value
            openChoosePistolOrderState()
            observeColumn()
        }

    /**
     * Setting amount derives volume, and the volume setter derives amount back; the equality guard
     * ends this exchange once a recomputed string matches the stored one. Example at price 50.00:
     * amount "100" gives volume "2.00", which gives amount "100.00", which gives volume "2.00"
     * again and stops there.
     */
    var amount: String? = null
        set(value) {
            if (field == value) return
            field = value

            // Null is treated as zero: at a 50.00 price, clearing amount sets volume to "0.00" and
            // then amount to "0.00".
            val bigAmount =
                if (value != null) value.toBigDecimalOrZero() else BigDecimal.ZERO

            calculateLiter(bigAmount)
            updateOrderInfo()
        }

    var volume: String? = null
        set(value) {
            if (field == value) return
            field = value

            val bigVolume =
                if (value != null) value.toBigDecimalOrZero() else BigDecimal.ZERO

            calculateAmount(bigVolume)
            updateOrderInfo()
        }

    /**
     * No equality guard, so each assignment relaunches updateOrderInfo.
     */
    var useFullTank = false
        set(value) {
            field = value
            updateOrderInfo()
        }

    /**
     * Only the bonusesState flag changes here; the value is sent as useBonus in the purchase
     * request.
     */
    var areUseBonuses = false
        set(value) {
            if (field == value) return
            field = value
            updateBonusesInfo()
        }

    /**
     * Set from the purchase response; cancelFilling does nothing while it is null.
     */
    var orderId: Long? = null

    /**
     * Decides whether purchase sends the volume or the amount as its quantity and which unit goes
     * with it.
     */
    private var enterableTypeValue = EnterableTypeValue.VOLUME

    /**
     * Each observe method cancels its job before reassigning it.
     */
    private var columnStatusJob: Job? = null
    private var nozzleStatusJob: Job? = null
    internal var fillingStatusJob: Job? = null

    /**
     * Last polled filling state; its result decides when observePurchaseStatus stops and whether a
     * new call polls at all.
     */
    var fillingInfo: FillingInfoModel? = null

    init {
        observeColumns()
        loadCars()
    }

    private fun loadCars() {
        uiLaunch {
            // Загружаем профиль с автомобилями и счетами
            val profile = withContextIO { loadProfile() }
            // The car flagged default, or null if none is; assigning it below also triggers
            // updateOrderInfo.
            val car = profile.cars.find { it.default }

            // The bonus account is matched by its exact type name; if none matches, the bonuses
            // value is null.
            val bonusAccount = profile.accounts.find { it.typeAccountName == "Бонусный" }
            val bonusValue = bonusAccount?.value

            selectedCar = car

            viewState.value = viewState.value?.copy(
                carState = CarState.Loaded(
                    list = profile.cars,
                    defaultCar = car
                ),
                bonusesState = BonusesState(
                    bonuses = bonusValue
                )
            )
        }
    }

    private fun observeColumns() {
        // ошибки опроса колонок не показываются пользователю
        val errorHandler = CoroutineExceptionHandler { _, _ -> }
        // Cancelled first so a restart from previousStep does not leave two loops polling.
        columnStatusJob?.cancel()

        // The loop runs until the job is cancelled. A failed poll is skipped silently and polling
        // continues on the next iteration.
        columnStatusJob = uiLaunch(errorHandler) {
            withContextIO {
                // периодически обновляем статусы колонок станции
                while (true) {
                    try {
                        val columns = stationInteractor.checkColumnsStatus(stationId)
                        // The poll runs in the IO context, but viewState is written on the main
                        // dispatcher because LiveData.value must be set on the main thread.
                        withContext(Dispatchers.Main) {
                            viewState.value = viewState.value?.copy(
                                columnsState = ColumnsState.Loaded(columns)
                            )
                        }
                    } catch (e: CancellationException) {
                        // Rethrown so cancelling columnStatusJob ends the loop; the generic catch
                        // below would otherwise swallow it and keep polling.
                        throw e
                    } catch (e: Exception) {
                        // ошибки опроса колонок не показываются пользователю
                    }
                    // The wait also follows failures, so a failing station is retried every 5
                    // seconds.
                    delay(DELAY_CHECK_COLUMNS_STATUS)
                }
            }
        }
    }

    private fun openChoosePistolOrderState() {
        viewState.value = viewState.value?.copy(
            orderStepState = OrderStepState.ChoosePistolStep
        )
    }

    private fun observeColumn() {
        // ошибки опроса пистолетов не показываются пользователю
        val errorHandler = CoroutineExceptionHandler { _, _ -> }
        nozzleStatusJob?.cancel()

        nozzleStatusJob = uiLaunch(errorHandler) {
            // Read when the coroutine runs, not at launch; a null column throws here and the empty
            // handler hides it.
            val currentColumn =
                selectedColumn ?: error("Не выбрана колонка")
            val columnId = currentColumn.columnId
            withContextIO {
                // периодически обновляем состояние пистолетов выбранной колонки
                observeColumn(columnId)
            }
        }
    }

    /**
     * Stops column and nozzle polling only; fillingStatusJob is cancelled in cancelFilling.
     */
    internal fun stopAllObserving() {
        columnStatusJob?.cancel()
        nozzleStatusJob?.cancel()
    }

    /**
     * Steps back one stage and returns true only at the column step or when there is no state; the
     * other steps return false after handling the move themselves, and the filling step is not
     * left here.
     */
    fun previousStep() : Boolean {
        return when (viewState.value?.orderStepState) {
            // Leaving confirmation resets car, full-tank flag, amount and volume; each of these
            // setters relaunches updateOrderInfo.
            OrderStepState.ConfirmOrderStep -> {
                selectedCar = null
                useFullTank = false
                amount = BigDecimal.ZERO.toString()
                volume = BigDecimal.ZERO.toString()
                viewState.value = viewState.value?.copy(
                    orderStepState = OrderStepState.ChoosePistolStep
                )
                false
            }

            OrderStepState.ChoosePistolStep -> {
                viewState.value = viewState.value?.copy(
                    orderStepState = OrderStepState.ChooseColumnStep
                )
                // The event lets the UI drop its column selection; selectedColumn itself is not
                // cleared here.
                events.value = OrderGasEvents.ClearSelectColumn
                false
            }

            OrderStepState.ChooseColumnStep -> {
                // Restarts column polling; observeColumns cancels the previous loop first.
                observeColumns()
                true
            }

            OrderStepState.FillingStep -> false

            null -> true
        }
    }

    private fun updateOrderInfo() {
        uiLaunch {
            val profile = withContextIO { updateOrderInfoProfile() }

            // Missing values count as zero, so the button is enabled only when both are above
            // zero; volume "0" with amount "100" gives Disable.
            val currentVolume = volume ?: BigDecimal.ZERO.toString()
            val currentAmount = amount ?: BigDecimal.ZERO.toString()

            val isEnable = currentVolume.toBigDecimalOrZero() > BigDecimal.ZERO
                    && currentAmount.toBigDecimalOrZero() > BigDecimal.ZERO

            val enableConfirm = if (isEnable) ButtonConfirmState.Enable else ButtonConfirmState.Disable

            viewState.value = viewState.value?.copy(
                carState = CarState.Loaded(
                    list = profile.cars,
                    defaultCar = selectedCar
                ),
                buttonConfirmState = enableConfirm,
                orderState = OrderState.Info(
                    useFullTank = useFullTank,
                    selectedCar = selectedCar,
                    amount = currentAmount,
                    volume = currentVolume
                )
            )
        }
    }

    /**
     * Volume is rounded to 1 decimal, price to 2 and the product to 2, all HALF_EVEN. Example:
     * volume 10.25 at price 52.499 becomes 10.2 × 52.50 = 535.50.
     */
    private fun calculateAmount(volume: BigDecimal) {
        val nozzle = selectedNozzleModel ?: return

        // округляем объём (1 знак после запятой)
        val volumeScaled = volume.setScale(1, RoundingMode.HALF_EVEN)
        // A missing price counts as zero, so the amount becomes 0.00 instead of being skipped.
        val priceNozzle = nozzle.price ?: BigDecimal.ZERO
        val priceScaled = priceNozzle.setScale(2, RoundingMode.HALF_EVEN)

        val newAmount = volumeScaled
            .multiply(priceScaled)
            .setScale(2, RoundingMode.HALF_EVEN)

        amount = newAmount.toString()
    }

    /**
     * Рассчитывает объём (л) из суммы (руб)
     */
    private fun calculateLiter(amount: BigDecimal) {
        val nozzle = selectedNozzleModel ?: return

        // округляем сумму (1 знак после запятой)
        val amountScaled = amount.setScale(1, RoundingMode.HALF_EVEN)

        // цена, округлённая до 2 знаков
        val priceNozzle = nozzle.price ?: BigDecimal.ZERO
        val priceScaled = priceNozzle.setScale(2, RoundingMode.HALF_EVEN)

        // A zero price would make divide throw ArithmeticException, so volume is left unchanged.
        if (priceScaled.signum() == 0) return

        // деление с точностью и округлением вниз
        val newLiter = amountScaled.divide(priceScaled, 2, RoundingMode.DOWN)

        // Example: amount 100.04 at price 52.50 becomes 100.0 / 52.50 = 1.904…, cut to 1.90; the
        // volume setter then rewrites amount to 1.9 × 52.50 = 99.75.
        volume = newLiter.toString()
    }

    private fun updateBonusesInfo() {
        // Keeps the loaded bonus value and only flips areUseBonuses; does nothing if the state is
        // null.
        val currentState = viewState.value
        if (currentState != null) {
            viewState.value = currentState.copy(
                bonusesState = currentState.bonusesState.copy(
                    areUseBonuses = areUseBonuses
                )
            )
        }
    }

    fun purchase() {
        val tmpVolume = volume
        // Volume is checked before amount, so only the first failing field's message is shown and
        // no request is made.
        if (tmpVolume.isNullOrBlank() || tmpVolume.toBigDecimalOrZero().signum() == 0) {
            events.value = OrderGasEvents.Message("Объём должен быть больше 0")
            return
        }

        val tmpAmount = amount
        if (tmpAmount.isNullOrBlank() || tmpAmount.toBigDecimalOrZero().signum() == 0) {
            events.value = OrderGasEvents.Message("Сумма оплаты должна быть больше 0")
            return
        }

        // The step moves to FillingStep and loading starts before the request; checkNotNull throws
        // IllegalStateException if no column is selected.
        uiLaunch(PurchaseExceptionHandler(CoroutineExceptionHandler.Key, this)) {
            // смена шага и/или loading
            viewState.value = viewState.value?.copy(
                orderStepState = OrderStepState.FillingStep
            )
            events.value = OrderGasEvents.LoadingState(true)

            // выбираем количество по типу ввода
            val quantity = when (enterableTypeValue) {
                EnterableTypeValue.VOLUME -> tmpVolume.toBigDecimalOrZero()
                EnterableTypeValue.AMOUNT -> tmpAmount.toBigDecimalOrZero()
            }

            val request = CreatePurchaseRequestModel(
                columnId = checkNotNull(selectedColumn?.columnId),
                nozzleId = selectedNozzleModel?.nozzleId.toString(),
                value = quantity,
                unitPurchase = enterableTypeValue.unitPurchase,
                station = stationId,
                useBonus = areUseBonuses
            )

            val purchase = withContextIO {
                stationInteractor.purchase(request)
            }

            // Stored before polling starts so cancelFilling can target this order.
            orderId = purchase.orderId
            observePurchaseStatus(purchase.orderId)

            // аналитика
            OrdersAndPaymentEvent().reportPaymentConfirmed(orderNumber = purchase.orderId.toString())

            events.value = OrderGasEvents.LoadingState(false)
        }
    }

    private fun observePurchaseStatus(orderId: Long) {
        fillingStatusJob = uiLaunch(ObservePurchaseStatusExceptionHandler(CoroutineExceptionHandler.Key, this)) {

            // If an earlier poll already reached result 1, a repeated call fetches and publishes
            // nothing.
            if (fillingInfo?.result == 1) return@uiLaunch

            var currentInfo = withContextIO { stationInteractor.fillingInfo(orderId) }

            // Polling stops when result is 1, 2–6 or -2. Their events are raised once before the
            // loop ends. The report and the receipt for result 1 are sent before the break, so the
            // final report still reaches the UI.
            while (true) {
                fillingInfo = currentInfo

                // Formatted with at least one integer digit and exactly two fraction digits, using
                // the default locale's separator; missing figures stay null in the report.
                val amountStr = currentInfo.stationDataAmount?.let {
                    DecimalFormat("#0.00").format(it)
                }

                val volumeStr = currentInfo.stationDataLiters?.let {
                    DecimalFormat("#0.00").format(it)
                }

                // The loop breaks after a poll with result 1, so this runs once per observation.
                if (currentInfo.result == 1) {
                    // фоновое обновление баланса
                    updateBalance()
                }

                // обновляем UI не в IO
                val info = currentInfo
                withContext(Dispatchers.Main) {
                    val result = info.result

                    // A report is emitted on every poll, terminal or not, and the receipt or error
                    // events follow it in the same block.
                    events.value = OrderGasEvents.FillingReportState(
                        isFilling = true,
                        amount = amountStr,
                        value = volumeStr
                    )

                    if (result == 1) events.value = OrderGasEvents.Receipt(info.toHistory())

                    // Any other result, such as 0, only updates the report, and the loop polls
                    // again after the delay.
                    when (result) {
                        2, 3 -> {
                            events.value = OrderGasEvents.CancelOrderByStation(
                                error = info.fgmMessage
                            )
                        }

                        // These results return the UI to the pistol step; trError is preferred
                        // over fgmMessage when present.
                        4, 5, 6, -2 -> {
                            viewState.value = viewState.value?.copy(
                                orderStepState = OrderStepState.ChoosePistolStep
                            )

                            events.value = OrderGasEvents.ErrorWhenStartPurchase(
                                error = info.trError ?: info.fgmMessage
                            )
                        }
                    }
                }

                delay(DELAY_CHECK_FILLING)

                val last = fillingInfo
                // Checks the info just published; a null or unlisted result keeps polling, so an
                // order that never reaches these codes is polled until the job is cancelled.
                if (last?.result in setOf<Int?>(1, 2, 3, 4, 5, 6, -2)) break

                currentInfo = withContextIO { stationInteractor.fillingInfo(orderId) }
            }
        }
    }

    fun cancelFilling() {
        uiLaunch(CancelFillingExceptionHandler(CoroutineExceptionHandler.Key, this)) {
            val id = orderId
            // Without an order there is nothing to cancel, so no events are raised.
            if (id == null) return@uiLaunch
            // Polling is stopped before the report is closed below, so it does not keep publishing
            // filling reports.
            fillingStatusJob?.cancel()

            // Закрываем экран/отчёт
            events.value = OrderGasEvents.FillingReportState(
                isFilling = false,
                amount = null,
                value = null
            )

            events.value = OrderGasEvents.LoadingState(true)
            // If this call throws, LoadingState(false) and Exit below are not raised.
            withContextIO { stationInteractor.cancelFilling(id) }
            events.value = OrderGasEvents.LoadingState(false)
            events.value = OrderGasEvents.Exit
        }
    }

    private fun updateBalance() {
        // ошибки обновления баланса не показываются пользователю
        uiLaunch(UpdateBalanceExceptionHandler(CoroutineExceptionHandler.Key)) {
            withContextIO { updateBalanceWork() }
        }
    }

    /**
     * Changes only which quantity purchase sends; the conversion between amount and volume runs
     * either way.
     */
    fun volumeEnterableType() { enterableTypeValue = EnterableTypeValue.VOLUME }

    fun amountEnterableType() { enterableTypeValue = EnterableTypeValue.AMOUNT }

}
