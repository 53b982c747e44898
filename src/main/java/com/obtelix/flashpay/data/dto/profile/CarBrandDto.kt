/*
 * Gson maps a car brand's id, name and name_rus fields, which toBrandCarModel then converts.
 */
package com.obtelix.flashpay.data.dto.profile

import com.google.gson.annotations.SerializedName

data class CarBrandDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("name_rus")
    val name_rus: String,

    )
