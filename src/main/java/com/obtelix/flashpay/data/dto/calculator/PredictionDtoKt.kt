/*
 * Copies a prediction's description and place id unchanged into the domain model.
 */
@file:JvmName("PredictionDtoKt")

package com.obtelix.flashpay.data.dto.calculator

import com.obtelix.flashpay.domain.calculator.PredictionModel

fun PredictionDto.toModel() = PredictionModel(
    description = description,
    placeId = placeId
)
