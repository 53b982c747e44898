/*
 * Text for the chosen column and its fuel, or an Empty or Clear marker that carries no data.
 */
package com.obtelix.flashpay.ui.purchase.gas

sealed class ColumnInfoState {
    data class Loaded(
        val column: String,
        val fuel: String,
    ) : ColumnInfoState()

    object Empty : ColumnInfoState()

    object Clear : ColumnInfoState()
}
