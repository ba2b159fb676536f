/*
 * Mutable, parcelable record of one package set that can be passed between Android components and
 * turned into display strings or a ProductSetsFlashRequest. New instances default to a one-hour
 * window starting at the next quarter hour. writeToParcel and CREATOR must handle the same fields
 * in the same order. toApiRequestBody needs both dates, the price and the sell limit to be set.
 */
package evlebex.com.bossnow.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date
import evlebex.com.bossnow.data.entity.rquest.ProductSetsFlashRequest
import evlebex.com.bossnow.util.CommonUtils
import evlebex.com.bossnow.util.DateUtil

data class PackageModel(
    var productId: String? = null,
    var name: String? = null,
    var currencyCode: String? = null,
    var refPrice: Double? = null,
    val setId: String? = null,
    //Flash setting
    @SerializedName(value = "start_date_time") var startDatetime: Date? = findNearestAvailableTime(
        Calendar.getInstance()
    ).time,
    @SerializedName(value = "end_date_time") var endDatetime: Date? = findNearestAvailableTime(Calendar.getInstance()).apply {
        /**
         * The end default comes from a second current-time Calendar, rounded the same way, plus
         * one hour: created at 10:47, it gives a start of 11:00 and an end of 12:00.
         */
        add(
            Calendar.HOUR,
            1
        )
    }.time,
    @SerializedName(value = "price") var price: Double? = null,
    @SerializedName(value = "sell_limit") var sellLimit: Int? = null
) : Parcelable {

    companion object {
        const val KEY_PACKAGE = "package"

        @JvmField
        val CREATOR = object : Parcelable.Creator<PackageModel> {
            override fun createFromParcel(source: Parcel): PackageModel {
                // Reads the fields in exactly the order writeToParcel writes them. For each
                // nullable number, a flag of 0 means null and no value follows.
                return PackageModel(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readDouble(),
                    source.readString(),
                    source.readSerializable() as Date?,
                    source.readSerializable() as Date?,
                    if (source.readInt() == 0) null else source.readDouble(),
                    if (source.readInt() == 0) null else source.readInt()
                )
            }

            override fun newArray(size: Int): Array<PackageModel?> {
                return arrayOfNulls(size)
            }
        }

        // Rounds the minute up to the next quarter hour, rolling over to the next hour after :45
        fun findNearestAvailableTime(calendar: Calendar): Calendar {
            val minute = calendar.get(Calendar.MINUTE)
            // For example, 10:00 becomes 10:15, 10:15 stays 10:15, and 10:31 becomes 10:45.
            val newMinute = when (minute) {
                in 0..15 -> 15
                in 16..30 -> 30
                in 31..45 -> 45
                in 46..59 -> 0
                else -> minute
            }
            // Minutes 46 to 59 move to the next hour before the minute is set to 0, so 10:50
            // becomes 11:00 and 23:50 becomes 00:00 of the next day.
            if (minute in 46..59) {
                calendar.add(Calendar.HOUR_OF_DAY, 1)
            }
            calendar.set(Calendar.MINUTE, newMinute)
            calendar.set(Calendar.SECOND, 0)
            // The passed Calendar is changed in place, and the same instance is returned.
            return calendar
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productId)
        dest.writeString(name)
        dest.writeString(currencyCode)
        // A presence flag comes before each nullable number because Parcel has no null double or
        // int.
        dest.writeInt(if (refPrice == null) 0 else 1)
        if (refPrice != null) dest.writeDouble(refPrice!!)
        dest.writeString(setId)
        dest.writeSerializable(startDatetime)
        dest.writeSerializable(endDatetime)
        dest.writeInt(if (price == null) 0 else 1)
        if (price != null) dest.writeDouble(price!!)
        dest.writeInt(if (sellLimit == null) 0 else 1)
        if (sellLimit != null) dest.writeInt(sellLimit!!)
    }
}

/**
 * Builds "day start-end" with DateUtil's formats. Only the start date's day is shown, even if the
 * end falls on another day.
 */
fun PackageModel.getDisplayReservationTime(): String {
    val date = DateUtil.formatDate(this.startDatetime, DateUtil.FORMAT_DAY_ONLY)
    val startTime = DateUtil.formatDate(this.startDatetime, DateUtil.FORMAT_TIME)
    val endTime = DateUtil.formatDate(this.endDatetime, DateUtil.FORMAT_TIME)
    return String.format("%s %s-%s", date, startTime, endTime)
}

fun PackageModel.getDisplayRefPrice(): String {
    // A null refPrice is shown as zero rather than failing.
    return String.format("%s %s", this.currencyCode, CommonUtils.doubleToStringWithSeparators(this.refPrice ?: 0.0))
}

fun PackageModel.getDisplayDiscountPrice(): String {
    return String.format("%s %s", this.currencyCode, CommonUtils.doubleToStringWithSeparators(this.price ?: 0.0))
}

/**
 * Throws NullPointerException if either date, the price or sellLimit is null, so callers must fill
 * them first. Dates are sent in DateUtil's API format.
 */
fun PackageModel.toApiRequestBody(): ProductSetsFlashRequest {
    val startDateTime = DateUtil.formatDate(this.startDatetime!!, DateUtil.FORMAT_API_RESPONSE)
    val endDateTime = DateUtil.formatDate(this.endDatetime!!, DateUtil.FORMAT_API_RESPONSE)
    return ProductSetsFlashRequest(
        startDateTime,
        endDateTime,
        this.price!!,
        this.sellLimit!!
    )
}
