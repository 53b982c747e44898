/*
 * Runs the add-card and delete-card flows for payment methods and reports progress to the screen
 * through one-shot events. Adding a card takes three steps: requestBindBankCard gets a bind model
 * and records the current card count, the screen opens card entry, and handleBindCard reports the
 * outcome. On success, the profile is polled until its card count differs from the recorded count.
 * bindBankCard and previousCountCard carry state between these steps, so the steps must run in
 * that order. Deleting a card calls the API, then fetches the profile and stores it.
 */
package com.obtelix.flashpay.ui.settings.methodpayment

import androidx.lifecycle.viewModelScope
import com.obtelix.flashpay.domain.bankcard.CreateBankCardModel
import com.obtelix.flashpay.domain.profile.ProfileInteractor
import com.obtelix.flashpay.metrica.AddingPaymentMethodEvent
import com.obtelix.flashpay.tools.SingleLiveEvent
import com.obtelix.flashpay.tools.textError
import com.obtelix.flashpay.ui.common.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class MethodsPaymentViewModel(
    private val profileInteractor: ProfileInteractor,
) : BaseViewModel() {

    val events = SingleLiveEvent<MethodsPaymentEvents>()

    /**
     * Set only after the bind call and the cache read both succeed, just before OpenEnterBankCard
     * is sent, so it holds a value when that event arrives.
     */
    var bindBankCard: CreateBankCardModel? = null
    /**
     * Card count from the cached profile before card entry. When it is null there is no baseline,
     * so polling accepts the first profile it fetches.
     */
    var previousCountCard: Int? = null

    fun requestBindBankCard(){
        AddingPaymentMethodEvent().reportPressedAddCard()
        // Any failure in the launched block hides the loader and shows the error text, and no
        // card-entry event is sent.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
            events.value = MethodsPaymentEvents.LoadingState(false)
            events.value = MethodsPaymentEvents.Message(throwable.textError())
        }
        uiLaunch(exceptionHandler) {
            events.value = MethodsPaymentEvents.LoadingState(true)

            val localBindBankCard = withContextIO {
                profileInteractor.bindBankCard()
            }

            // This is read after the bind call, so a failed bind leaves the previous count
            // unchanged.
            previousCountCard = withContextIO {
                profileInteractor.cacheProfile().cards.size
            }
            Timber.e("previousCountCard $previousCountCard")

            bindBankCard = localBindBankCard

            events.value = MethodsPaymentEvents.LoadingState(false)

            events.value =  MethodsPaymentEvents.OpenEnterBankCard
        }
    }

    fun handleBindCard(isSuccess: Boolean) {
        if (isSuccess) {
            // observeProfile starts its own coroutine after showing the loader, so this one ends
            // almost at once.
            viewModelScope.launch(Dispatchers.IO) { observeProfile() }
        } else {
            events.value = MethodsPaymentEvents.Return
        }
    }

    private suspend fun observeProfile() {
        withContext(Dispatchers.Main){
            events.value = MethodsPaymentEvents.LoadingState(true)
        }

        viewModelScope.launch(Dispatchers.IO) {
            var isFinished = false
            // Poll the profile once a second until the card count changes; the sixth attempt fails
            for (i in 0..5) {
                val result = runCatching {
                    // Indices 0 to 4 each wait one second and then fetch, which gives at most five
                    // fetches over about five seconds before index 5 ends the flow as an error.
                    if (i == 5) throw UnsupportedOperationException("Max query count limit reached")

                    delay(1_000L)
                    profileInteractor.profile()
                }

                val exception = result.exceptionOrNull()
                // A failed profile fetch also stops polling at once, with no retry.
                if (exception != null) {
                    Timber.e(exception)
                    // Events are set on the main thread because this runs on the IO dispatcher.
                    withContext(Dispatchers.Main) {
                        events.value = MethodsPaymentEvents.LoadingState(false)
                        events.value = MethodsPaymentEvents.Return
                    }
                    AddingPaymentMethodEvent().reportCardError(exception.message ?: "error")
                    return@launch
                }

                val responseProfile = result.getOrThrow()
                // Example: if the count was 2 and the profile now has 3 cards, the profile is
                // stored and polling stops. If it still has 2, the next iteration runs.
                if (previousCountCard == null || previousCountCard != responseProfile.cards.size) {
                    profileInteractor.upsertProfile(responseProfile)
                    isFinished = true
                    break
                }
            }

            if (isFinished) {
                withContext(Dispatchers.Main) {
                    events.value = MethodsPaymentEvents.LoadingState(false)
                    events.value = MethodsPaymentEvents.Return
                }
                AddingPaymentMethodEvent().reportCardAdded()
            }
        }
    }

    fun unregisterBankCard(id: Long) {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
            events.value = MethodsPaymentEvents.LoadingState(false)
            events.value = MethodsPaymentEvents.Message(throwable.textError())
        }

        uiLaunch(exceptionHandler) {
            events.value = MethodsPaymentEvents.LoadingState(true)

            withContextIO {
                val response = profileInteractor.deleteBankCard(id)
                // error throws with the server's error body, which the handler then shows as a
                // Message.
                if (!response.isSuccessful) {
                    val message = response.errorBody()?.string() ?: "Ошибка"
                    error(message)
                }

                val responseProfile = profileInteractor.profile()
                profileInteractor.upsertProfile(responseProfile)
                AddingPaymentMethodEvent().reportCardDeleted()
            }

            // This is reached only when the deletion and the profile refresh both succeed. A
            // success shows no message.
            events.value = MethodsPaymentEvents.LoadingState(false)
        }
    }
}
