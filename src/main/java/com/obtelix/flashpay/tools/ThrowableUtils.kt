/*
 * Maps a throwable to a message for the user, defaulting to a generic retry prompt. Unknown hosts
 * and non-HTTP errors keep that default. Only an HTTP error whose body parses into
 * ErrorDetailMessage replaces it with the detail. textError delegates to the Throwable extension.
 */
package com.obtelix.flashpay.tools

import com.google.gson.Gson

import java.io.IOException
import java.net.UnknownHostException

import retrofit2.HttpException

object ThrowableUtils {
    @Throws(IOException::class)
    fun getErrorMessage(throwable: Throwable): String {
        var errorMessage = "Произошла ошибка. Попробуйте ещё раз"

        if(throwable is UnknownHostException) return errorMessage

        val error = throwable as? HttpException ?: return errorMessage
        val errorJsonString: String? = error.response()?.errorBody()?.byteStream()
            ?.bufferedReader()
            ?.use { it.readText() }

        // Parsing failures, including an empty body that yields null, fall through to the catch
        // and keep the default.
        try {
            val gson = Gson()
            val errorDto: ErrorDetailMessage =
                gson.fromJson(errorJsonString, ErrorDetailMessage::class.java)
            errorMessage = errorDto.detail
        } catch (e: Exception) {
            // Body is not an error detail: keep the default message
        }

        return errorMessage
    }

    @Throws(IOException::class)
    fun textError(throwable: Throwable): String {
    	return throwable.textError()
    }
}
