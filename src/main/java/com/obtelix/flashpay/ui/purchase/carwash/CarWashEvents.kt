/*
 * Lists the one-off events a car wash screen can receive: loading start and end, messages, exit,
 * deselecting an auto wash, and opening a receipt or the manual wash screen.
 */
package com.obtelix.flashpay.ui.purchase.carwash

import com.obtelix.flashpay.domain.carwash.model.CarWashStationPriceModel
import com.obtelix.flashpay.domain.history.HistoryModel

sealed class CarWashEvents {
    object CarWashLoading: CarWashEvents()
    object CarWashLoaded : CarWashEvents()
    class ExitWithMessage(
        val message: Int
    ) : CarWashEvents()
    class Message(val text: String) : CarWashEvents()
    object UnselectAutoWash : CarWashEvents()
    object Exit : CarWashEvents()
    /**
     * Receipt and OpenManualWashFragment each carry a model, so they stay classes rather than
     * objects.
     */
    @Suppress("CanSealedSubClassBeObject")
    class Receipt(val model: HistoryModel) : CarWashEvents()
    @Suppress("CanSealedSubClassBeObject")
    class OpenManualWashFragment(val model: CarWashStationPriceModel) : CarWashEvents()
}
