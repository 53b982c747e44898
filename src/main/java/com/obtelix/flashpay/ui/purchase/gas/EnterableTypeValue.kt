/*
 * Entry mode for a purchase, with integer codes 1 for volume and 0 for amount.
 */
package com.obtelix.flashpay.ui.purchase.gas

enum class EnterableTypeValue(val unitPurchase: Int) {
    VOLUME(unitPurchase = 1),
    AMOUNT(unitPurchase = 0),
}
