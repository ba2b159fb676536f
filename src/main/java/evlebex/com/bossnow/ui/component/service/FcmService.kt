/*
 * Receives Firebase Cloud Messaging pushes and token refreshes for the app. onMessageReceived
 * hands Freshchat pushes to the Freshchat SDK. When the data payload carries title, body and
 * branch_id, it also posts a local notification through sendNotification, which opens MainActivity
 * with the branch id as "bid". onNewToken sends a non-blank token to FcmInteractor only when it
 * differs from the one in shared preferences, and hands every non-blank token to Freshchat.
 */
package evlebex.com.bossnow.ui.component.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import timber.log.Timber
import evlebex.com.bossnow.R
import evlebex.com.bossnow.data.interactor.FcmInteractor
import evlebex.com.bossnow.di.Injection
import evlebex.com.bossnow.ui.component.main.MainActivity

class FcmService : FirebaseMessagingService() {
    override fun onMessageReceived(rm: RemoteMessage?) {
        super.onMessageReceived(rm)

        Timber.d("in onMessageReceived data : ${rm?.data}")

        // A null message or a null data map throws here, so neither the Freshchat step nor the
        // notification step runs.
        val data = rm?.data ?: throw NullPointerException()

        // These two checks are independent. A Freshchat push that also carries title, body and
        // branch_id is handled by Freshchat and still gets a notification of its own.
        if (Freshchat.isFreshchatNotification(rm)) {
            Freshchat.handleFcmMessage(this, rm)
        }

        if (data.containsKey("title") && data.containsKey("body") && data.containsKey("branch_id")) {
            val title = data["title"] ?: throw NullPointerException()
            val body = data["body"] ?: throw NullPointerException()
            val bid = data["branch_id"] ?: throw NullPointerException()


            // branch_id must be a decimal number: "12" becomes 12L, while a non-numeric value
            // makes toLong throw before anything is shown.
            sendNotification(title, body, bid.toLong())
        }

    }

    override fun onNewToken(token: String?) {
        super.onNewToken(token)
        Timber.d("in onNewToken : $token")

        val dataInteractor = Injection.getDataInteractor()

        token?.let {
            if (!it.isBlank()) {
                // Comparing with the stored token skips a server update when the token has not
                // changed.
                if (token != dataInteractor.getSharePreferencesManager().getToken()) {
                    FcmInteractor(dataInteractor, null).updateToken(token)
                }
            }
        }

        token?.let {
            if (!it.isBlank()) {
                Injection.freshchatManager.freshchat.setPushRegistrationToken(token)
            }
        }

    }

    private fun sendNotification(title: String, body: String, bid: Long) {

        val intent = Intent(this, MainActivity::class.java)//ไปยัง activity ใด
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("bid", bid)

        // FLAG_ONE_SHOT lets the pending intent open MainActivity with "bid" only once. The
        // request code is the notification's id, so each notification opens its own branch; one
        // that replaces an earlier notification with the same body puts its "bid" into that one's
        // pending intent through FLAG_UPDATE_CURRENT.
        val pendingIntent = PendingIntent.getActivity(this, body.hashCode(),
                intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)

        val channelId = "fcm_default_channel"
        val defaultSoundUri = Uri.parse(
                "android.resource://"
                        + applicationContext.packageName + "/"
                        + R.raw.notification_sound)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is built on every notification. On Oreo and later, the sound and
            // importance in effect come from this channel rather than from the builder's setSound.
            val channel = NotificationChannel(channelId,
                    "FunNow",
                    NotificationManager.IMPORTANCE_HIGH)
            channel.description = "Default"
            channel.enableLights(true)
            channel.enableVibration(true)
            channel.setSound(defaultSoundUri,
                    AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                            .build())
            notificationManager.createNotificationChannel(channel)
        }

        // This id matches the request code of the pending intent above, so a notification and its
        // tap target stay paired.
        notificationManager.notify(body.hashCode(), notificationBuilder.build())
    }
}
