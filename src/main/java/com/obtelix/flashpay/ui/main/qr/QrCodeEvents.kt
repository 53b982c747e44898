/*
 * QR screen events: a change of the displayed station type, opening the car wash or gas order
 * screen with the data each needs, and showing a message chosen by an integer id.
 */
package com.obtelix.flashpay.ui.main.qr

import com.obtelix.flashpay.domain.carwash.model.CarWashModel
import com.obtelix.flashpay.domain.carwash.model.CarWashStationPriceModel
import com.obtelix.flashpay.domain.enums.StationType

sealed class QrCodeEvents {
    class OnDisplayedTypeChanged(val type: StationType) : QrCodeEvents()
    class OpenCarWashActivity(val model: CarWashModel,val priceModel: CarWashStationPriceModel) : QrCodeEvents()
    /**
     * columnId may be null, so a gas order can open with no column chosen.
     */
    class OpenOrderGasActivity(val stationId: Int, val columnId: Int?) : QrCodeEvents()
    class QrCodeMessage(val messageId: Int) : QrCodeEvents()
}
