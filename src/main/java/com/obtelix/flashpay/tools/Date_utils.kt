package com.obtelix.flashpay.tools

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

fun historyFormatDate(StrDate: String): String? {

	// The six fraction digits after the seconds are microseconds: the first three are read as
	// milliseconds.
	val dateFormat = SimpleDateFormat(
		"yyyy-MM-dd'T'HH:mm:ss.SSS",
		Locale.getDefault()
	)
	// The input is read as device-local time, not UTC.
	dateFormat.timeZone = TimeZone.getDefault()
	var result: String? = null
	try {
		val date = dateFormat.parse(StrDate.take(23))
		if (date != null) {
			result = DateFormat.getDateTimeInstance(
				DateFormat.SHORT,
				DateFormat.SHORT
			).format(date)
		}
	} catch (e: Exception) {
		e.printStackTrace()
	}
	// Null when the input doesn't match the pattern.
	return result
}

@JvmName("historyFormatDateExt")
fun String.historyFormatDate() = historyFormatDate(this)
