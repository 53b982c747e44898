/*
 * Token refreshes and incoming messages arrive here from Firebase outside any screen. The only
 * state touched is the stored token and the notification manager.
 */
package com.obtelix.flashpay.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.obtelix.flashpay.R
import com.obtelix.flashpay.helper.ApiCompat
import com.obtelix.flashpay.helper.SettingHelper
import com.obtelix.flashpay.ui.EnterActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Keeps each new token for MainViewModel to send, and shows each message as a notification whose
 * tap opens the app with show_message set, which leads to the messages screen.
 */
class CloudMessageService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        SettingHelper.setFirebaseToken(this, token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val manager = ApiCompat.getSystemService(this, NotificationManager::class.java) as NotificationManager
        val channel = getString(R.string.preferences_channel)
        // Channels exist only from Android O; creating an existing id again does not change its
        // importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                ApiCompat.newNotificationChannel(
                    channel, getString(R.string.preferences_channel_description), NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
        val intent = Intent(this, EnterActivity::class.java)
            .putExtra("show_message", true)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent, whose extras the latest message replaces.
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(this, channel)
            .setSmallIcon(R.drawable.baseline_notifications_black_24)
            .setContentTitle(message.notification?.title ?: message.data["title"])
            .setContentText(message.notification?.body ?: message.data["message"])
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        // The millisecond time cut to an int gives each message its own id, so notifications stack
        // rather than replace each other. Two messages in the same millisecond share one id.
        manager.notify(System.currentTimeMillis().toInt(), notification)
    }
}
