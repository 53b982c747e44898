/*
 * Declares an ObjectBox entity that persists one user's profile, loyalty, notification and
 * face-identification settings as a single stored object.
 */
package com.obtelix.flashpay.data.db

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * With an assignable id, ObjectBox keeps the id the caller sets instead of always generating its
 * own, so saving the same id again replaces that user's stored object.
 */
@Entity
data class UserDb(

    @Id(assignable = true)
    var id:Long = 0,
    var loyaltyLevel: Int?,
    var loyaltyLevelDisplay: String?,
    var photo: String?,
    var phone: String?,
    var name: String?,
    var surname: String?,
    var middlename: String?,
    var birthday: String?,
    var email: String?,
    var sex: String?,
    var offer: Boolean,
    var emailNotifications: Boolean,
    var smsNotifications: Boolean,
    var faceDefined: Boolean,
    var useFaceIdentification: Boolean,
    var useFaceIdentificationLimit: Boolean,
    var faceIdentificationLimit: String?,
    var city: Int?,
    var region: Int?,
    var cityName: String?,
    var regionName: String?,
    val isPromoCodeUser: Boolean
)
