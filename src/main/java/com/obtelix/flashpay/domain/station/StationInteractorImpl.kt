/*
 * Implements station access by forwarding every call unchanged to one repository, which serves
 * both the remote and the cached station calls. No result is transformed or checked here.
 */
package com.obtelix.flashpay.domain.station

import com.obtelix.flashpay.data.repository.StationRepository
import com.obtelix.flashpay.domain.station.model.AcceptPurchaseModel
import com.obtelix.flashpay.domain.station.model.ColumnStatusModel
import com.obtelix.flashpay.domain.station.model.FuelModel
import com.obtelix.flashpay.domain.station.model.NonFreezeModel
import com.obtelix.flashpay.domain.station.model.NozzleModel
import com.obtelix.flashpay.domain.station.model.StationModel
import com.obtelix.flashpay.domain.station.purchase.CreatePurchaseRequestModel
import com.obtelix.flashpay.domain.station.purchase.CreatePurchaseResultModel
import com.obtelix.flashpay.domain.station.purchase.FillingInfoModel
import retrofit2.Response

class StationInteractorImpl(
    private val stationRepository: StationRepository
) : StationInteractor {

    override suspend fun remoteStations(): List<StationModel> {
        return stationRepository.remoteStations()
    }

    /**
     * Returns whatever the repository holds as cached stations, with no fallback to remoteStations
     * when it is empty.
     */
    override suspend fun cacheStations(): List<StationModel> {
        return stationRepository.cacheStations()
    }

    /**
     * Hands the whole list over in one call. An empty list is passed through as well.
     */
    override suspend fun saveStation(list: List<StationModel>) {
        stationRepository.saveStation(list)
    }

    override suspend fun fuels(id: String): List<FuelModel> {
        return stationRepository.fuels(id)
    }

    override suspend fun cacheStationById(id: String): StationModel? {
        return stationRepository.cacheStationById(id)
    }

    override suspend fun checkColumnsStatus(id: Int): List<ColumnStatusModel> {
        return stationRepository.checkColumnsStatus(id)
    }

    /**
     * A null from the repository is returned as it is, so a missing nozzle reaches the caller as
     * null.
     */
    override suspend fun checkColumn(station: Int, columnId: Int): NozzleModel? {
        return stationRepository.checkColumn(station, columnId)
    }

    override suspend fun purchase(model: CreatePurchaseRequestModel): CreatePurchaseResultModel {
        return stationRepository.purchase(model)
    }

    override suspend fun getStationType(stationId: Int): String {
        return stationRepository.getStationType(stationId)
    }

    override suspend fun fillingInfo(id: Long): FillingInfoModel {
        return stationRepository.fillingInfo(id)
    }

    /**
     * The nullable response is passed straight back. Neither a null nor an error status is turned
     * into an exception here.
     */
    override suspend fun cancelFilling(id: Long): Response<Void>? {
        return stationRepository.cancelFilling(id)
    }

    override suspend fun acceptPurchase(model: AcceptPurchaseModel): Response<Void>? {
        return stationRepository.acceptPurchase(model)
    }

    /**
     * Uses the same pass-through as the other checks, and a null result is not replaced with a
     * default.
     */
    override suspend fun checkNonFreeze(id: Int): NonFreezeModel? {
        return stationRepository.checkNonFreeze(id)
    }
}
