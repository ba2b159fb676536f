/*
 * Reply whose data key holds a list of products or null, plus the inherited code and message.
 */
package evlebex.com.bossnow.data.entity.response

import com.google.gson.annotations.SerializedName

import evlebex.com.bossnow.data.entity.Product

data class ProductResponse(
        @SerializedName("data") val data: List<Product>?
) : BaseResponse()
