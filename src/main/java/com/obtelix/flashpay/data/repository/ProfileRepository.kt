/*
 * Contract for the user's profile and car, brand, model, region and city lookups, advance top-up,
 * account removal and bank cards. profile() is a suspend call. observeProfile() returns an
 * ObjectBox SubscriptionBuilder, which emits nothing until the caller subscribes to it.
 */
package com.obtelix.flashpay.data.repository

import com.obtelix.flashpay.data.dto.profile.PhotoDto
import com.obtelix.flashpay.domain.auth.model.CarModel
import com.obtelix.flashpay.domain.bankcard.CreateBankCardModel
import com.obtelix.flashpay.domain.profile.model.BrandCarModel
import com.obtelix.flashpay.domain.profile.model.CarRequestModel
import com.obtelix.flashpay.domain.profile.model.CityModel
import com.obtelix.flashpay.domain.profile.model.ModelCarModel
import com.obtelix.flashpay.domain.profile.model.ProfileModel
import com.obtelix.flashpay.domain.profile.model.ProfileRequestModel
import com.obtelix.flashpay.domain.profile.model.RegionModel
import io.objectbox.reactive.SubscriptionBuilder
import java.math.BigDecimal
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Response

interface ProfileRepository {
    suspend fun profile(): ProfileModel
    fun observeProfile(): SubscriptionBuilder<ProfileModel>
    /**
     * Local read; throws when no profile is stored.
     */
    suspend fun cacheProfile(): ProfileModel
    suspend fun upsertProfile(model: ProfileModel)
    suspend fun upsertCar(model: CarModel)
    suspend fun updateCar(model: CarModel): CarModel
    suspend fun createCar(model: CarRequestModel): CarModel
    suspend fun updateProfile(body: ProfileRequestModel): ProfileModel
    suspend fun uploadPhoto(file: MultipartBody.Part, name: RequestBody): PhotoDto
    suspend fun brands(search: String?): List<BrandCarModel>
    /**
     * Takes a brand id, so a value from brands() is needed first. The search may be null.
     */
    suspend fun models(brand: Int, search: String?): List<ModelCarModel>
    suspend fun regions(query: String?): List<RegionModel>
    /**
     * Takes a region id from regions(), and the query may be null.
     */
    suspend fun cities(regionId: Int, query: String?): List<CityModel>
    suspend fun removeCar(id: Long): Response<Void>
    /**
     * Returns a JSONObject that the caller must parse itself. The amount is a BigDecimal, which
     * keeps exact decimal values.
     */
    suspend fun replenishAdvance(id: Long, amount: BigDecimal): JSONObject
    suspend fun removeAccount(): Response<Unit>
    suspend fun bindBankCard(): CreateBankCardModel
    suspend fun deleteBankCard(id: Long): Response<Void>
}
