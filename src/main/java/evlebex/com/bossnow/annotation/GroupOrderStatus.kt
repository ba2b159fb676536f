package evlebex.com.bossnow.annotation

import com.google.gson.annotations.SerializedName

/**
 * Group status of an order
 *
 * 0: normal order
 * 1: parent order in a group order
 * 2: child order in a group order
 */
enum class GroupOrderStatus {
    /**
     * Gson matches these string codes; any unlisted code deserializes to null.
     */
    @SerializedName("0") NORMAL_ORDER,
    @SerializedName("1") PARENT_ORDER,
    @SerializedName("2") CHILD_ORDER,
}
