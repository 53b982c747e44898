/*
 * Shows the splash layout with a hard-coded version label, waits one second, then starts
 * EnterActivity and finishes itself.
 */
package com.obtelix.flashpay.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.obtelix.flashpay.databinding.ActivitySplashBinding
import com.obtelix.flashpay.ui.EnterActivity
import kotlinx.coroutines.delay

class SplashActivity : AppCompatActivity() {
    lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvVersion.text = "V 4.8.0"

        // The coroutine belongs to lifecycleScope, so it is cancelled with the activity and the
        // delayed start never fires after destruction.
        lifecycleScope.launchWhenCreated {
            delay(1000)
            startActivity(Intent(this@SplashActivity, EnterActivity::class.java))
            finish()
        }
    }
}
