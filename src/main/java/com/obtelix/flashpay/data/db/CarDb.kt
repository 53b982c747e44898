package com.obtelix.flashpay.data.db

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * CarDb - data class автомобиля.
 * @property id
 * @property extId - id машины.
 * @property fuelConsumption - расход топлива.
 * @property tankVolume - обьем бака.
 * @property isDefault - машина выбрана по умолчанию.
 * @property carBrand - id бренда машины.
 * @property carModel - id модели машины.
 * @property carName - название машины.
 * @property brandName - название бренда машины.
 */
@Entity
data class CarDb(
    @Id(assignable = true)
    var id: Long = 0,
    var extId: Long = 0,
    var fuelConsumption: Double? = 0.0,
    var tankVolume: Double? = 0.0,
    var isDefault: Boolean,
    var carBrand: Int,
    var carModel: Int,
    var carName: String,
    var brandName: String,
)
