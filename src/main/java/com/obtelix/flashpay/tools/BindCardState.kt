/*
 * Outcomes of checking a card-binding redirect URL, as chosen by handleBindCardUrl.
 */
package com.obtelix.flashpay.tools

sealed class BindCardState{
	object Failed : BindCardState()
	object Success:BindCardState()
	object Unknown:BindCardState()
	object UnParseUrl:BindCardState()
}
