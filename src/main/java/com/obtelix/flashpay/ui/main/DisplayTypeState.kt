/*
 * Display types for the main screen, Empty until a list of them is loaded.
 */
package com.obtelix.flashpay.ui.main

import com.obtelix.flashpay.ui.main.typedisplay.DisplayType

sealed class DisplayTypeState {
    object Empty : DisplayTypeState()
    class Loaded(val list: List<DisplayType>) : DisplayTypeState()
}
