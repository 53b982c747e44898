/*
 * Contract for login, code confirmation, token refresh and local storage of the user, credentials
 * and PIN.
 */
package com.obtelix.flashpay.domain.auth

import com.obtelix.flashpay.domain.auth.model.UserModel
import com.obtelix.flashpay.tools.vendor.VendorServicesType

interface AuthorizationInteractor {
    /**
     * The defaults for captchaToken and vendorServicesType live only here. Implementations inherit
     * them and cannot redeclare them, so callers may omit both arguments.
     */
    suspend fun login(
        phone: String?,
        captchaToken: String? = null,
        vendorServicesType: VendorServicesType? = null
    ): UserModel
    suspend fun authorizationConfirm(phone: String?, code: String): UserModel
    suspend fun refreshAndGetToken(): String?

    fun saveUser(model: UserModel)
    fun saveAuthData(phone: String, password: String)
    fun getPhone(): String?
    fun getPassword(): String?
    fun deletePinCode()
    fun haveSavePin(): Boolean
    fun checkPin(pin: String?): Boolean
    fun savePin(pin: String)
    fun logout()
}
