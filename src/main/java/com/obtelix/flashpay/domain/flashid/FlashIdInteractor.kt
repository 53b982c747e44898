/*
 * Declares suspend operations to upload and delete a FlashId image, each returning a Retrofit
 * response with no body.
 */
package com.obtelix.flashpay.domain.flashid

import android.content.Context
import java.io.File
import retrofit2.Response

interface FlashIdInteractor {
    suspend fun uploadFlashId(context: Context, file: File): Response<Void>
    suspend fun deleteFlashId(): Response<Void>
}
