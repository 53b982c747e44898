/*
 * Drives a screen that tops up a prepaid balance from a chosen card. On creation it reads the
 * cached profile once to fill both cards and balance, then keeps a profile subscription that
 * refreshes only the balance on the main thread. Setting amount or selectedCard revalidates and
 * emits a button-state event. addMoney checks the inputs again, runs the top-up and a profile
 * reload on IO, and brackets the work with loading events.
 */
package com.obtelix.flashpay.ui.advance

import androidx.lifecycle.MutableLiveData

import com.obtelix.flashpay.domain.auth.model.AccountModel
import com.obtelix.flashpay.domain.auth.model.AccountType
import com.obtelix.flashpay.domain.auth.model.CardModel
import com.obtelix.flashpay.domain.profile.ProfileInteractor
import com.obtelix.flashpay.tools.SingleLiveEvent
import com.obtelix.flashpay.tools.amountWithCurrency
import com.obtelix.flashpay.tools.textError
import com.obtelix.flashpay.tools.toBigDecimalOrZero
import com.obtelix.flashpay.ui.common.BaseViewModel

import io.objectbox.android.AndroidScheduler
import io.objectbox.reactive.DataSubscription

import java.math.BigDecimal

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class AdvanceViewModel(private val profileInteractor: ProfileInteractor) : BaseViewModel() {

    val viewState: MutableLiveData<AdvanceViewState> = MutableLiveData(AdvanceViewState())

    val events: SingleLiveEvent<AdvanceEvents> = SingleLiveEvent()

    /**
     * Подписка на обновления профиля
     */
    private var subscription: DataSubscription? = null

    /**
     * Строка суммы для пополнения
     */

    var amount: String? = null
        set(value) {
            field = value
            // Runs after the field is assigned, so validation sees the new value.
            validate()
        }

    /**
     * Выбранная карта для пополнения
     */
    var selectedCard: CardModel? = null
        set(value) {
            field = value
            validate()
        }

    init {
        loadCards()
        observeBalance()
    }

    /**
     * Подписка на обновления баланса в текущем профиле, если профиль отсутствует
     * выходим
     */
    private fun observeBalance() {
        subscription = profileInteractor
            .observeProfile()
            .onError(Timber::e)
            .on(AndroidScheduler.mainThread())
            .observer {
                // A null profile leaves the current state unchanged.
                val profile = it ?: return@observer
                val balanceState = balanceState(profile.accounts)
                // copy keeps cardsState, so this observer never overwrites the card list set by
                // loadCards.
                viewState.value = viewState.value?.copy(
                    balanceState = balanceState
                )
            }
    }

    private fun loadCards() = uiLaunch {

        // Загрузка данных из кеша, профиль и карты
        val profileModel = withContextIO { profileInteractor.cacheProfile() }
        val balanceViewState = balanceState(profileModel.accounts)
        val firstCard = profileModel.cards.firstOrNull()
        // The first card is marked as chosen, or null when the profile has no cards.
        val cardsState = CardsState.Loaded(profileModel.cards, firstCard)
        viewState.value = viewState.value?.copy(
            cardsState = cardsState,
            balanceState = balanceViewState
        )
    }

    /**
     * Расчет состояния баланса
     */
    private fun balanceState(accounts: List<AccountModel>): BalanceState {
        // Only the first PREPAID account counts; for accounts [other, PREPAID 100] the state
        // becomes Loaded with 100 formatted with the ₽ sign.
        val prepaid = accounts.firstOrNull {
            it.account == AccountType.PREPAID
        }
        return if (prepaid == null) {
            BalanceState.Undefined
        } else {
            BalanceState.Loaded(amountWithCurrency(prepaid.value, "₽"))
        }
    }

    /**
     * Валидация [amount] и [selectedCard]. Если заполнены корректно, то активируем кнопку
     */
    fun validate() {
        val selectedCard = this.selectedCard
        if (selectedCard == null) {
            events.value = AdvanceEvents.ButtonState(false)
            return
        }
        if (amount.isNullOrEmpty()) {
            events.value = AdvanceEvents.ButtonState(false)
        } else {
            val amountNotNull = amount
            if (amountNotNull == null) {
                events.value = AdvanceEvents.ButtonState(false)
                return
            }
            val amountBigDecimal = amountNotNull.toBigDecimalOrZero()
            // toInt truncates, so "0.5" gives 0 and keeps the button off, while "1.5" gives 1 and
            // enables it.
            val state = amountBigDecimal?.let { it.toInt() > 0 } ?: false
            events.value = AdvanceEvents.ButtonState(state)
        }
    }

    /**
     * Пополнение счета
     */
    fun addMoney() {
        // Also catches the error() calls below, so a missing card or zero amount ends loading and
        // shows the text as a message.
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
            events.value = AdvanceEvents.LoadingState(false)
            events.value = AdvanceEvents.Message(textError(throwable))
        }

        uiLaunch(errorHandler) {
            val card = selectedCard ?: error("Не выбрана карта для пополнения")
            // This check accepts any amount above zero, so 0.5 passes here even though validate
            // keeps the button off for it.
            val amount = this@AdvanceViewModel
                .amount
                .toBigDecimalOrZero()
                .takeIf { it > BigDecimal.ZERO }
                ?: error("Сумма пополнения должна быть больше нуля")

            events.value = AdvanceEvents.LoadingState(true)
            // The top-up, fetch and save run in order; if any throws, the handler runs instead of
            // the LoadingState(false) line after this block.
            withContextIO {
                profileInteractor.replenishAdvance(card.id, amount)
                val profile = profileInteractor.profile()
                profileInteractor.upsertProfile(profile)
            }
            events.value = AdvanceEvents.LoadingState(false)
        }

    }

    override fun onCleared() {
        // Cancels only a subscription that exists and is still active.
        if (subscription?.isCanceled == false) {
            subscription?.cancel()
        }
        super.onCleared()
    }
}
