/*
 * Declares the registration steps as suspend calls: start with a phone and captcha, ask for the
 * code again, verify it to get a user, set a password, and activate a promo code.
 */
package com.obtelix.flashpay.domain.registration

import com.obtelix.flashpay.data.dto.registration.RegistrationResultDto
import com.obtelix.flashpay.domain.auth.model.UserModel
import com.obtelix.flashpay.tools.vendor.VendorServicesType
import retrofit2.Response

interface RegistrationInteractor {

    suspend fun registration(
        phone: String,
        captchaToken: String,
        vendorServicesType: VendorServicesType
    ): RegistrationResultDto

    suspend fun requestCodeAgain(phone: String): RegistrationResultDto

    suspend fun checkCode(phone: String, code: String): UserModel

    suspend fun sendPassword(phone: String, code: String, password: String): UserModel

    /**
     * Returns the raw Retrofit response, so callers must check its status themselves.
     */
    suspend fun activatePromoCode(promoCode: String): Response<Unit>
}
