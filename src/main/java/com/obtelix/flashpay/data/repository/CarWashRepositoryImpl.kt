/*
 * Handles car-wash operations by passing them to the API service. Wash details are fetched and
 * mapped to a domain model. Each of the three purchase kinds wraps its arguments in its own
 * request object and returns the raw Retrofit response, so callers must check the response status
 * themselves. The parameter box_id is sent as columnId in every request.
 */
package com.obtelix.flashpay.data.repository

import com.obtelix.flashpay.data.dto.carwash.AutoWashPurchaseDto
import com.obtelix.flashpay.data.dto.carwash.HooverPurchaseDto
import com.obtelix.flashpay.data.dto.carwash.ManualWashPurchaseDto
import com.obtelix.flashpay.data.dto.carwash.WashPurchaseResultDto
import com.obtelix.flashpay.data.dto.carwash.toModel
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.domain.carwash.model.CarWashModel
import retrofit2.Response
import java.math.BigDecimal

internal class CarWashRepositoryImpl(
    private val service: ApiService
) : CarWashRepository {

    /**
     * Unlike the purchase calls, this converts the service result with toModel, so callers get a
     * domain model rather than an HTTP wrapper.
     */
    override suspend fun carWashDetails(id: String): CarWashModel = service.carWash(id).toModel()

    /**
     * Auto wash is the only purchase that carries a program; the returned Response is not
     * inspected here.
     */
    override suspend fun purchaseAutoWash(
        box_id: String,
        program: String,
        value: BigDecimal,
        station: Int
    ): Response<WashPurchaseResultDto> {
        return service.purchaseAutoWash(
            AutoWashPurchaseDto(
                columnId = box_id,
                program = program,
                value = value,
                station = station
            )
        )
    }

    /**
     * Builds the same request as an auto wash, minus the program field.
     */
    override suspend fun purchaseManualWash(
        box_id: String,
        value: BigDecimal,
        station: Int
    ): Response<WashPurchaseResultDto> {
        return service.purchaseManualWash(
            ManualWashPurchaseDto(
                columnId = box_id,
                value = value,
                station = station
            )
        )
    }

    /**
     * Sends the same three fields as a manual wash, but through its own request type and service
     * call.
     */
    override suspend fun purchaseHoover(
        box_id: String,
        value: BigDecimal,
        station: Int
    ): Response<WashPurchaseResultDto> {
        return service.purchaseHoover(
            HooverPurchaseDto(
                columnId = box_id,
                value = value,
                station = station
            )
        )
    }
}
