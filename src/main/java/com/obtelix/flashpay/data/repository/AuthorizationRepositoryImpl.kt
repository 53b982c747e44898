/*
 * Implements AuthorizationRepository by sending login, confirmation and refresh requests through
 * ApiService and passing every local read and write to DbProvider. Network results are mapped to
 * UserModel with toUserModel. refreshAndGetToken is the only network method that also writes to
 * DbProvider, saving both tokens before it returns the access token.
 */
package com.obtelix.flashpay.data.repository

import com.obtelix.flashpay.data.dto.authorization.AuthRequest
import com.obtelix.flashpay.data.dto.authorization.AuthorizationConfirmRequestDto
import com.obtelix.flashpay.data.dto.authorization.TokenRequestDto
import com.obtelix.flashpay.data.dto.authorization.toUserModel
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.domain.auth.model.UserModel
import com.obtelix.flashpay.tools.vendor.VendorServicesType

class AuthorizationRepositoryImpl(
    private val dbProvider: DbProvider,
    private val apiService: ApiService
) : AuthorizationRepository {

    override fun deletePinCode() {
        dbProvider.deletePinCode()
    }

    override suspend fun login(
        phone: String,
        captchaToken: String?,
        vendorServicesType: VendorServicesType?
    ): UserModel {
        // When vendorServicesType is null, the request carries a null tag.
        return apiService.login(AuthRequest(phone, captchaToken, vendorServicesType?.tag))
            .toUserModel()
    }

    override suspend fun authorizationConfirm(phone: String, code: String): UserModel {
        return apiService.authorizationConfirm(
            AuthorizationConfirmRequestDto(
                phone,
                code
            )
        ).toUserModel()
    }

    /**
     * Unlike TokenAuthenticator.refreshToken, this catches nothing: an HTTP error or network fault
     * escapes as an exception from the suspend call, and no tokens are saved and no logout
     * happens.
     */
    override suspend fun refreshAndGetToken(): String? {
        // A missing refresh token returns null before any request is made.
        val refreshToken = dbProvider.getRefreshToken() ?: return null
        val token = apiService.refresh(TokenRequestDto(refreshToken))
        dbProvider.saveToken(token.access)
        dbProvider.saveRefreshToken(token.refresh)

        return token.access
    }

    override fun getPhone(): String? {
        return dbProvider.getPhone()
    }

    override fun getPassword(): String? = dbProvider.getPassword()
    override fun getPin(): String? = dbProvider.getPin()

    override fun saveUser(model: UserModel) = dbProvider.saveUser(model)

    override fun savePhone(phone: String) {
        dbProvider.savePhone(phone)
    }

    override fun savePassword(password: String) {
        dbProvider.savePassword(password)
    }

    override fun saveToken(token: String) {
        dbProvider.saveToken(token)
    }

    override fun saveRefreshToken(refresh: String) {
        dbProvider.saveRefreshToken(refresh)
    }

    override fun savePin(pin: String) {
        dbProvider.savePin(pin)
    }

    /**
     * Clearing is left entirely to DbProvider.logout, and no broadcast is sent, unlike the
     * authenticator's logout.
     */
    override fun logout() {
        dbProvider.logout()
    }
}
