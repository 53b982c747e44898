/*
 * Describes one car-wash station as Gson reads it, keeping the JSON key names and raw values;
 * toModel in CarWashDtoKt turns it into a CarWashModel.
 */
package com.obtelix.flashpay.data.dto.carwash

import com.google.gson.annotations.SerializedName

/**
 * The nullable fields (image links, rid, parent, stationPrices) can be absent in the JSON, and
 * location is a coordinate pair that toModel reads as longitude first, latitude second.
 */
data class CarWashDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("location")
    val location: List<Double>,
    @SerializedName("imageLink_2x")
    val imageLink_2x: String?,
    @SerializedName("imageLink_3x")
    val imageLink_3x: String?,
    @SerializedName("title")
    val title: String,
    @SerializedName("type_station")
    val type_station: String,
    @SerializedName("rid")
    val rid: Int?,
    @SerializedName("address")
    val address: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("columns_number")
    val columns_number: Int,
    @SerializedName("of_type")
    val of_type: Int,
    @SerializedName("type_afs")
    val type_afs: Int,
    @SerializedName("time_open")
    val time_open: Int,
    @SerializedName("time_close")
    val time_close: Int,
    @SerializedName("auto_update")
    val auto_update: Boolean,
    @SerializedName("parent")
    val parent: String?,
    @SerializedName("company")
    val company: Int,
    @SerializedName("station_prices")
    val stationPrices: List<CarWashStationPriceDto>?,
)
