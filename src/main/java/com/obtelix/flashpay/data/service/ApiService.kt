/*
 * Declares the app's HTTP endpoints as a Retrofit interface, so a Retrofit instance turns each
 * annotated suspend method into a request and decodes the reply into the given type. Paths have no
 * leading slash, so they resolve relative to that instance's base URL. Methods returning a plain
 * DTO or ResponseBody throw on a non-2xx status. Methods returning Response<...> hand back every
 * status and leave isSuccessful() to the caller. Several methods share one endpoint and differ
 * only in the body they send or the type they decode.
 */
package com.obtelix.flashpay.data.service

import com.obtelix.flashpay.data.dto.advance.AdvanceRequestDto
import com.obtelix.flashpay.data.dto.authorization.AuthRequest
import com.obtelix.flashpay.data.dto.authorization.AuthorizationConfirmRequestDto
import com.obtelix.flashpay.data.dto.authorization.CarDto
import com.obtelix.flashpay.data.dto.authorization.TokenDto
import com.obtelix.flashpay.data.dto.authorization.TokenRequestDto
import com.obtelix.flashpay.data.dto.authorization.UserDto
import com.obtelix.flashpay.data.dto.bankcard.CreateBankCardResultDto
import com.obtelix.flashpay.data.dto.calculator.CalculateResultDto
import com.obtelix.flashpay.data.dto.calculator.FuelTypeDto
import com.obtelix.flashpay.data.dto.calculator.PredictionResultDto
import com.obtelix.flashpay.data.dto.carwash.AutoWashPurchaseDto
import com.obtelix.flashpay.data.dto.carwash.CarWashDto
import com.obtelix.flashpay.data.dto.carwash.HooverPurchaseDto
import com.obtelix.flashpay.data.dto.carwash.ManualWashPurchaseDto
import com.obtelix.flashpay.data.dto.carwash.WashPurchaseResultDto
import com.obtelix.flashpay.data.dto.flash_back.PromoBonusDto
import com.obtelix.flashpay.data.dto.flash_back.PromoCodeActivateDto
import com.obtelix.flashpay.data.dto.flash_back.PromoCodeDto
import com.obtelix.flashpay.data.dto.history.HistoryResultDto
import com.obtelix.flashpay.data.dto.message.MessageResultDto
import com.obtelix.flashpay.data.dto.nonfreeze.NonFreezeDto
import com.obtelix.flashpay.data.dto.notification.CheckPushDto
import com.obtelix.flashpay.data.dto.notification.PushDto
import com.obtelix.flashpay.data.dto.offer.OfferDto
import com.obtelix.flashpay.data.dto.profile.CarBrandDto
import com.obtelix.flashpay.data.dto.profile.CarModelDto
import com.obtelix.flashpay.data.dto.profile.CarRequestDto
import com.obtelix.flashpay.data.dto.profile.CityDto
import com.obtelix.flashpay.data.dto.profile.PhotoDto
import com.obtelix.flashpay.data.dto.profile.ProfileDto
import com.obtelix.flashpay.data.dto.profile.ProfileRequestDto
import com.obtelix.flashpay.data.dto.profile.RegionDto
import com.obtelix.flashpay.data.dto.purchase.CreatePurchaseRequestDto
import com.obtelix.flashpay.data.dto.purchase.CreatePurchaseResultDto
import com.obtelix.flashpay.data.dto.purchase.FillingInfoDto
import com.obtelix.flashpay.data.dto.recoverypassword.RestorePasswordConfirmRequest
import com.obtelix.flashpay.data.dto.recoverypassword.RestorePasswordRequestDto
import com.obtelix.flashpay.data.dto.recoverypassword.RestorePasswordResponseDto
import com.obtelix.flashpay.data.dto.registration.RegistrationConfirmRequestDto
import com.obtelix.flashpay.data.dto.registration.RegistrationRequestDto
import com.obtelix.flashpay.data.dto.registration.RegistrationResultDto
import com.obtelix.flashpay.data.dto.station.AcceptPurchaseDto
import com.obtelix.flashpay.data.dto.station.ColumnStatusDto
import com.obtelix.flashpay.data.dto.station.NozzleDto
import com.obtelix.flashpay.data.dto.station.StationDto
import com.obtelix.flashpay.data.dto.station.StationFuelsDto
import com.google.gson.JsonObject

