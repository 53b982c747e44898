package com.obtelix.flashpay.service

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.obtelix.flashpay.TestBackend
import com.obtelix.flashpay.helper.SettingHelper
import com.obtelix.flashpay.ui.EnterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CloudMessageServiceTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestBackend.server
        }
    }

    @Test
    fun tokenIsKeptAndAMessageIsNotifiedOpeningTheApp() {
        val service = Robolectric.setupService(CloudMessageService::class.java)
        assertTrue(SettingHelper.getFirebaseToken(service) != null)
        assertTrue(SettingHelper.isChangedFireBaseToken(service))

        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", "Акция")
            putString("message", "Скидка на АИ-95")
        }))

        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Акция", shadowOf(notification).contentTitle)
        assertEquals("Скидка на АИ-95", shadowOf(notification).contentText)
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(EnterActivity::class.java.name, tap.component?.className)
        assertTrue(tap.getBooleanExtra("show_message", false))
    }
}
