/*
 * Passes FlashId upload and delete straight to ApiService. The Response comes back unchanged, so
 * callers must check its status themselves.
 */
package com.obtelix.flashpay.data.repository

import com.obtelix.flashpay.data.service.ApiService
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

internal class FlashIdRepositoryImpl(private val service: ApiService) : FlashIdRepository {
    override suspend fun uploadFlashId(file: MultipartBody.Part, name: RequestBody): Response<Void> {
        return service.uploadFlashId(file, name)
    }

    override suspend fun deleteFlashId(): Response<Void> {
        return service.deleteFlashId()
    }
}
