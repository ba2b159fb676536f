/*
 * Reply whose data key holds one branch or null, plus the inherited code and message.
 */
package evlebex.com.bossnow.data.entity.response

import com.google.gson.annotations.SerializedName

import evlebex.com.bossnow.data.entity.Branch

data class BranchResponse(
        @SerializedName("data") val branch: Branch?
) : BaseResponse()
