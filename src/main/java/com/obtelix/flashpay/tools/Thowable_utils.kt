/*
 * Turns an exception into user-facing text. Timeouts get a fixed message, and HTTP 5xx errors get
 * their status message. Other HTTP errors get the values of their JSON error body joined by line
 * breaks, or the raw body when it is not JSON. Any other throwable yields its localized message or
 * an empty string.
 */
package com.obtelix.flashpay.tools

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import java.io.IOException
import java.net.SocketTimeoutException

import retrofit2.HttpException

@Throws(IOException::class)
fun Throwable.textError(): String {
	return when (val error = this) {
		is SocketTimeoutException -> {
			"Не удалось установить соединение"
		}
		is HttpException -> {
			if (error.code() >= 500) error.message()
			else {
				// string() consumes the body, so it can be read only once here.
				val errorBody = error.response()?.errorBody()?.string()
				val gson = Gson()
				try {
					// A null or empty body parses to null and returns the generic error text.
					val data: JsonObject = gson.fromJson<JsonObject>(
						errorBody,
						object : TypeToken<JsonObject>() {}.type
					) ?: return "Ошибка"
					var message = ""
					// A primitive value is added as its plain string; otherwise the value falls
					// back to its JSON text. Every value but the last is followed by " \n ", so
					// {"a":"x","b":"y"} yields "x \n y".
					data.entrySet().forEachIndexed { index, item ->
						if (index == data.entrySet().size - 1) {
							try {
								message += item.value.asString
							} catch (ex: RuntimeException) {
								message += item.value
							}

						} else {
							try {
								message += item.value.asString + " \n "
							} catch (ex: RuntimeException) {
								message += item.value.toString() + " \n "
							}
						}
					}
					message
				} catch (ex: JsonSyntaxException) {
					// Body is not JSON: show it as is
					errorBody ?: "Ошибка"
				}
			}
		}
		else -> error.localizedMessage ?: ""
	}
}

@JvmName("textErrorOf")
fun textError(throwable: Throwable) = throwable.textError()
