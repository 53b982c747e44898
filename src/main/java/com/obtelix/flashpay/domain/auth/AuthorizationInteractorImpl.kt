/*
 * Implements AuthorizationInteractor as a thin layer over AuthorizationRepository. Network calls
 * pass straight through, except that phone numbers are normalized first. PIN checks are decided
 * here against the stored PIN, and the storage methods delegate one to one.
 */
package com.obtelix.flashpay.domain.auth

import com.obtelix.flashpay.data.repository.AuthorizationRepository
import com.obtelix.flashpay.domain.auth.model.UserModel
import com.obtelix.flashpay.tools.vendor.VendorServicesType

class AuthorizationInteractorImpl(
    private val authorizationRepository: AuthorizationRepository,
) : AuthorizationInteractor {

    /**
     * Strips spaces, parentheses and hyphens but keeps digits and '+', so "+1 (555) 010-2030"
     * becomes "+15550102030"; null becomes an empty string.
     */
    private fun formatPhone(phone: String?) = phone?.replace(" ", "")
        ?.replace(")", "")
        ?.replace("(", "")
        ?.replace("-", "")
        ?: ""

    override suspend fun login(
        phone: String?,
        captchaToken: String?,
        vendorServicesType: VendorServicesType?
    ): UserModel {
        return authorizationRepository.login(
            phone = formatPhone(phone),
            captchaToken = captchaToken,
            vendorServicesType = vendorServicesType
        )
    }

    override suspend fun authorizationConfirm(phone: String?, code: String): UserModel {
        // Formatted the same way as in login, so both calls send the same phone string.
        return authorizationRepository.authorizationConfirm(formatPhone(phone), code)
    }

    override suspend fun refreshAndGetToken(): String? {
        return authorizationRepository.refreshAndGetToken()
    }

    override fun getPhone(): String? {
        return authorizationRepository.getPhone()
    }

    override fun getPassword(): String? {
        return authorizationRepository.getPassword()
    }

    override fun deletePinCode() {
        authorizationRepository.deletePinCode()
    }

    override fun haveSavePin(): Boolean {
        // True whenever any PIN is stored, whatever its length.
        return authorizationRepository.getPin() != null
    }

    override fun checkPin(pin: String?): Boolean {
        // Null or anything not exactly four characters is rejected without reading storage; when
        // no PIN is stored, nothing matches.
        if (pin == null || pin.length != 4) return false
        return pin == authorizationRepository.getPin()
    }

    override fun saveUser(model: UserModel) {
        authorizationRepository.saveUser(model)
    }

    override fun saveAuthData(phone: String, password: String) {
        authorizationRepository.savePhone(phone)
        authorizationRepository.savePassword(password)
    }

    override fun savePin(pin: String) {
        authorizationRepository.savePin(pin)
    }

    override fun logout() {
        authorizationRepository.logout()
    }
}
