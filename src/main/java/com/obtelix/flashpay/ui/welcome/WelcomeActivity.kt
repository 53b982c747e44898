/*
 * Shows a greeting image chosen by the current hour, then after one second starts
 * ContainerActivity in a cleared task. The main-looper handler holds that delayed launch, and
 * onDestroy empties its queue so the launch cannot fire after this activity is destroyed.
 */
package com.obtelix.flashpay.ui.welcome

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.obtelix.flashpay.R
import com.obtelix.flashpay.ui.main.ContainerActivity
import java.util.Calendar

class WelcomeActivity: AppCompatActivity() {

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.welcome_activity)

        val messageView = findViewById<ImageView>(R.id.welcome_view)

        val currentTime = Calendar.getInstance()
        val hour = currentTime.get(Calendar.HOUR_OF_DAY)

        // Hours run 0 to 23: hour 14 lands in 13..16 for the afternoon image, while 23 and 0 to 3
        // fall through to the night image.
        val messageImg = when (hour) {
            in 4..12 -> getDrawable(R.drawable.good_morning)
            in 13..16 -> getDrawable(R.drawable.good_afternoon)
            in 17..22 -> getDrawable(R.drawable.good_evening)
            else -> getDrawable(R.drawable.good_night)
        }

        messageView.setImageDrawable(messageImg)

        val containerIntent = Intent(this, ContainerActivity::class.java)
        // Clearing the task removes this screen, so Back from the container cannot return to it.
        containerIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        handler.postDelayed({ startActivity(containerIntent)}, 1000)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
