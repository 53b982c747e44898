/*
 * Contract for station data: lists of stations and fuels, single station lookups, and the purchase
 * and filling flow. Station lists come from two sources, cacheStations and remoteStations, and a
 * list can be stored back through saveStation. Station ids are typed differently across methods: a
 * String for fuels and cacheStationById, a Long for filling ids, and an Int for column and type
 * checks.
 */
package com.obtelix.flashpay.data.repository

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

interface StationRepository {
    suspend fun cacheStations(): List<StationModel>
    suspend fun remoteStations(): List<StationModel>
    suspend fun saveStation(list: List<StationModel>)
    suspend fun fuels(id: String): List<FuelModel>
    suspend fun cacheStationById(id: String): StationModel
    /**
     * This and cancelFilling return Response<Void>, so success is judged only by the HTTP status.
     */
    suspend fun acceptPurchase(model: AcceptPurchaseModel): Response<Void>
    suspend fun fillingInfo(id: Long): FillingInfoModel
    suspend fun purchase(model: CreatePurchaseRequestModel): CreatePurchaseResultModel
    suspend fun cancelFilling(id: Long): Response<Void>
    suspend fun checkNonFreeze(id: Int): NonFreezeModel
    /**
     * Takes the station id and the column id separately, and returns one NozzleModel.
     */
    suspend fun checkColumn(station: Int, columnId: Int): NozzleModel
    suspend fun checkColumnsStatus(id: Int): List<ColumnStatusModel>
    /**
     * Returns the type as a plain String, not as a model.
     */
    suspend fun getStationType(stationId: Int): String
}
