package evlebex.com.bossnow.annotation

import com.google.gson.annotations.SerializedName

/**
 * Notification status of an order
 *
 * 0: new order
 * 1: updated
 * 2: time changed
 * 3: cancelled and all items refunded
 * 4: cancelled and some items refunded
 */
enum class NotificationStatus {
    /**
     * Gson maps the status code by these string names; unrecognized codes deserialize to null, so
     * callers must handle null.
     */
    @SerializedName("0") NEW_ORDER,
    @SerializedName("1") UPDATED,
    @SerializedName("2") CHANGED_TIME,
    @SerializedName("3") CANCEL_REFUND_ALL,
    @SerializedName("4") CANCEL_REFUND_PARTIAL,
}
