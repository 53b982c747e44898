/*
 * Contract for uploading a FlashId file together with its name part, and for deleting it.
 */
package com.obtelix.flashpay.data.repository

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

interface FlashIdRepository {
    suspend fun uploadFlashId(file: MultipartBody.Part, name: RequestBody): Response<Void>
    suspend fun deleteFlashId(): Response<Void>
}
