/*
 * Gson-mapped single set of a Package, holding its id, optional start and end times, price and
 * sell limit.
 */
package evlebex.com.bossnow.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

data class PackageSet(
    @SerializedName(value = "set_id") val setId: String,
    @SerializedName(value = "start_date_time") val startDatetime: Date?,
    @SerializedName(value = "end_date_time") val endDatetime: Date?,
    @SerializedName(value = "price") val price: Double?,
    @SerializedName(value = "sell_limit") val sellLimit: Int?
)
