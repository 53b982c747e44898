/*
 * Holds four mutable text fields that together describe one calculation result.
 */
package com.obtelix.flashpay.ui.calculator.model

data class CalculateInfoModel(
    var distance: String,
    var amount: String,
    var value: String,
    var time: String
)
