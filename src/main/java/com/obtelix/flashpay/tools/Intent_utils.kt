/*
 * Opens a link in whatever app handles ACTION_VIEW. A null link does nothing, and a missing
 * handler is only logged.
 */
package com.obtelix.flashpay.tools

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import timber.log.Timber

fun Context.openLink(link: String?) {
	if (link != null) {
		try {
			startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
		} catch (e: ActivityNotFoundException) {
			Timber.e(e)
		}
	}
}
