/*
 * Gson-mapped product read from JSON, with a reference price and its package sets grouped as lists
 * under string keys.
 */
package evlebex.com.bossnow.data.entity

import com.google.gson.annotations.SerializedName

data class Package(
    @SerializedName(value = "product_id") val productId: String,
    @SerializedName(value = "name") val name: String?,
    @SerializedName(value = "currency_code") val currencyCode: String?,
    @SerializedName(value = "ref_price") val refPrice: Double?,
    @SerializedName(value = "sets") val sets: Map<String, List<PackageSet>>?
)
