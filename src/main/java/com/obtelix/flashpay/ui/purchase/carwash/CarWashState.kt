/*
 * Station data is either Empty or Loaded with the address and separate station lists for auto
 * wash, manual wash and hoover.
 */
package com.obtelix.flashpay.ui.purchase.carwash

import com.obtelix.flashpay.domain.carwash.model.CarWashStationPriceModel

sealed class CarWashState {
    object Empty : CarWashState()
    data class Loaded(
        val address: String,
        val autoWashList: List<CarWashStationPriceModel>,
        val manualWashList: List<CarWashStationPriceModel>,
        val hooverList: List<CarWashStationPriceModel>
    ) : CarWashState()
}
