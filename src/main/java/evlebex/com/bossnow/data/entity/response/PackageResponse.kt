/*
 * Reply whose data key holds a list of packages or null, plus the inherited code and message.
 */
package evlebex.com.bossnow.data.entity.response

import com.google.gson.annotations.SerializedName

import evlebex.com.bossnow.data.entity.Package

data class PackageResponse(
        @SerializedName("data") val data: List<Package>?
) : BaseResponse()
