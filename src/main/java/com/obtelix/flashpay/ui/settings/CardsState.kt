/*
 * Cards section state: either empty, or a loaded list of card models.
 */
package com.obtelix.flashpay.ui.settings

import com.obtelix.flashpay.domain.auth.model.CardModel

sealed class CardsState{
    object Empty : CardsState()
    data class Loaded(val list:List<CardModel>) : CardsState()
}
