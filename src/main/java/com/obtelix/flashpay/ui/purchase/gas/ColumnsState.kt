/*
 * Result of loading columns: Empty, or the loaded list of column statuses.
 */
package com.obtelix.flashpay.ui.purchase.gas

import com.obtelix.flashpay.domain.station.model.ColumnStatusModel

sealed class ColumnsState {
    object Empty : ColumnsState()
    data class Loaded(
        val list: List<ColumnStatusModel>,
    ) : ColumnsState()
}
