/*
 * Sealed state for a card list: none, or loaded cards with an optional default selection.
 */
package com.obtelix.flashpay.ui.advance

import com.obtelix.flashpay.domain.auth.model.CardModel

sealed class CardsState {
    object Empty : CardsState()
    data class Loaded(val list: List<CardModel>, val defaultSelect: CardModel?) : CardsState()
}
