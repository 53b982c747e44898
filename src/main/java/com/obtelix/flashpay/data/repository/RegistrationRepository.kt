/*
 * Contract for signing up by phone: request a code, verify it, set a password, and activate a
 * promo code.
 */
package com.obtelix.flashpay.data.repository

import com.obtelix.flashpay.data.dto.registration.RegistrationResultDto
import com.obtelix.flashpay.domain.auth.model.UserModel
import com.obtelix.flashpay.tools.vendor.VendorServicesType

import retrofit2.Response

interface RegistrationRepository {
    /**
     * The captcha token and vendor type default to null, so callers may pass just the phone.
     */
    suspend fun registration(phone: String, captchaToken: String? = null, vendorServicesType: VendorServicesType? = null): RegistrationResultDto
    /**
     * Returns the raw Retrofit Response, leaving the status check to the caller.
     */
    suspend fun activatePromoCode(promoCode: String): Response<Unit>
    suspend fun checkCode(phone: String, code: String): UserModel
    suspend fun sendPassword(phone: String, code: String, password: String): UserModel
}
