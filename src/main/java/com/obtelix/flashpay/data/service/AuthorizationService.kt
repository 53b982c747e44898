/*
 * Declares a non-suspending token refresh that returns a Retrofit Call, so the caller must run it
 * with execute() or enqueue().
 */
package com.obtelix.flashpay.data.service

import com.obtelix.flashpay.data.dto.authorization.TokenDto
import com.obtelix.flashpay.data.dto.authorization.TokenRequestDto

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthorizationService {
    @POST("token/refresh")
    fun refresh(@Body body: TokenRequestDto): Call<TokenDto>
}
