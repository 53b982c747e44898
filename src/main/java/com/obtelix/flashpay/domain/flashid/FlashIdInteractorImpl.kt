/*
 * Compresses a FlashId image file, wraps it as a multipart part and passes it with a type
 * description to the repository; deletion is a direct pass-through.
 */
package com.obtelix.flashpay.domain.flashid

import android.content.Context
import com.obtelix.flashpay.data.repository.FlashIdRepository
import com.obtelix.flashpay.tools.descriptionImageType
import com.obtelix.flashpay.tools.toMultipartBody
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.size
import java.io.File
import retrofit2.Response

class FlashIdInteractorImpl(
    private val flashIdRepository: FlashIdRepository
): FlashIdInteractor {
    override suspend fun uploadFlashId(context: Context, file: File): Response<Void> {
        // Shrink the image to at most 2 MB before uploading
        val compressedImageFile = Compressor.compress(context, file) {
            // 2_097_152 bytes equals 2 × 1024 × 1024.
            size(2_097_152)
        }
        val multipart = compressedImageFile.toMultipartBody("image")
        val typeImage = descriptionImageType()

        // Compression runs before this call, so the repository receives only the compressed file,
        // never the original.
        return flashIdRepository.uploadFlashId(multipart, typeImage)
    }
    
    override suspend fun deleteFlashId(): Response<Void> {
        return flashIdRepository.deleteFlashId()
    }
}
