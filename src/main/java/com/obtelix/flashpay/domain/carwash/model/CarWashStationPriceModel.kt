/*
 * Parcelable pricing snapshot for one wash box: its display and raw type, robot and usability
 * flags, optional price, box identity and optional program list.
 */
package com.obtelix.flashpay.domain.carwash.model

import android.os.Parcelable

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

@Parcelize
data class CarWashStationPriceModel(
    val type_display: String,
    val is_robot: Boolean,
    val type: String,
    val can_use: Boolean,
    val price: BigDecimal?,
    val box_name: String,
    val box_id: String,
    val programs: List<CarWashProgramModel>?,
) : Parcelable
