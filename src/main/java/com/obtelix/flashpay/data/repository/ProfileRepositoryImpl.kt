/*
 * Serves profile, car, region, bank card and advance data from two sources: remote calls through
 * ApiService, whose DTO replies are turned into domain models by extension mappers, and a local
 * store reached through DbProvider. The two paths stay apart here, since fetching or updating a
 * profile or car over the network does not write it locally, so callers must pass the results to
 * upsertProfile or upsertCar themselves. Delete and account-removal calls return the raw Retrofit
 * Response, which leaves status checks to the caller.
 */
package com.obtelix.flashpay.data.repository

import com.obtelix.flashpay.data.dto.advance.AdvanceRequestDto
import com.obtelix.flashpay.data.dto.authorization.toCarModel
import com.obtelix.flashpay.data.dto.bankcard.toModel
import com.obtelix.flashpay.data.dto.profile.PhotoDto
import com.obtelix.flashpay.data.dto.profile.toBrandCarModel
import com.obtelix.flashpay.data.dto.profile.toCityModel
import com.obtelix.flashpay.data.dto.profile.toModel
import com.obtelix.flashpay.data.dto.profile.toProfileModel
import com.obtelix.flashpay.data.dto.profile.toRegionModel
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.domain.auth.model.CarModel
import com.obtelix.flashpay.domain.auth.model.toDto
import com.obtelix.flashpay.domain.bankcard.CreateBankCardModel
import com.obtelix.flashpay.domain.profile.model.BrandCarModel
import com.obtelix.flashpay.domain.profile.model.CarRequestModel
import com.obtelix.flashpay.domain.profile.model.CityModel
import com.obtelix.flashpay.domain.profile.model.ModelCarModel
import com.obtelix.flashpay.domain.profile.model.ProfileModel
import com.obtelix.flashpay.domain.profile.model.ProfileRequestModel
import com.obtelix.flashpay.domain.profile.model.RegionModel
import com.obtelix.flashpay.domain.profile.model.toDto
import io.objectbox.reactive.SubscriptionBuilder
import java.math.BigDecimal
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Response

internal class ProfileRepositoryImpl(
    private val service: ApiService,
    private val dbProvider: DbProvider
) : ProfileRepository {

    /**
     * A null query is passed to the service unchanged, and each returned item is mapped one by
     * one, so an empty reply gives an empty list.
     */
    override suspend fun regions(query: String?): List<RegionModel> {
        return service.regions(query).map { it.toRegionModel() }
    }

    override suspend fun cities(regionId: Int, query: String?): List<CityModel> {
        return service.cities(regionId, query).map { it.toCityModel() }
    }

    /**
     * The reply is returned as the DTO itself, with no mapping to a domain model as the other
     * calls have.
     */
    override suspend fun uploadPhoto(file: MultipartBody.Part, name: RequestBody): PhotoDto {
        return service.uploadPhoto(file, name)
    }

    override suspend fun brands(search: String?): List<BrandCarModel> {
        return service.brands(search).map { it.toBrandCarModel() }
    }

    override suspend fun models(brand: Int, search: String?): List<ModelCarModel> {
        return service.models(brand, search).map { it.toModel() }
    }

    override suspend fun createCar(model: CarRequestModel): CarModel {
        return service.createCar(model.toDto()).toCarModel()
    }

    override suspend fun updateCar(model: CarModel): CarModel {
        // The id is taken from the model and passed separately from the DTO built from that same
        // model.
        return service.updateCar(model.id, model.toDto()).toCarModel()
    }

    /**
     * With a Response return type, Retrofit hands back HTTP error codes instead of throwing, so
     * the caller must check isSuccessful.
     */
    override suspend fun removeCar(id: Long): Response<Void> {
        return service.deleteCar(id)
    }

    override suspend fun updateProfile(body: ProfileRequestModel): ProfileModel {
        return service.updateProfile(body.toDto()).toProfileModel()
    }

    override suspend fun profile(): ProfileModel {
        return service.profile().toProfileModel()
    }

    override suspend fun upsertCar(model: CarModel) {
        dbProvider.upsertCar(model)
    }

    override suspend fun upsertProfile(model: ProfileModel) {
        dbProvider.saveProfile(model)
    }

    override suspend fun bindBankCard(): CreateBankCardModel {
        return service.bindBankCard().toModel()
    }

    override suspend fun deleteBankCard(id: Long): Response<Void> {
        return service.deleteBankCard(id)
    }

    /**
     * Not suspending, because it only returns an ObjectBox builder, and nothing is delivered until
     * the caller attaches an observer.
     */
    override fun observeProfile(): SubscriptionBuilder<ProfileModel> {
        return dbProvider.observeProfile()
    }

    /**
     * Reads only the local store and never calls the network.
     */
    override suspend fun cacheProfile(): ProfileModel {
        return dbProvider.getProfile()
    }


    /**
     * The reply body is read into a JSONObject as it is, and callers read its fields.
     */
    override suspend fun replenishAdvance(id: Long, amount: BigDecimal): JSONObject {
        // The JSONObject constructor throws JSONException when the body text is not a JSON object.
        return JSONObject(service.replenishAdvance(AdvanceRequestDto(id, amount)).string())
    }

    override suspend fun removeAccount(): Response<Unit> {
        return service.removeAccount()
    }
}
