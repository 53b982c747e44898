/*
 * Implements ProfileInteractor as a thin pass-through to ProfileRepository: each method forwards
 * its arguments and returns the repository's result with no caching, retry or error handling, so
 * exceptions from the repository reach the caller unchanged. The only method that does work of its
 * own is uploadPhoto, which turns the File into a multipart body before delegating. The class
 * keeps no state besides the repository reference.
 */
package com.obtelix.flashpay.domain.profile

import com.obtelix.flashpay.data.dto.profile.PhotoDto
import com.obtelix.flashpay.data.repository.ProfileRepository
import com.obtelix.flashpay.domain.auth.model.CarModel
import com.obtelix.flashpay.domain.bankcard.CreateBankCardModel
import com.obtelix.flashpay.domain.profile.model.BrandCarModel
import com.obtelix.flashpay.domain.profile.model.CarRequestModel
import com.obtelix.flashpay.domain.profile.model.CityModel
import com.obtelix.flashpay.domain.profile.model.ModelCarModel
import com.obtelix.flashpay.domain.profile.model.ProfileModel
import com.obtelix.flashpay.domain.profile.model.ProfileRequestModel
import com.obtelix.flashpay.domain.profile.model.RegionModel
import com.obtelix.flashpay.tools.descriptionImageType
import com.obtelix.flashpay.tools.toMultipartBody
import io.objectbox.reactive.SubscriptionBuilder
import java.io.File
import java.math.BigDecimal
import org.json.JSONObject
import retrofit2.Response

class ProfileInteractorImpl(
    private val profileRepository: ProfileRepository
) : ProfileInteractor {

    override suspend fun regions(query: String?): List<RegionModel> =
        profileRepository.regions(query)

    override suspend fun cities(regionId: Int, query: String?): List<CityModel> =
        profileRepository.cities(regionId, query)

    override suspend fun uploadPhoto(file: File): PhotoDto =
        profileRepository.uploadPhoto(file.toMultipartBody("photo"), descriptionImageType())

    override suspend fun brands(search: String?): List<BrandCarModel> =
        profileRepository.brands(search)

    override suspend fun models(brand: Int, search: String?): List<ModelCarModel> =
        profileRepository.models(brand, search)

    override suspend fun createCar(model: CarRequestModel): CarModel =
        profileRepository.createCar(model)

    override suspend fun updateCar(model: CarModel): CarModel =
        profileRepository.updateCar(model)

    override suspend fun removeCar(id: Long): Response<Void> =
        profileRepository.removeCar(id)

    override suspend fun updateProfile(body: ProfileRequestModel): ProfileModel =
        profileRepository.updateProfile(body)

    /**
     * Block body so the override returns Unit whatever the repository's upsert returns.
     */
    override suspend fun upsertCar(model: CarModel) {
        profileRepository.upsertCar(model)
    }

    /**
     * Same as upsertCar: any repository result is discarded and the override returns Unit.
     */
    override suspend fun upsertProfile(model: ProfileModel) {
        profileRepository.upsertProfile(model)
    }

    override suspend fun bindBankCard(): CreateBankCardModel = profileRepository.bindBankCard()

    override suspend fun deleteBankCard(id: Long): Response<Void> = profileRepository.deleteBankCard(id)

    override suspend fun profile(): ProfileModel = profileRepository.profile()

    /**
     * Returns the builder without subscribing; attaching an observer and cancelling the
     * subscription are left to the caller.
     */
    override fun observeProfile(): SubscriptionBuilder<ProfileModel> = profileRepository.observeProfile()

    override suspend fun cacheProfile(): ProfileModel = profileRepository.cacheProfile()

    /**
     * Declares a non-null JSONObject, narrowing the interface's nullable return, so code holding
     * the concrete class gets a non-null type.
     */
    override suspend fun replenishAdvance(id: Long, amount: BigDecimal): JSONObject = profileRepository.replenishAdvance(id, amount)

    /**
     * Returns Response<Unit>, unlike the other removal calls here, which return Response<Void>.
     */
    override suspend fun removeAccount(): Response<Unit> = profileRepository.removeAccount()
}
