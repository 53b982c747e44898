/*
 * Keeps local state in two places: ObjectBox boxes for the user, cars, cards, accounts and
 * stations, and CommonSharedPreferences for phone, password, tokens and PIN under fixed keys.
 * Saving a user or a profile first empties all four profile boxes and then writes the new rows, so
 * only one user snapshot is kept. Reads take the first user row and attach every stored car, card
 * and account to it. Logout clears the profile boxes, the station cache and the preferences.
 * Profile observation uses a prebuilt user query, and each result is rebuilt into a ProfileModel.
 */
package com.obtelix.flashpay.data.repository

import com.obtelix.flashpay.data.CommonSharedPreferences
import com.obtelix.flashpay.data.ObjectBox
import com.obtelix.flashpay.data.db.AccountDb
import com.obtelix.flashpay.data.db.CarDb
import com.obtelix.flashpay.data.db.CarDb_
import com.obtelix.flashpay.data.db.CardDb
import com.obtelix.flashpay.data.db.StationDb
import com.obtelix.flashpay.data.db.StationDb_
import com.obtelix.flashpay.data.db.UserDb
import com.obtelix.flashpay.data.db.toAccountModel
import com.obtelix.flashpay.data.db.toCarModel
import com.obtelix.flashpay.data.db.toCardModel
import com.obtelix.flashpay.domain.auth.model.CarModel
import com.obtelix.flashpay.domain.auth.model.UserModel
import com.obtelix.flashpay.domain.auth.model.toDb
import com.obtelix.flashpay.domain.profile.model.ProfileModel
import com.obtelix.flashpay.domain.profile.model.toDb
import com.obtelix.flashpay.domain.station.model.StationModel
import com.obtelix.flashpay.domain.station.model.toDb
import io.objectbox.query.Query
import io.objectbox.reactive.SubscriptionBuilder

internal class DbProviderImpl : DbProvider {
    private val userStore = ObjectBox.boxStore.boxFor(UserDb::class.java)
    private val carStore = ObjectBox.boxStore.boxFor(CarDb::class.java)
    private val cardStore = ObjectBox.boxStore.boxFor(CardDb::class.java)
    private val accountStore = ObjectBox.boxStore.boxFor(AccountDb::class.java)
    private val stationStore = ObjectBox.boxStore.boxFor(StationDb::class.java)
    /**
     * Built once and reused by observeProfile; it has no conditions, so it matches every user row.
     */
    private val queryUser: Query<UserDb> = userStore.query().build()

    /**
     * Removes the PIN by storing null under its key.
     */
    override fun deletePinCode() = savePin(null)

    /**
     * Clearing the preferences also drops both tokens, so isUserLoggedIn returns false afterwards.
     */
    override fun logout() {
        clearProfile()
        stationStore.removeAll()
        CommonSharedPreferences.clear()
    }

    /**
     * Old rows are removed first, so the model's lists replace earlier ones rather than merging
     * with them. Tokens are written only when tokenData is present. If it is null, the previous
     * token and refresh token stay in preferences, because clearProfile does not touch them.
     */
    override fun saveUser(model: UserModel) {
        clearProfile()
        carStore.put(model.cars.map { it.toDb() })
        cardStore.put(model.cards.map { it.toDb() })
        accountStore.put(model.accounts.map { it.toDb() })
        model.tokenData?.let {
            saveToken(it.access)
            saveRefreshToken(it.refresh)
        }
        // The user row is written last, so observers of the user query see the new cars, cards and
        // accounts already in place when they rebuild.
        userStore.put(model.toDb())
    }

    /**
     * Throws IllegalStateException "User not found" when no user row exists, for example after
     * logout. Cars, cards and accounts are read in full with no per-user filter, which relies on
     * the save methods keeping a single snapshot. startWebLink is always null from here.
     */
    override fun getProfile(): ProfileModel {
        val user = checkNotNull(userStore.all.firstOrNull()) { "User not found" }
        val cars = carStore.all
        val cards = cardStore.all
        val accounts = accountStore.all
        return ProfileModel(
            cars = cars.map { it.toCarModel() },
            loyaltyLevel = user.loyaltyLevel,
            loyaltyLevelDisplay = user.loyaltyLevelDisplay,
            cards = cards.map { it.toCardModel() },
            accounts = accounts.map { it.toAccountModel() },
            photo = user.photo,
            phone = user.phone,
            name = user.name,
            surname = user.surname,
            middlename = user.middlename,
            birthday = user.birthday,
            email = user.email,
            sex = user.sex,
            offer = user.offer,
            emailNotifications = user.emailNotifications,
            smsNotifications = user.smsNotifications,
            faceDefined = user.faceDefined,
            useFaceIdentification = user.useFaceIdentification,
            useFaceIdentificationLimit = user.useFaceIdentificationLimit,
            faceIdentificationLimit = user.faceIdentificationLimit,
            city = user.city,
            region = user.region,
            cityName = user.cityName,
            regionName = user.regionName,
            isPromoCodeUser = user.isPromoCodeUser,
            startWebLink = null
        )
    }

    /**
     * Empties only the four profile boxes; preferences and stations are left as they are.
     */
    private fun clearProfile() {
        carStore.removeAll()
        cardStore.removeAll()
        accountStore.removeAll()
        userStore.removeAll()
    }

