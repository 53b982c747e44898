/*
 * Describes one wash program: its price, names and description lines. Its JSON keys for Gson come
 * from the SerializedName annotations, and price is matched by its own field name. It is passed
 * between components through Parcel.
 */
package com.obtelix.flashpay.domain.carwash.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class CarWashProgramModel(
    val price: BigDecimal,
    @SerializedName("name")
    val name: String,
    @SerializedName("program_name")
    val programName: String,
    @SerializedName("descriptions")
    val description: List<String>
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them. Price travels as a Java-serialized
     * BigDecimal, and the cast fails if anything else sits in that slot.
     */
    private constructor(parcel: Parcel) : this(
        price = parcel.readSerializable() as BigDecimal,
        name = parcel.readString()!!,
        programName = parcel.readString()!!,
        description = parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(price)
        parcel.writeString(name)
        parcel.writeString(programName)
        parcel.writeStringList(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarWashProgramModel> {
        override fun createFromParcel(parcel: Parcel): CarWashProgramModel {
            return CarWashProgramModel(parcel)
        }

        override fun newArray(size: Int): Array<CarWashProgramModel?> {
            return arrayOfNulls(size)
        }
    }
}
