/*
 * Drives the offer screen: creation loads the offer text into state, and the two consent flags
 * decide whether the accept button is enabled. agreeRules sends the acceptance and emits
 * AcceptOffer on success. handleException logs the throwable, clears the loading flag and pushes a
 * Message event with its text.
 */
package com.obtelix.flashpay.ui.offer

import com.obtelix.flashpay.domain.offer.OfferInteractor
import com.obtelix.flashpay.tools.textError
import com.obtelix.flashpay.ui.core.BaseViewModel
import timber.log.Timber

class OfferViewModel(private val offerInteractor: OfferInteractor) :
    BaseViewModel<OfferViewState, OfferViewEvents>(OfferViewState()) {
    /**
     * Each setter calls validate, so the button state always follows both flags.
     */
    var agree: Boolean = false
        set(value) {
            field = value
            validate()
        }

    var agreePersonalData: Boolean = false
        set(value) {
            field = value
            validate()
        }

    init {
        requestOffer()
    }

    override fun handleException(throwable: Throwable) {
        super.handleException(throwable)
        Timber.e(throwable)
        setState { it.copy(isLoading = false) }
        pushEvent(OfferViewEvents.Message(throwable.textError()))
    }

    fun validate() {
        setState {
            // Enabled only when both are true, so agree true with agreePersonalData false gives
            // false.
            it.copy(isButtonEnabled = agree && agreePersonalData)
        }
    }

    fun agreeRules() {
        uiLaunch(handler) {
            val response = withContextIO {
                offerInteractor.acceptOffer()
            }
            // A null response also counts as failure, and the error body, or a fixed fallback,
            // becomes the exception message.
            if (response?.isSuccessful == true) {
                events.value = OfferViewEvents.AcceptOffer
            } else {
                throw IllegalStateException(response?.errorBody()?.string() ?: "Ошибка")
            }
        }
    }

    private fun requestOffer() {
        uiLaunch(handler) {
            // Replace the dark text colours in the offer markup with a light one
            val offerText = withContextIO {
                // A missing offer or text yields an empty string.
                offerInteractor.offer()?.text.orEmpty()
                    .replace("color:#000000", "color:#E5E5E5")
                    .replace("color:#000305", "color:#E5E5E5")
            }
            setState {
                it.copy(offerText = offerText)
            }

        }
    }

}
