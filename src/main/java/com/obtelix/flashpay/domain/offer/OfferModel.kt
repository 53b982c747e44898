/*
 * Offer text together with its creation date, kept as a plain string.
 */
package com.obtelix.flashpay.domain.offer

data class OfferModel(
    val text: String,
    val dateCreated: String
)
