@file:JvmName("PackageModelKt")

package evlebex.com.bossnow.data.entity

import evlebex.com.bossnow.data.entity.rquest.ProductSetsFlashRequest
import evlebex.com.bossnow.util.CommonUtils
import evlebex.com.bossnow.util.DateUtil

fun PackageModel.getDisplayReservationTime(): String {
    val date = DateUtil.formatDate(this.startDatetime, DateUtil.FORMAT_DAY_ONLY)
    val startTime = DateUtil.formatDate(this.startDatetime, DateUtil.FORMAT_TIME)
    val endTime = DateUtil.formatDate(this.endDatetime, DateUtil.FORMAT_TIME)
    return String.format("%s %s-%s", date, startTime, endTime)
}

fun PackageModel.getDisplayRefPrice(): String {
    // A null refPrice shows as 0, and a null currencyCode is formatted as "null".
    return String.format("%s %s", this.currencyCode, CommonUtils.doubleToStringWithSeparators(this.refPrice ?: 0.0))
}

fun PackageModel.getDisplayDiscountPrice(): String {
    return String.format("%s %s", this.currencyCode, CommonUtils.doubleToStringWithSeparators(this.price ?: 0.0))
}

/**
 * Throws NullPointerException if startDatetime, endDatetime, price or sellLimit is null, so all
 * four must be set first.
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
