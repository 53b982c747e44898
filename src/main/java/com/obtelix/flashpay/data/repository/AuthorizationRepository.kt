/*
 * Declares the authorization operations: suspending network calls for login, code confirmation and
 * token refresh, plus synchronous reads and writes of the locally stored phone, password, PIN,
 * tokens and user, and logout.
 */
package com.obtelix.flashpay.data.repository

import com.obtelix.flashpay.domain.auth.model.UserModel
import com.obtelix.flashpay.tools.vendor.VendorServicesType

interface AuthorizationRepository {
    suspend fun login(
        phone: String,
        captchaToken: String?,
        vendorServicesType: VendorServicesType?
    ): UserModel

    suspend fun authorizationConfirm(phone: String, code: String): UserModel
    /**
     * Null means no access token was obtained.
     */
    suspend fun refreshAndGetToken(): String?
    fun getPhone(): String?
    fun getPassword(): String?
    fun getPin(): String?
    fun saveUser(model: UserModel)
    fun savePhone(phone: String)
    fun savePassword(password: String)
    fun saveToken(token: String)
    fun saveRefreshToken(refresh: String)
    fun savePin(pin: String)
    fun logout()
    fun deletePinCode()
}
