/*
 * Classifies a card-binding redirect URL by the Success text it contains, logging the URL first.
 */
package com.obtelix.flashpay.tools

import timber.log.Timber

const val RESULT_QUERY = "Success="
const val RESULT_QUERY_TRUE = "Success=true"
const val RESULT_QUERY_FALSE = "Success=false"

fun handleBindCardUrl(url: String?): BindCardState {
	Timber.e("check url for bind card")
	Timber.e(url)
	return if(url==null) BindCardState.UnParseUrl else {
		if (url.contains(RESULT_QUERY)) {
			// Matches substrings rather than parsed query parameters. Success= with any other
			// value gives Unknown, while a null URL or one without Success= gives UnParseUrl.
			if (url.contains(RESULT_QUERY_TRUE)) BindCardState.Success
			else if (url.contains(RESULT_QUERY_FALSE)) BindCardState.Failed
			else BindCardState.Unknown
		} else {
			BindCardState.UnParseUrl
		}
	}
}
