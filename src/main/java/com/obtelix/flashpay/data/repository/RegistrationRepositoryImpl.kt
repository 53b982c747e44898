/*
 * Registration repository that wraps each call's arguments in a request DTO and sends it through
 * ApiService. Code checking and password setting both build a RegistrationConfirmRequestDto and
 * map the server's reply to a UserModel with toUserModel, but they call different endpoints. Promo
 * code activation hands back the raw Response instead of a mapped model.
 */
package com.obtelix.flashpay.data.repository

import com.obtelix.flashpay.data.dto.authorization.toUserModel
import com.obtelix.flashpay.data.dto.flash_back.PromoCodeActivateDto
import com.obtelix.flashpay.data.dto.registration.RegistrationConfirmRequestDto
import com.obtelix.flashpay.data.dto.registration.RegistrationRequestDto
import com.obtelix.flashpay.data.dto.registration.RegistrationResultDto
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.domain.auth.model.UserModel
import com.obtelix.flashpay.tools.vendor.VendorServicesType

import retrofit2.Response

/**
 * Holds no state; every method makes exactly one ApiService call.
 */
class RegistrationRepositoryImpl(private val service: ApiService) : RegistrationRepository {

    /**
     * The defaults come from the interface. device is the vendor's tag, or null when no vendor
     * type is given.
     */
    override suspend fun registration(phone: String, captchaToken: String?, vendorServicesType: VendorServicesType?): RegistrationResultDto {
        return service.registration(RegistrationRequestDto(
                phone,
                captchaToken ,
                device = vendorServicesType?.tag
            )
        )
    }

    /**
     * Builds the confirm DTO without a password and sends it to checkRegistrationCode rather than
     * registrationConfirm. The phone is passed unformatted.
     */
    override suspend fun checkCode(phone: String, code: String): UserModel {
        return service.checkRegistrationCode(
            RegistrationConfirmRequestDto(
                phone = phone,
                code = code
            )
        ).toUserModel()
    }

    /**
     * Uses the same DTO as checkCode, now carrying the password, but posts it to
     * registrationConfirm, and maps that reply to a UserModel.
     */
    override suspend fun sendPassword(phone: String, code: String, password: String): UserModel {
        return service.registrationConfirm(
            RegistrationConfirmRequestDto(
                phone = phone,
                code = code,
                password = password
            )
        ).toUserModel()
    }

    /**
     * Neither unwraps nor checks the Response, so an HTTP error reaches the caller as a status
     * code, not as an exception.
     */
    override suspend fun activatePromoCode(promoCode: String): Response<Unit> {
        return service.activatePromoCode(
            PromoCodeActivateDto(
                promoCode = promoCode
            )
        )
    }
}
