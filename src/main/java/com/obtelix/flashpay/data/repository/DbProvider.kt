/*
 * Declares local storage for the session: the station cache, the user profile with its cars, cards
 * and accounts, and credential strings such as tokens, PIN, phone and password.
 */
package com.obtelix.flashpay.data.repository

import com.obtelix.flashpay.data.db.StationDb
import com.obtelix.flashpay.domain.auth.model.CarModel
import com.obtelix.flashpay.domain.auth.model.UserModel
import com.obtelix.flashpay.domain.profile.model.ProfileModel
import com.obtelix.flashpay.domain.station.model.StationModel
import io.objectbox.reactive.SubscriptionBuilder

interface DbProvider {
    fun stations(): List<StationDb>
    fun getStationType(stationId: Int): String
    /**
     * The id is matched against the station's extId, not the database id.
     */
    fun stationById(id: Long): StationDb
    fun saveStation(list: List<StationModel>)
    fun getToken(): String?
    fun getRefreshToken(): String?
    fun getPin(): String?
    fun savePin(pin: String?)
    fun deletePinCode()
    fun getPhone(): String?
    fun getPassword(): String?
    fun savePhone(phone: String?)
    fun savePassword(password: String?)
    fun saveUser(model: UserModel)
    fun getProfile(): ProfileModel
    fun saveToken(token: String?)
    fun saveRefreshToken(refresh: String?)
    /**
     * Both the token and the refresh token must be non-blank.
     */
    fun isUserLoggedIn(): Boolean
    suspend fun upsertCar(model: CarModel)
    suspend fun saveProfile(model: ProfileModel)
    fun logout()
    /**
     * Returns a builder; no profile is delivered until the caller attaches an observer to it.
     */
    fun observeProfile(): SubscriptionBuilder<ProfileModel>
}
