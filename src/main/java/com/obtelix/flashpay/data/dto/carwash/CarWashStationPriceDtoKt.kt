/*
 * Maps a station price response onto its domain model.
 */
package com.obtelix.flashpay.data.dto.carwash

import com.obtelix.flashpay.domain.carwash.model.CarWashStationPriceModel

fun CarWashStationPriceDto.toModel(): CarWashStationPriceModel {
    // Arguments are positional, so their order must match the model constructor. A null programs
    // list stays null rather than becoming empty.
    return CarWashStationPriceModel(
        type_display,
        is_robot,
        type,
        can_use,
        price,
        box_name,
        box_id,
        programs?.map { it.toModel() }
    )
}
