/*
 * Same shape as BrandCarModel: a numeric id plus the name and name_rus strings.
 */
package com.obtelix.flashpay.domain.profile.model

data class ModelCarModel(
    val id: Int,
    val name: String,
    val name_rus: String
)
