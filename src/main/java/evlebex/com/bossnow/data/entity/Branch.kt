/*
 * Branch record parsed from JSON by Gson and sortable by name. Extension helpers turn its numeric
 * platform code into a display name and its support channel into a tag list, and the companion
 * exposes both as static methods for Java callers.
 */
package evlebex.com.bossnow.data.entity

import com.google.gson.annotations.SerializedName

data class Branch(
    @SerializedName("bid") val bid: String,
    @SerializedName("name") val name: String?,
    @SerializedName("region_name") val regionName: String?,
    @SerializedName("status") val status: Int?,
    @SerializedName("am_email") val amEmail: String?,
    @SerializedName("bd_email") val bdEmail: String?,
    @SerializedName("notice_phone") val noticePhone: String?,
    @SerializedName("industry_name") val industryName: String?,
    @SerializedName("restore_id") val restoreId: String?,
    @SerializedName("cs_channel") val csChannel: String?,
    @SerializedName("platform") val platform: Int?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("decimal_precision") val decimalPrecision: Int?,
) : Comparable<Branch> {
    object Platform {
        const val FUNNOW = "FunNow"
        const val INLINE = "Inline"
        const val EBICA = "ebica"
        const val TABLEAPP = "TableApp"
    }

    // Case-insensitive order by name; a branch without a name sorts first.
    override fun compareTo(other: Branch): Int {
        // Names that differ only in case, such as "Cafe" and "cafe", compare as 0 even though
        // equals still checks every field.
        return (name ?: "").compareTo(other.name ?: "", true)
    }

    companion object {
        @JvmStatic
        fun getPlatformName(branch: Branch): String = branch.getPlatformName()

        @JvmStatic
        fun getFreshchatTags(branch: Branch): List<String> = branch.getFreshchatTags()
    }
}

/**
 * Codes 1 to 3 map to named platforms; null, 0 or any other code falls back to FunNow, so platform
 * 4 yields "FunNow".
 */
fun Branch.getPlatformName(): String = when (platform) {
    1 -> Branch.Platform.INLINE
    2 -> Branch.Platform.EBICA
    3 -> Branch.Platform.TABLEAPP
    else -> Branch.Platform.FUNNOW
}

/**
 * Always returns one element: a null csChannel gives a list holding an empty string, not an empty
 * list.
 */
fun Branch.getFreshchatTags(): List<String> = listOf(csChannel ?: "")
