/*
 * Holds a numeric id with two name strings, name and name_rus, as immutable data.
 */
package com.obtelix.flashpay.domain.profile.model

data class BrandCarModel(
    val id: Int,
    val name: String,
    val name_rus: String
)
