/*
 * Declares the car wash operations: loading one car wash by id, and three purchase calls that each
 * hand back the raw Retrofit response.
 */
package com.obtelix.flashpay.domain.carwash

import com.obtelix.flashpay.data.dto.carwash.WashPurchaseResultDto
import com.obtelix.flashpay.domain.carwash.model.CarWashModel
import java.math.BigDecimal
import retrofit2.Response

interface CarWashInteractor {
    suspend fun carWashDetails(
        id: String
    ): CarWashModel

    /**
     * Only the auto wash purchase takes a program; the other two purchases carry just the box,
     * amount and station.
     */
    suspend fun purchaseAutoWash(
        box_id: String,
        program: String,
        value: BigDecimal,
        station: Int
    ): Response<WashPurchaseResultDto>

    suspend fun purchaseManualWash(
        box_id: String,
        value: BigDecimal,
        station: Int
    ): Response<WashPurchaseResultDto>

    suspend fun purchaseHoover(
        box_id: String,
        value: BigDecimal,
        station: Int
    ): Response<WashPurchaseResultDto>
}
