/*
 * Gson request body that carries a single restore id under "restore_id".
 */
package evlebex.com.bossnow.data.entity.rquest

import com.google.gson.annotations.SerializedName

data class FreshchatRestoreIdRequest(
        @SerializedName("restore_id") val restoreId: String
)
