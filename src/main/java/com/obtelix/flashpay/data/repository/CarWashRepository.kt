/*
 * Declares car wash operations: loading one car wash's details by id, and three purchase calls for
 * hoover, automatic wash with a program, and manual wash, each taking a box id, an amount and a
 * station number.
 */
package com.obtelix.flashpay.data.repository

import com.obtelix.flashpay.data.dto.carwash.WashPurchaseResultDto
import com.obtelix.flashpay.domain.carwash.model.CarWashModel
import retrofit2.Response
import java.math.BigDecimal

interface CarWashRepository {
    suspend fun carWashDetails(id: String): CarWashModel

    /**
     * Purchases return the raw Retrofit Response, so callers must check the status code and error
     * body themselves.
     */
    suspend fun purchaseHoover(
        box_id: String,
        value: BigDecimal,
        station: Int
    ): Response<WashPurchaseResultDto>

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
}
