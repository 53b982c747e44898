/*
 * Holds one place suggestion, made of its description text and a place id, both mutable.
 */
package com.obtelix.flashpay.domain.calculator

data class PredictionModel(
    var description: String,
    var placeId :String
)
