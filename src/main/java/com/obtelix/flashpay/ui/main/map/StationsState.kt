/*
 * Station list state: Empty until a mutable list of station info models is loaded.
 */
package com.obtelix.flashpay.ui.main.map

import com.obtelix.flashpay.ui.main.list.StationInfoModel

sealed class StationsState {
    object Empty: StationsState()
    data class Loaded(val list: MutableList<StationInfoModel>): StationsState()
}
