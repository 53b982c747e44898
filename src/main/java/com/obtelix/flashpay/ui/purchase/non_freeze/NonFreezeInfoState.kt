/*
 * Item info is either not loaded yet or a name and price kept as display text.
 */
package com.obtelix.flashpay.ui.purchase.non_freeze

sealed class NonFreezeInfoState {
    object Empty : NonFreezeInfoState()
    data class Loaded(val name: String, val price: String) : NonFreezeInfoState()
}
