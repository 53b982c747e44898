/*
 * Gson maps a top-level station JSON object onto this class. It carries its child stations under
 * the "children" key and repeats most of the child fields alongside its own image links.
 */
package com.obtelix.flashpay.data.dto.station

import com.google.gson.annotations.SerializedName

/**
 * Unlike StationChildDto, parent here is a nullable String rather than an Int, both image links
 * may be null, and there is no port. location must hold at least two numbers.
 */
data class StationDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("children")
    val children: List<StationChildDto>,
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
    val rid: Int,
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
)
