/*
 * Implements CarWashInteractor by passing every call straight to a CarWashRepository, with no
 * caching, checks or error handling of its own. HTTP failures stay inside the returned Retrofit
 * Response for the caller to inspect, and any exception thrown by the repository leaves the
 * suspend call unchanged.
 */
package com.obtelix.flashpay.domain.carwash

import com.obtelix.flashpay.data.dto.carwash.WashPurchaseResultDto
import com.obtelix.flashpay.data.repository.CarWashRepository
import com.obtelix.flashpay.domain.carwash.model.CarWashModel
import java.math.BigDecimal
import retrofit2.Response

class CarWashInteractorImpl(
    private val repository: CarWashRepository
) : CarWashInteractor {
    /**
     * The return type is the model itself, not a Response, so the repository can signal failure
     * here only by throwing.
     */
    override suspend fun carWashDetails(id: String): CarWashModel {
        return repository.carWashDetails(id)
    }

    override suspend fun purchaseAutoWash(
        box_id: String,
        program: String,
        value: BigDecimal,
        station: Int
    ): Response<WashPurchaseResultDto> {
        return repository.purchaseAutoWash(
            box_id,
            program,
            value,
            station
        )
    }

    override suspend fun purchaseManualWash(
        box_id: String,
        value: BigDecimal,
        station: Int
    ): Response<WashPurchaseResultDto> {
        return repository.purchaseManualWash(
            box_id,
            value,
            station
        )
    }

    override suspend fun purchaseHoover(
        box_id: String,
        value: BigDecimal,
        station: Int
    ): Response<WashPurchaseResultDto> {
        return repository.purchaseHoover(
            box_id,
            value,
            station
        )
    }
}
