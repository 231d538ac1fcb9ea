/*
 * Turns Firebase push messages that carry a notification payload into a system notification that
 * opens SplashActivityV2. sendNotify fetches the image, lays the data-map landing fields over
 * defaults and the payload, packs them into the activity intent as extras, and posts the
 * notification. The companion keys name both the data-map entries and the extras, so the activity
 * reads them under the same strings.
 */
package com.zenrarix.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.util.Log
import androidx.core.app.NotificationCompat
import com.ads.control.admob.AppOpenManager
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.view.SplashActivityV2
import com.elrino.inappupdate.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.net.URL

class MyFirebaseService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        Log.d(TAG, "onMessageReceived: MyFirebaseService")
        logD(this, "onMessageReceived: $message")
        // Messages carrying only a data map end here with no notification.
        if (message.notification != null) {
            sendNotify(message)
        }
    }

    private fun sendNotify(remoteMessage: RemoteMessage) {
        AppOpenManager.getInstance().disableAppResume()
        // If imageUrl is null, toString() yields the text "null", URL() then throws, and the catch
        // falls back to the launcher icon.
        val iconUrl = remoteMessage.notification!!.imageUrl.toString()
        var bitmap: Bitmap?
        try {
            val url = URL(iconUrl)
            // The download blocks until done; use closes the stream even if decoding throws, and
            // decodeStream may return null, leaving no picture.
            bitmap = url.openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            bitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher)
        }
        var url = iconUrl

        var title: String? = remoteMessage.notification?.title
        var message: String? = remoteMessage.notification?.body

        val data = remoteMessage.data
        // These defaults hold when the data map is empty or lacks a key; title, message and url
        // start from the notification payload instead.
        var versionLanding = "base"
        var strAction = ""
        var buttonLanding = "Enhance now"
        // If the data map has any entry, the six fields are taken from it. A key that is absent
        // then keeps the default value.
        if (data.isNotEmpty()) {
            versionLanding = data[KEY_VERSION_LANDING] ?: versionLanding
            strAction = data[KEY_ACTION_LANDING] ?: strAction
            buttonLanding = data[FCM_BUTTON_LANDING] ?: buttonLanding
            title = data[FCM_TITLE_LANDING] ?: title
            message = data[FCM_DES_LANDING] ?: message
            url = data[FCM_URL_IMAGE] ?: url

        }
        logD(
            this,
            "SplashV2: $strAction, $iconUrl, ${remoteMessage.notification?.title}, $buttonLanding, ${remoteMessage.notification?.body}"
        )
        val intentNoti = Intent(this, SplashActivityV2::class.java).apply {
            putExtra(KEY_ACTION_LANDING, strAction)
            putExtra(KEY_VERSION_LANDING, versionLanding)
            putExtra(FCM_TITLE_LANDING, title)
            putExtra(FCM_DES_LANDING, message)
            putExtra(FCM_BUTTON_LANDING, buttonLanding)
            putExtra(FCM_URL_IMAGE, url)
            // NEW_TASK is needed to launch an activity from a service context, and CLEAR_TASK
            // replaces whatever task the app already has.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            putExtra("NOTIFY_DO_NOT_GO_TO_LANDING", false)
        }

        // Request code 1 and the target are the same for every message, so FLAG_UPDATE_CURRENT
        // puts this message's extras into any matching pending intent still outstanding.
        val pendingOnClick = PendingIntent.getActivity(
            this,
            1,
            intentNoti,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // The visible title and text come straight from the notification payload; the data-map
        // overrides reach only the intent extras.
        val notificationBuilder = NotificationCompat.Builder(this, "Landing Service Channel")
            .setContentTitle(remoteMessage.notification?.title)
            .setContentText(remoteMessage.notification?.body)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(bitmap)
            .setStyle(
                NotificationCompat.BigPictureStyle()
                    .bigPicture(bitmap)
            )
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentIntent(pendingOnClick).setAutoCancel(true)
        val manager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // toInt() keeps the low 32 bits of the millisecond clock, so the id can be negative and
        // each message usually gets its own id instead of replacing the last one.
        manager.notify(System.currentTimeMillis().toInt(), notificationBuilder.build())
    }

    companion object {
        const val KEY_ACTION_LANDING = "action"
        const val KEY_VERSION_LANDING = "version_landing"
        const val FCM_TITLE_LANDING = "landing_title"
        const val FCM_DES_LANDING = "landing_description"
        const val FCM_BUTTON_LANDING = "button_text_landing"
        const val FCM_URL_IMAGE = "landing_image"
        val TAG: String = MyFirebaseService::class.java.name
    }

}
