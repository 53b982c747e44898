/*
 * Declares the station operations: fetching stations remotely or from a local cache, saving them,
 * listing fuels, checking column, nozzle and non-freeze state, and creating, inspecting,
 * cancelling or accepting a purchase.
 */
package com.obtelix.flashpay.domain.station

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

interface StationInteractor {

    suspend fun remoteStations(): List<StationModel>

    suspend fun cacheStations(): List<StationModel>

    suspend fun saveStation(list: List<StationModel>)

    /**
     * Station ids are typed String, Int or Long depending on the call, so callers must convert an
     * id to match each signature.
     */
    suspend fun fuels(id: String): List<FuelModel>

    /**
     * The result is nullable, so callers must handle a station the cache does not return.
     */
    suspend fun cacheStationById(id: String): StationModel?

    suspend fun checkColumnsStatus(id: Int): List<ColumnStatusModel>

    suspend fun checkNonFreeze(id: Int): NonFreezeModel?

    suspend fun checkColumn(station: Int, columnId: Int): NozzleModel?

    suspend fun purchase(model: CreatePurchaseRequestModel): CreatePurchaseResultModel

    suspend fun getStationType(stationId: Int): String

    suspend fun fillingInfo(id: Long): FillingInfoModel

    /**
     * Both cancel and accept may give null as well as a Retrofit response whose status must be
     * checked.
     */
    suspend fun cancelFilling(id: Long): Response<Void>?

    suspend fun acceptPurchase(model: AcceptPurchaseModel): Response<Void>?
}
