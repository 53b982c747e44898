/*
 * Converts a wash purchase response into its domain model, passing orderId through unchanged.
 */
package com.obtelix.flashpay.data.dto.carwash

import com.obtelix.flashpay.domain.carwash.model.WashPurchaseResultModel

fun WashPurchaseResultDto.toModel(): WashPurchaseResultModel {
    return WashPurchaseResultModel(
        orderId
    )
}
