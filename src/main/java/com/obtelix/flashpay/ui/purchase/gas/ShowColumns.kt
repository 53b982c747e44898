/*
 * Replaces only columnsState with the loaded list; a null view state stays null.
 */
package com.obtelix.flashpay.ui.purchase.gas

import com.obtelix.flashpay.domain.station.model.ColumnStatusModel

internal fun OrderGasViewModel.showColumns(columnsStatus: List<ColumnStatusModel>) {
    viewState.value = viewState.value?.copy(
        columnsState = ColumnsState.Loaded(columnsStatus)
    )
}
