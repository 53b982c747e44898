/*
 * Wraps the points of one route line in a single mutable string.
 */
package com.obtelix.flashpay.domain.calculator

data class CalculateRouteLineModel(
    var points: String
)
