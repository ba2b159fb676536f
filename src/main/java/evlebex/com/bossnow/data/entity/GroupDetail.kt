/*
 * Group-order details parsed by Gson and made Parcelable so they can be passed in an Intent or
 * Bundle.
 */
package evlebex.com.bossnow.data.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GroupDetail(
    @SerializedName("cust_num") val headCount: Int?,
    @SerializedName("products") val products: List<Product>?,
    @SerializedName("vip_rewards") val vipRewards: List<String>?,
    @SerializedName("remarks") val remarks: List<String>?,
) : Parcelable {
    /**
     * Products must be Parcelable too, so the products list can be written into the parcel.
     */
    @Parcelize
    data class Product(
        @SerializedName("product_name") val productName: String?,
        @SerializedName("quantity") val quantity: Int?,
    ) : Parcelable
}
