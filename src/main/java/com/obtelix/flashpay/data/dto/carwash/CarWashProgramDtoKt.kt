@file:JvmName("CarWashProgramDtoKt")

package com.obtelix.flashpay.data.dto.carwash

import com.obtelix.flashpay.domain.carwash.model.CarWashProgramModel

fun CarWashProgramDto.toModel(
): CarWashProgramModel {
    // Maps field for field; a missing description becomes an empty list.
    return CarWashProgramModel(
        price = price,
        name = name,
        programName = programName,
        description = description.orEmpty(),
    )
}
