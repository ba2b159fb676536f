/*
 * Common reply envelope with a numeric code, 0 when absent, and an optional message; Code names
 * the known code values.
 */
package evlebex.com.bossnow.data.entity.response

import com.google.gson.annotations.SerializedName

open class BaseResponse(
        @SerializedName("code") val code: Int = 0,
        @SerializedName("message") val message: String? = null
) {
    object Code {
        const val OK = 0
        const val SUGGEST_UPDATE = 33
        const val FORCE_UPDATE = 34
    }
}
