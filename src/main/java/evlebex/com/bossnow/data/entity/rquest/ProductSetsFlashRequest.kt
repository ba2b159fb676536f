/*
 * Gson request body for a flash sale on product sets: start and end strings, a price and a sell
 * limit.
 */
package evlebex.com.bossnow.data.entity.rquest

import com.google.gson.annotations.SerializedName

data class ProductSetsFlashRequest (
      @SerializedName("start") val startDatetime: String,
      @SerializedName("end") val endDatetime: String,
      @SerializedName("price") val price: Double,
      @SerializedName("sell_limit") val sellLimit: Int
)
