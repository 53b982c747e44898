/*
 * Helpers for Retrofit calls that wrap a file as a multipart form part, build a fixed plain-text
 * image-type field and check an empty response.
 */
package com.obtelix.flashpay.tools

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response

fun File.toMultipartBody(name: String): MultipartBody.Part {
	val requestBody = RequestBody.create(
		MediaType.parse("multipart/form-data"), this
	)
	return MultipartBody.Part.createFormData(name, this.name, requestBody)
}

fun descriptionImageType(): RequestBody {
	return RequestBody.create(
		MediaType.parse("text/plain"), "image-type"
	)
}

/**
 * Throws IllegalStateException with the error body text when the response is unsuccessful, so the
 * callback runs only on success.
 */
fun Response<Void>.checkSuccess(callback:()->Unit){
	if (!isSuccessful){
		error("${errorBody()?.string()}")
	}
	callback.invoke()
}