    override fun getPhone(): String? = CommonSharedPreferences[PHONE]
    override fun getPassword(): String? = CommonSharedPreferences[PASSWORD]
    override fun getToken(): String? = CommonSharedPreferences[TOKEN]
    override fun getRefreshToken(): String? = CommonSharedPreferences[REFRESH]
    override fun getPin(): String? = CommonSharedPreferences[PIN]
    override fun savePin(pin: String?) {
        CommonSharedPreferences[PIN] = pin
    }

    override fun savePhone(phone: String?) {
        CommonSharedPreferences[PHONE] = phone
    }

    override fun savePassword(password: String?) {
        CommonSharedPreferences[PASSWORD] = password
    }

    override fun saveToken(token: String?) {
        CommonSharedPreferences[TOKEN] = token
    }

    override fun saveRefreshToken(refresh: String?) {
        CommonSharedPreferences[REFRESH] = refresh
    }

    /**
     * Both values must be non-null and non-blank; for example, a stored token with a blank refresh
     * counts as logged out.
     */
    override fun isUserLoggedIn(): Boolean {
        return !CommonSharedPreferences[TOKEN].isNullOrBlank() && !CommonSharedPreferences[REFRESH].isNullOrBlank()
    }

    /**
     * Matches on extId against the model's id. If a row is found, only tank volume, fuel
     * consumption, brand, model and default flag are overwritten, and its other fields are kept.
     * Otherwise a new row built by toDb is inserted.
     */
    override suspend fun upsertCar(model: CarModel) {
        val existing = carStore.query()
            .equal(CarDb_.extId, model.id)
            .build()
            .use { it.findFirst() }

        if (existing != null) {
            existing.tankVolume = model.tank_volume.toDouble()
            existing.fuelConsumption = model.fuel_consumption.toDouble()
            existing.carBrand = model.car_brand
            existing.carModel = model.car_model
            existing.isDefault = model.default
            carStore.put(existing)
        } else {
            carStore.put(model.toDb())
        }
    }

    /**
     * Same replace-all as saveUser, but tokens are never touched; the user row is again written
     * last for observers.
     */
    override suspend fun saveProfile(model: ProfileModel) {
        clearProfile()
        carStore.put(model.cars.map { it.toDb() })
        cardStore.put(model.cards.map { it.toDb() })
        accountStore.put(model.accounts.map { it.toDb() })
        userStore.put(model.toDb())
    }

    /**
     * Only changes to the user box rerun the query. transform then builds the profile from the
     * first user plus the current car, card and account boxes, and yields null when no user row
     * exists.
     */
    override fun observeProfile(): SubscriptionBuilder<ProfileModel> {
        return queryUser
            .subscribe()
            .transform { users ->
                users.firstOrNull()?.let { user -> combineProfile(user) }
            }
    }

    override fun stations(): List<StationDb> {
        return stationStore.all
    }

    /**
     * Widens the Int to Long to match extId. Throws IllegalStateException "station not found" when
     * no row has that extId.
     */
    override fun getStationType(stationId: Int): String {
        return stationStore.query()
            .equal(StationDb_.extId, stationId.toLong())
            .build()
            .use { it.findFirst() }?.type_station ?: error("station not found")
    }

    /**
     * Same extId lookup as getStationType, but returns the whole entity and throws the same error
     * when nothing matches.
     */
    override fun stationById(id: Long): StationDb {
        return stationStore.query().equal(StationDb_.extId, id)
            .build()
            .use { it.findFirst() } ?: error("station not found")
    }

    /**
     * Full replacement: afterwards the cache holds exactly the given list, and an empty list
     * clears it.
     */
    override fun saveStation(list: List<StationModel>) {
        stationStore.removeAll()
        stationStore.put(list.map { it.toDb() })
    }

    /**
     * Same mapping as getProfile, but it takes the user row from the subscription instead of
     * reading the box.
     */
    private fun combineProfile(userDb: UserDb): ProfileModel {
        val cars = carStore.all
        val cards = cardStore.all
        val accounts = accountStore.all
        return ProfileModel(
            cars = cars.map { it.toCarModel() },
            loyaltyLevel = userDb.loyaltyLevel,
            loyaltyLevelDisplay = userDb.loyaltyLevelDisplay,
            cards = cards.map { it.toCardModel() },
            accounts = accounts.map { it.toAccountModel() },
            photo = userDb.photo,
            phone = userDb.phone,
            name = userDb.name,
            surname = userDb.surname,
            middlename = userDb.middlename,
            birthday = userDb.birthday,
            email = userDb.email,
            sex = userDb.sex,
            offer = userDb.offer,
            emailNotifications = userDb.emailNotifications,
            smsNotifications = userDb.smsNotifications,
            faceDefined = userDb.faceDefined,
            useFaceIdentification = userDb.useFaceIdentification,
            useFaceIdentificationLimit = userDb.useFaceIdentificationLimit,
            faceIdentificationLimit = userDb.faceIdentificationLimit,
            city = userDb.city,
            region = userDb.region,
            cityName = userDb.cityName,
            regionName = userDb.regionName,
            isPromoCodeUser = userDb.isPromoCodeUser,
            startWebLink = null
        )
    }

    /**
     * Preference keys shared by every getter and setter above.
     */
    companion object {
        private const val PASSWORD = "password"
        private const val PHONE = "phone"
        private const val TOKEN = "token"
        private const val PIN = "pin"
        private const val REFRESH = "refresh"
    }
}
