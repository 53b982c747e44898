/*
 * Copies id, name and name_rus one-to-one into the domain ModelCarModel, without any checks.
 */
@file:JvmName("CarModelDtoKt")

package com.obtelix.flashpay.data.dto.profile

import com.obtelix.flashpay.domain.profile.model.ModelCarModel

fun CarModelDto.toModel(): ModelCarModel {
    return ModelCarModel(
        id = this.id,
        name = this.name,
        name_rus = this.name_rus,
    )
}
