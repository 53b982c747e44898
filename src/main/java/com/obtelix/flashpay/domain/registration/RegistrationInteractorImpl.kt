/*
 * Implements registration by passing each call unchanged to one repository. It adds no validation,
 * caching or error handling, so repository exceptions reach the caller as they are.
 */
package com.obtelix.flashpay.domain.registration

import com.obtelix.flashpay.data.dto.registration.RegistrationResultDto
import com.obtelix.flashpay.data.repository.RegistrationRepository
import com.obtelix.flashpay.domain.auth.model.UserModel
import com.obtelix.flashpay.tools.vendor.VendorServicesType
import retrofit2.Response

internal class RegistrationInteractorImpl(
    private val registrationRepository: RegistrationRepository
) : RegistrationInteractor {
    override suspend fun registration(
        phone: String,
        captchaToken: String,
        vendorServicesType: VendorServicesType
    ): RegistrationResultDto {
        // Phone, captcha token and vendor type are forwarded exactly as received, with no
        // formatting done here.
        return registrationRepository.registration(phone, captchaToken, vendorServicesType)
    }

    // Repeats the registration request with the default captcha token and vendor type
    override suspend fun requestCodeAgain(phone: String): RegistrationResultDto =
        registrationRepository.registration(phone)

    override suspend fun checkCode(phone: String, code: String): UserModel {
        return registrationRepository.checkCode(phone, code)
    }

    /**
     * The phone and code given to checkCode are sent again with the password, so callers must keep
     * both after verification.
     */
    override suspend fun sendPassword(phone: String, code: String, password: String): UserModel {
        return registrationRepository.sendPassword(phone, code, password)
    }

    override suspend fun activatePromoCode(promoCode: String): Response<Unit> {
        return registrationRepository.activatePromoCode(promoCode)
    }
}
