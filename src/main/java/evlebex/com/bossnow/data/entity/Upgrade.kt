/*
 * Holds one upgrade that Gson reads, with an optional name, price and quantity. It is written to a
 * Parcel by writeToParcel and rebuilt by the Parcel constructor, so both must use the same field
 * order.
 */
package evlebex.com.bossnow.data.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Upgrade(
        @SerializedName("upgrade_id") val id: String,
        @SerializedName("upgrade_name") val upgradeName: String?,
        @SerializedName("price") val upgradePrice: Double?,
        @SerializedName("qty") val upgradeQty: Int?
) : Parcelable {
    /**
     * A null id reads back as an empty string. readValue returns the boxed number or null, and the
     * safe cast keeps a null as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readValue(Double::class.java.classLoader) as? Double,
            parcel.readValue(Int::class.java.classLoader) as? Int) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(upgradeName)
        parcel.writeValue(upgradePrice)
        parcel.writeValue(upgradeQty)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Upgrade> {
        override fun createFromParcel(parcel: Parcel): Upgrade {
            return Upgrade(parcel)
        }

        override fun newArray(size: Int): Array<Upgrade?> {
            return arrayOfNulls(size)
        }
    }


}
