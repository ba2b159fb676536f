/*
 * Holds a product that Gson reads from the keys pid, name and ref_price, and flattens it into a
 * Parcel so it can pass between Android components. CREATOR must read the fields in the same order
 * that writeToParcel writes them.
 */
package evlebex.com.bossnow.data.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Product(
        @SerializedName("pid") val productId: String,
        @SerializedName("name") val name: String?,
        @SerializedName("ref_price") val refPrice: Double?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(productId)
            writeString(name)

            // A nullable double is written as an int flag followed by the value only when it is
            // present, for example 1 then 9.5, or just 0. This lets CREATOR know whether a double
            // follows.
            if (refPrice != null) {
                writeInt(1)
                writeDouble(refPrice)
            } else {
                writeInt(0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Product> {
            override fun createFromParcel(parcel: Parcel): Product {
                return Product(
                        parcel.readString()!!,
                        parcel.readString(),
                        if (parcel.readInt() != 0) {
                            parcel.readDouble()
                        } else {
                            null
                        }
                )
            }

            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }
    }
}
