/*
 * Holds one car wash station's details and lets it travel between Android components through
 * Parcel. Serialization is written by hand: writeToParcel emits the fields in a fixed order, and
 * the private Parcel constructor reads them back in exactly that order. Any field that is added,
 * removed or moved must therefore change on both sides together. The nullable rid and the Boolean
 * are encoded as ints, and the price list as a count followed by each element.
 */
package com.obtelix.flashpay.domain.carwash.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CarWashModel(
    val id: Int,
    var latitude: Double,
    var longitude: Double,
    val imageLink_2x: String?,
    val imageLink_3x: String?,
    val title: String,
    val type_station: String,
    val rid: Int?,
    val address: String,
    val icon: String,
    val phone: String,
    val columns_number: Int,
    val of_type: Int,
    val type_afs: Int,
    val time_open: Int,
    val time_close: Int,
    val auto_update: Boolean,
    val parent: String?,
    val company: Int,
    val stationPrices: List<CarWashStationPriceModel>
) : Parcelable {
    /**
     * Reads in write order. The !! on title, type_station, address, icon and phone holds because
     * writeToParcel writes those fields from non-null properties.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        latitude = parcel.readDouble(),
        longitude = parcel.readDouble(),
        imageLink_2x = parcel.readString(),
        imageLink_3x = parcel.readString(),
        title = parcel.readString()!!,
        type_station = parcel.readString()!!,
        rid = if (parcel.readInt() == 0) null else parcel.readInt(),
        address = parcel.readString()!!,
        icon = parcel.readString()!!,
        phone = parcel.readString()!!,
        columns_number = parcel.readInt(),
        of_type = parcel.readInt(),
        type_afs = parcel.readInt(),
        time_open = parcel.readInt(),
        time_close = parcel.readInt(),
        auto_update = parcel.readInt() != 0,
        parent = parcel.readString(),
        company = parcel.readInt(),
        stationPrices = mutableListOf<CarWashStationPriceModel>().let {
            // The count comes first; for example, a count of 2 reads two price records back to
            // back, and 0 yields an empty list.
            val size = parcel.readInt()
            for (i in 0 until size) {
                it.add(
                    parcelableCreator<CarWashStationPriceModel>().createFromParcel(parcel)
                )
            }
            return@let it
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(imageLink_2x)
        parcel.writeString(imageLink_3x)
        parcel.writeString(title)
        parcel.writeString(type_station)
        // Presence flag followed by the value, matching the read side
        if (rid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rid)
        }
        parcel.writeString(address)
        parcel.writeString(icon)
        parcel.writeString(phone)
        parcel.writeInt(columns_number)
        parcel.writeInt(of_type)
        parcel.writeInt(type_afs)
        parcel.writeInt(time_open)
        parcel.writeInt(time_close)
        // Stored as 1 or 0, and the read side treats any non-zero value as true.
        parcel.writeInt(if (auto_update) 1 else 0)
        parcel.writeString(parent)
        parcel.writeInt(company)
        // The size goes before the elements so the reader knows how many price records to read.
        parcel.writeInt(stationPrices.size)
        stationPrices.forEach { price ->
            price.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android's Parcelable lookup finds it as the static creator field.
     */
    companion object CREATOR : Parcelable.Creator<CarWashModel> {
        override fun createFromParcel(parcel: Parcel): CarWashModel {
            return CarWashModel(parcel)
        }

        override fun newArray(size: Int): Array<CarWashModel?> {
            return arrayOfNulls(size)
        }
    }
}
