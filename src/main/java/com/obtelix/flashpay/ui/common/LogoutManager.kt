/*
 * Lets an activity react to a local logout broadcast. A receiver filtered on the COMMON_KEY action
 * checks whether the intent carries SLV_KEY set to true. If it does, it starts EnterActivity in a
 * fresh, cleared task and finishes the activity. Callers pair register and unregister on the same
 * manager, so the same receiver instance is added and later removed.
 */
package com.obtelix.flashpay.ui.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.obtelix.flashpay.ui.EnterActivity

class LogoutManager(private val activity: AppCompatActivity) {

    companion object {
        const val COMMON_KEY = "COMMON_KEY"
        const val SLV_KEY = "SLV_KEY_W"
    }

    private val filter = IntentFilter(COMMON_KEY)

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Missing extras, or an SLV_KEY that is missing or false, all compare unequal to true,
            // so no action is taken.
            if (intent.extras
                    ?.getBoolean(SLV_KEY) == true
            ) {
                activity.startActivity(
                    Intent(
                        context,
                        EnterActivity::class.java
                    ).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK })
                activity.finish()
            }
        }
    }

    fun register(context: AppCompatActivity) {
        LocalBroadcastManager
            .getInstance(context)
            .registerReceiver(receiver, filter)
    }

    fun unregister(context: AppCompatActivity) {
        LocalBroadcastManager
            .getInstance(context)
            .unregisterReceiver(receiver)
    }
}
