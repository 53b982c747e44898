/*
 * Station header info: Empty until the name, address and nonfreezing flag are loaded.
 */
package com.obtelix.flashpay.ui.main.detail

sealed class InfoStationState {
    object Empty : InfoStationState()
    data class Loaded(
                val name: String,
                val address: String,
                val hasNonfreezing: Boolean) : InfoStationState()
}
