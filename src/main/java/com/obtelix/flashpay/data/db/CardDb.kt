package com.obtelix.flashpay.data.db

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * CardDb - data class карты.
 * @property id
 * @property pan - номер карты.
 */
@Entity
data class CardDb(
    @Id(assignable = true)
    var id: Long = 0,
    val pan: String,
)
