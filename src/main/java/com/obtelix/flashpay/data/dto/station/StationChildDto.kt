/*
 * Gson maps one child-station JSON object onto this data class, binding each property to its JSON
 * key through @SerializedName. Its toModel extension then turns it into a StationChildModel,
 * splitting the two-number location list into separate coordinates.
 */
package com.obtelix.flashpay.data.dto.station

import com.google.gson.annotations.SerializedName

/**
 * port is the only property declared nullable here. location is expected to hold at least two
 * numbers, because toModel reads indexes 0 and 1.
 */
data class StationChildDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("location")
    val location: List<Double>,
    @SerializedName("type_station")
    val type_station: String,
    @SerializedName("rid")
    val rid: Int,
    @SerializedName("title")
    val title: String,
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
    @SerializedName("port")
    val port: String?,
    @SerializedName("parent")
    val parent: Int,
    @SerializedName("company")
    val company: Int,
)
