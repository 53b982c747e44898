/*
 * Holds one calculation result: a distance, an amount and a value as BigDecimal, the station and
 * route-line lists, and the time as text. Every field is a var, so holders can change it after
 * creation.
 */
package com.obtelix.flashpay.domain.calculator

import java.math.BigDecimal

data class CalculateResultModel (
    var distance: BigDecimal,

    var amount : BigDecimal,

    var value : BigDecimal,

    var afsList : List<CalculateStationModel>,

    var calculateRouteLineDto : List<CalculateRouteLineModel>,

    var time : String
)
