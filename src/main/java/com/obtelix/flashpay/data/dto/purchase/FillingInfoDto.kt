/*
 * Holds one filling record as it arrives in JSON, with each property bound to its wire key by
 * @SerializedName so Gson can fill it by reflection. The toModel extension in FillingInfoDtoKt
 * then copies it into the domain FillingInfoModel.
 */
package com.obtelix.flashpay.data.dto.purchase

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Carries two parallel sets of price, quantity and amount. The final_* keys fill the final*
 * properties, and the plain price, quantity and amount keys fill the old* ones. All six are
 * nullable, so a payload may carry either set. Money and volume values are BigDecimal, so decimal
 * values parse without binary floating-point rounding.
 */
data class FillingInfoDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("fuel_name")
    val fuelName: String?,
    @SerializedName("column")
    val column: Int,
    @SerializedName("datetime")
    val datetime: String,
    @SerializedName("result")
    val result: Int,
    @SerializedName("bonus_spent")
    val bonusSpent: BigDecimal?,
    @SerializedName("station_name")
    val stationName: String,
    @SerializedName("station_address")
    val stationAddress: String,

    @SerializedName("final_price")
    val finalPrice: BigDecimal?,
    @SerializedName("final_quantity_completed")
    val finalQuantityCompleted: BigDecimal?,
    @SerializedName("final_amount_for_user_completed")
    val finalAmountForUserCompleted: BigDecimal?,

    @SerializedName("price")
    val oldFinalPrice: BigDecimal?,
    @SerializedName("quantity")
    val oldFinalQuantityCompleted: BigDecimal?,
    @SerializedName("amount")
    val oldFinalAmountForUserCompleted: BigDecimal?,

    @SerializedName("bonus_received")
    val bonusReceived: BigDecimal,
    @SerializedName("station_data_liters")
    val stationDataLiters: BigDecimal?,
    @SerializedName("station_data_amount")
    val stationDataAmount: BigDecimal?,

    @SerializedName("post_name")
    val post_name: String?,
    @SerializedName("quantity_name")
    val quantity_name: String?,
    @SerializedName("field_name")
    val field_name: String?,
    @SerializedName("unit")
    val unit: String?,
    @SerializedName("fgm_message")
    val fgmMessage: String?,
    @SerializedName("tr_error")
    val trError: String?,
)
