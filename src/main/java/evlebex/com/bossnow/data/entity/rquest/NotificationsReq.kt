/*
 * Gson request body that registers a device's push token; os defaults to "android" when not given.
 */
package evlebex.com.bossnow.data.entity.rquest

import com.google.gson.annotations.SerializedName

data class NotificationsReq (
      @SerializedName("device_id") val deviceId: String,
      @SerializedName("os") val os: String = "android",
      @SerializedName("push_token") val pushToken: String
)
