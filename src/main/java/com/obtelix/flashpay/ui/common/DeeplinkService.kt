/*
 * Process-wide holder of one pending deep-link flag: set to PIN, queried through needOpenPinLink,
 * then cleared back to NONE.
 */
package com.obtelix.flashpay.ui.common

object DeeplinkService {

    private var deepLink = DeepLinkType.NONE

    fun setDeepLinkToPin() {
        deepLink = DeepLinkType.PIN_LINK
    }

    fun clear() {
        deepLink = DeepLinkType.NONE
    }

    fun needOpenPinLink() = when(deepLink){
        DeepLinkType.PIN_LINK -> true
        DeepLinkType.NONE -> false
    }

    private enum class DeepLinkType{
        PIN_LINK,
        NONE,
    }
}
