/*
 * Contract for the profile area: region and city lookup, car brand and model search, car create,
 * update and removal, profile fetch, cache read, update and observation, photo upload, bank card
 * binding and deletion, advance top-up and account removal. Every method except observeProfile is
 * a suspend function and must be called from a coroutine. The query and search parameters of the
 * lookup methods are nullable.
 */
package com.obtelix.flashpay.domain.profile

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
import java.io.File
import java.math.BigDecimal
import org.json.JSONObject
import retrofit2.Response

interface ProfileInteractor {

    suspend fun regions(query: String?): List<RegionModel>

    suspend fun cities(regionId: Int, query: String?): List<CityModel>

    suspend fun uploadPhoto(file: File): PhotoDto

    suspend fun brands(search: String?): List<BrandCarModel>

    suspend fun models(brand: Int, search: String?): List<ModelCarModel>

    suspend fun createCar(model: CarRequestModel): CarModel

    suspend fun updateCar(model: CarModel): CarModel

    suspend fun removeCar(id: Long): Response<Void>

    suspend fun updateProfile(body: ProfileRequestModel): ProfileModel

    /**
     * Returns nothing, so a caller that needs the stored car must read it back by other means.
     */
    suspend fun upsertCar(model: CarModel)

    suspend fun upsertProfile(model: ProfileModel)

    suspend fun bindBankCard(): CreateBankCardModel

    suspend fun deleteBankCard(id: Long): Response<Void>

    suspend fun profile(): ProfileModel

    suspend fun cacheProfile(): ProfileModel

    /**
     * Not suspending: it hands back an ObjectBox subscription builder, and no data is delivered
     * until the caller subscribes to it.
     */
    fun observeProfile(): SubscriptionBuilder<ProfileModel>

    /**
     * Declared nullable here; ProfileInteractorImpl narrows the return to a non-null JSONObject.
     */
    suspend fun replenishAdvance(id: Long, amount: BigDecimal): JSONObject?

    suspend fun removeAccount(): Response<Unit>
}
