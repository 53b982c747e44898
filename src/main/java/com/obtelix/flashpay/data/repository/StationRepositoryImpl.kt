/*
 * Implements StationRepository by splitting work between a network ApiService and a local
 * DbProvider. Station lists come from either source, and a list can be written to the cache
 * through saveStation, while lookups by id and station type read only the cache. Fuel prices,
 * column and nozzle checks, filling info and non-freeze checks are fetched from the service and
 * converted into domain models with toModel. Purchase and acceptance requests go the other way,
 * mapped to DTOs with toDto before being sent.
 */
package com.obtelix.flashpay.data.repository

import com.obtelix.flashpay.data.db.toModel
import com.obtelix.flashpay.data.dto.nonfreeze.toModel
import com.obtelix.flashpay.data.dto.purchase.toModel
import com.obtelix.flashpay.data.dto.station.toModel
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.domain.station.model.AcceptPurchaseModel
import com.obtelix.flashpay.domain.station.model.ColumnStatusModel
import com.obtelix.flashpay.domain.station.model.FuelModel
import com.obtelix.flashpay.domain.station.model.NonFreezeModel
import com.obtelix.flashpay.domain.station.model.NozzleModel
import com.obtelix.flashpay.domain.station.model.StationModel
import com.obtelix.flashpay.domain.station.model.toDto
import com.obtelix.flashpay.domain.station.purchase.CreatePurchaseRequestModel
import com.obtelix.flashpay.domain.station.purchase.CreatePurchaseResultModel
import com.obtelix.flashpay.domain.station.purchase.FillingInfoModel
import com.obtelix.flashpay.domain.station.purchase.toDto
import com.obtelix.flashpay.tools.amountWithCurrency

import retrofit2.Response

class StationRepositoryImpl(private val service: ApiService, private val dbProvider: DbProvider) :
    StationRepository {

    override suspend fun remoteStations(): List<StationModel> {
        return service.stations().map { it.toModel() }
    }

    override suspend fun cacheStations(): List<StationModel> {
        return dbProvider.stations().map { it.toModel() }
    }

    override suspend fun saveStation(list: List<StationModel>) = dbProvider.saveStation(list)

    override suspend fun fuels(id: String): List<FuelModel> {
        // A missing stationPrices list yields an empty list instead of null, so callers can
        // iterate without a null check.
        return service.stationFuels(id).stationPrices?.map {
            FuelModel(
                name = it.name,
                price = it.price.amountWithCurrency("\u20bd")
            )
        } ?: listOf()
    }

    override suspend fun cacheStationById(id: String): StationModel {
        // The cache lookup takes a Long, so a non-numeric id makes toLong throw
        // NumberFormatException before the database is read.
        return dbProvider.stationById(id.toLong()).toModel()
    }

    override suspend fun checkColumnsStatus(id: Int): List<ColumnStatusModel> {
        return service.columnsStatus(id).map { it.toModel() }

    }

    override suspend fun checkColumn(
        station: Int,
        columnId: Int,
    ): NozzleModel {
        return service.checkColumn(station, columnId).toModel()
    }

    override suspend fun purchase(model: CreatePurchaseRequestModel): CreatePurchaseResultModel {
        val response = service.purchase(model.toDto())
        // Only the order id from the response is carried into the result model.
        return CreatePurchaseResultModel(orderId = response.orderId)
    }

    override suspend fun getStationType(stationId: Int): String {
        return dbProvider.getStationType(stationId)

    }

    override suspend fun fillingInfo(id: Long): FillingInfoModel {
        return service.fillingInfo(id).toModel()
    }

    /**
     * The raw Retrofit Response is returned so the caller can inspect the HTTP status, since the
     * body type is Void.
     */
    override suspend fun cancelFilling(id: Long): Response<Void> {
        return service.cancelFilling(id)
    }

    override suspend fun acceptPurchase(model: AcceptPurchaseModel): Response<Void> {
        return service.acceptPurchase(model.toDto())
    }

    override suspend fun checkNonFreeze(id: Int): NonFreezeModel {
        return service.nonFreeze(id).toModel()
    }

}
