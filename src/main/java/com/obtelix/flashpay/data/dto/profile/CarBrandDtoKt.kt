/*
 * Builds a BrandCarModel by copying id, name and name_rus one-to-one, with no validation or
 * transformation.
 */
@file:JvmName("CarBrandDtoKt")

package com.obtelix.flashpay.data.dto.profile

import com.obtelix.flashpay.domain.profile.model.BrandCarModel

fun CarBrandDto.toBrandCarModel() : BrandCarModel {
    return BrandCarModel(
        id = this.id,
        name = this.name,
        name_rus = this.name_rus,
    )
}