import java.math.BigDecimal

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody


import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {
    @GET("stations/")
    suspend fun stations(): List<StationDto>

    /**
     * Same GET stations/{id}/ as stationFuels below. The one reply is decoded as CarWashDto here
     * and as StationFuelsDto there, so both types must fit the server's field names.
     */
    @GET("stations/{id}/")
    suspend fun carWash(
        @Path("id") id: String
    ): CarWashDto

    @POST("registration/")
    suspend fun registration(@Body body: RegistrationRequestDto): RegistrationResultDto

    /**
     * POST with no body: the station id in the path is the only input.
     */
    @POST("non_freeze/{id}/")
    suspend fun nonFreeze(@Path("id") stationId: Int): NonFreezeDto

    /**
     * Shares the check_column_status/{...}/ path with columnsStatus. Here column_id is added and a
     * single NozzleDto is expected; for example, station 12 and column 3 give
     * check_column_status/12/?column_id=3.
     */
    @GET("check_column_status/{station}/")
    suspend fun checkColumn(
        @Path("station") stationId: Int,
        @Query("column_id") columnId: Int
    ): NozzleDto

    @GET("check_column_status/{id}/")
    suspend fun columnsStatus(@Path("id") id: Int): List<ColumnStatusDto>

    /**
     * purchase/ is also posted by the three wash methods below with other body types, so the
     * server can tell them apart only by the JSON body. Only this variant throws on an error
     * status.
     */
    @POST("purchase/")
    suspend fun purchase(@Body body: CreatePurchaseRequestDto): CreatePurchaseResultDto

    @GET("purchase/{id}/")
    suspend fun fillingInfo(@Path("id") id: Long): FillingInfoDto

    @GET("stations/{id}/")
    suspend fun stationFuels(@Path("id") id: String): StationFuelsDto

    /**
     * Retrofit leaves a null query value out of the URL, so brands(null) requests plain brands/.
     * The same holds for the search argument of models, regions and cities.
     */
    @GET("brands/")
    suspend fun brands(@Query("search") search: String?): List<CarBrandDto>

    /**
     * brand is always sent and narrows the list; search only filters further when non-null.
     */
    @GET("models/")
    suspend fun models(
        @Query("brand") brand: Int,
        @Query("search") search: String?
    ): List<CarModelDto>

    @GET("region/")
    suspend fun regions(@Query("search") search: String?): List<RegionDto>

    @GET("city/")
    suspend fun cities(
        @Query("region") regionId: Int,
        @Query("search") search: String?
    ): List<CityDto>

    @Multipart
    @POST("user/photo/")
    suspend fun uploadPhoto(
        @Part file: MultipartBody.Part,
        @Part("name") name: RequestBody
    ): PhotoDto

    /**
     * Same multipart layout as uploadPhoto, but Response<Void> drops the body and exposes only the
     * status.
     */
    @Multipart
    @POST("user/flash_id/")
    suspend fun uploadFlashId(
        @Part file: MultipartBody.Part,
        @Part("name") name: RequestBody
    ): Response<Void>

    @POST("confirm_registration/")
    suspend fun registrationConfirm(@Body body: RegistrationConfirmRequestDto): UserDto

    /**
     * Sends exactly the same request as registrationConfirm: same path, body type and result type.
     */
    @POST("confirm_registration/")
    suspend fun checkRegistrationCode(@Body body: RegistrationConfirmRequestDto): UserDto

    /**
     * Response<Void> always has a null body, and a non-2xx status does not throw, so callers must
     * read isSuccessful().
     */
    @POST("accept_purchase/")
    suspend fun acceptPurchase(@Body body: AcceptPurchaseDto): Response<Void>

    /**
     * The three wash purchases return Response<WashPurchaseResultDto>. On an error status, body()
     * is null and the error text is only in errorBody().
     */
    @POST("purchase/")
    suspend fun purchaseManualWash(@Body body: ManualWashPurchaseDto): Response<WashPurchaseResultDto>

    @POST("purchase/")
    suspend fun purchaseHoover(@Body body: HooverPurchaseDto): Response<WashPurchaseResultDto>

    @POST("purchase/")
    suspend fun purchaseAutoWash(@Body body: AutoWashPurchaseDto): Response<WashPurchaseResultDto>

    /**
     * Takes the same Long purchase id that fillingInfo reads.
     */
    @POST("purchase/{id}/cancel/")
    suspend fun cancelFilling(@Path("id") id: Long): Response<Void>

    @GET("fuel_types/")
    suspend fun fuelTypes(): List<FuelTypeDto>

    /**
     * Retrofit sends query values via toString(), so BigDecimal("7.5") becomes
     * fuel_consumption=7.5. The point strings are URL-encoded as given.
     */
    @GET("calculate/")
    suspend fun calculate(
        @Query("from_point") fromPoint: String,
        @Query("to_point") toPoint: String,
        @Query("fuel_consumption") fuelConsumption: BigDecimal,
        @Query("fuel_type") fuel: Int
    ): CalculateResultDto

    @GET("autocomplete/")
    suspend fun autoComplete(
        @Query("session") session: String,
        @Query("value") search: String
    ): PredictionResultDto

    /**
     * Paged by the limit and offset query pair, the same pattern messages uses.
     */
    @GET("history/")
    suspend fun history(@Query("limit") limit: Int, @Query("offset") offset: Int): HistoryResultDto

    /**
     * Response<Unit> returns failure statuses as a value instead of throwing.
     */
    @POST("activate_promo_code/")
    suspend fun activatePromoCode(@Body body: PromoCodeActivateDto?): Response<Unit>

    @POST("remove_account/")
    suspend fun removeAccount(): Response<Unit>

    @POST("login/")
    suspend fun login(@Body body: AuthRequest): UserDto

    /**
     * Suspending twin of AuthorizationService.refresh, with the same path and DTOs.
     */
    @POST("token/refresh")
    suspend fun refresh(@Body body: TokenRequestDto): TokenDto

    @POST("restore_password/")
    suspend fun restorePassword(@Body body: RestorePasswordRequestDto): RestorePasswordResponseDto

    @POST("confirm_login/")
    suspend fun authorizationConfirm(@Body body: AuthorizationConfirmRequestDto): UserDto

    @GET("offer/")
    suspend fun offer(): OfferDto

    @POST("accept_offer/")
    suspend fun acceptOffer(): Response<Void>

    /**
     * The reply is kept as an untyped Gson JsonObject, so callers read its fields by name.
     */
    @POST("confirm_restore_password/")
    suspend fun restorePasswordConfirm(@Body body: RestorePasswordConfirmRequest?): JsonObject

    @POST("cards/")
    suspend fun bindBankCard(): CreateBankCardResultDto

    @GET("messages/")
    suspend fun messages(@Query("limit") limit: Int, @Query("offset") offset: Int): MessageResultDto

    @GET("user/")
    suspend fun profile(): ProfileDto

    /**
     * Sends the edited profile and gets back a ProfileDto, the same type that profile() reads.
     */
    @PUT("user/")
    suspend fun updateProfile(@Body body: ProfileRequestDto): ProfileDto

    @DELETE("cards/{id}/")
    suspend fun deleteBankCard(@Path("id") id: Long): Response<Void>

    @POST("push_notification/")
    suspend fun pushNotification(@Body pushDto: PushDto): Response<Void>

    @GET("push_notification/")
    suspend fun checkPushNotification(@Query("device_id") deviceId: String): CheckPushDto

    @POST("auto/")
    suspend fun createCar(@Body body: CarRequestDto): CarDto

    /**
     * updateCar and deleteCar address auto/{id}/ by the Long id of a car. createCar and updateCar
     * share CarRequestDto.
     */
    @PUT("auto/{id}/")
    suspend fun updateCar(@Path("id") id: Long, @Body body: CarRequestDto): CarDto

    @DELETE("auto/{id}/")
    suspend fun deleteCar(@Path("id") id: Long): Response<Void>

    /**
     * Returns a raw ResponseBody that the caller must read or close. An error status still throws
     * here.
     */
    @POST("replenish_advance/")
    suspend fun replenishAdvance(@Body body: AdvanceRequestDto): ResponseBody

    @DELETE("user/flash_id/")
    suspend fun deleteFlashId(): Response<Void>

    /**
     * POST with no body; the new code comes back as a PromoCodeDto.
     */
    @POST("create_promo/")
    suspend fun createPromoCode(): PromoCodeDto

    @GET("promo_code_bonuses/")
    suspend fun getPromoBonuses(): List<PromoBonusDto>
}
