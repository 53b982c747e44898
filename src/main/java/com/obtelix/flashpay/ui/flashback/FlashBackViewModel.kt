/*
 * Screen logic for promo codes and promo bonuses: each public method runs interactor calls on the
 * IO context, copies the results into the immutable view state, then pushes one-off navigation or
 * error events. The promo-activation flag is loaded at construction and reloaded after a
 * successful activation.
 */
package com.obtelix.flashpay.ui.flashback

import com.obtelix.flashpay.R
import com.obtelix.flashpay.data.dto.flash_back.PromoBonusDto
import com.obtelix.flashpay.domain.flashback.FlashBackInteractor
import com.obtelix.flashpay.domain.profile.ProfileInteractor
import com.obtelix.flashpay.ui.core.BaseViewModel

class FlashBackViewModel(
    private val flashBackInteractor: FlashBackInteractor,
    private val profileInteractor: ProfileInteractor,
) : BaseViewModel<FlashBackViewState, FlashBackViewEvents>(FlashBackViewState()) {

    init {
        checkIsPromoCodeActivated()
    }

    /**
     * Every error that reaches this override shows the same no-connection message, whatever its
     * actual cause.
     */
    override fun handleException(throwable: Throwable) {
        pushEvent(FlashBackViewEvents.Fail(R.string.no_connection_error))
    }

    fun createPromoCode() {
        uiLaunch {
            val promoInfo = withContextIO { flashBackInteractor.createPromoCode() }
            setState { it.copy(createdPromoCode = promoInfo.promoCode) }
            pushEvent(FlashBackViewEvents.OpenViewPromoCodeFragment)
        }
    }

    fun getList() {
        uiLaunch {
            val (friends, profile) = withContextIO {
                // Sorting by the negated flag puts used bonuses first, because false orders before
                // true; the sort is stable, so order within each group is kept.
                val friends = flashBackInteractor.getPromoBonuses().sortedBy { it.isUsed.not() }
                val profile = profileInteractor.cacheProfile()

                return@withContextIO friends to profile
            }
            // Only the first account whose type name exactly matches this literal is used; if none
            // matches, bonuses becomes null.
            val bonusBalance =
                profile.accounts.firstOrNull { it.typeAccountName == "Бонусный" }

            setState {
                it.copy(
                    promoBonuses = friends,
                    bonuses = bonusBalance?.value
                )
            }
        }
    }

    fun onFriendSelected(friend: PromoBonusDto) {
        // A null or empty phone shows the bonus's own promo code; any other phone opens the friend
        // details.
        if (friend.phone.isNullOrEmpty()) {
            setState { it.copy(createdPromoCode = friend.promoCode) }
            pushEvent(FlashBackViewEvents.OpenViewPromoCodeFragment)
        } else {
            setState { it.copy(friend = friend) }
            pushEvent(FlashBackViewEvents.OpenDetailFriendInfoFragment)
        }
    }

    fun sendCode(promoCode: String) {
        uiLaunch {
            // An empty code skips the network call entirely.
            val result = if (promoCode.isEmpty()) {
                FlashBackViewEvents.SkipPromoCode
            } else {
                withContextIO {
                    val resultCode = flashBackInteractor.activatePromoCode(promoCode)
                    return@withContextIO if (resultCode.isSuccessful) {
                        // This starts a separate refresh, so the result event does not wait for
                        // the updated flag.
                        checkIsPromoCodeActivated()
                        FlashBackViewEvents.AcceptPromoCode
                    } else {
                        FlashBackViewEvents.Fail(R.string.incorrect_promo_code)
                    }
                }
            }
            pushEvent(result)
        }
    }

    private fun checkIsPromoCodeActivated() {
        uiLaunch {
            val isActivated = withContextIO { flashBackInteractor.isPromoCodeActivated() }
            setState { it.copy(isPromoCodeUser = isActivated) }
        }
    }
}
