/*
 * Launch activity that applies the saved theme, does startup housekeeping in onCreate, then routes
 * the user in onStart. onCreate starts captcha setup, stores a show-message flag taken from the
 * intent, wipes settings and logs out when a clear-token flag is set, opens the intro on first
 * start, and subscribes to the "main" push topic until success is recorded. onStart then shows the
 * pin screen, the welcome activity or the auth screen, based on login state and the stored pin.
 */
package com.obtelix.flashpay.ui

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import com.obtelix.flashpay.R
import com.obtelix.flashpay.data.repository.DbProviderImpl
import com.obtelix.flashpay.domain.ThemeInteractor
import com.obtelix.flashpay.helper.SettingHelper
import com.obtelix.flashpay.tools.captcha.CaptchaProvider
import com.obtelix.flashpay.ui.common.CommonActivity
import com.obtelix.flashpay.ui.tutorial.IntroActivity
import com.obtelix.flashpay.ui.utils.toast
import com.obtelix.flashpay.ui.welcome.WelcomeActivity
import com.google.firebase.messaging.FirebaseMessaging
import timber.log.Timber

class EnterActivity : CommonActivity() {

    lateinit var navController: NavController
    private val dbProvider by lazy { DbProviderImpl() }
    private val themeInteractor by lazy { ThemeInteractor(this) }

    // popUpTo the graph root (not inclusive) plus single top keeps repeated starts from stacking
    // pin or login screens.
    private val startScreenOptions = NavOptions.Builder()
        .setPopUpTo(R.id.nav_graph_xml, false)
        .setLaunchSingleTop(true)
        .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate and setContentView so the inflated views
        // use it.
        setTheme(themeInteractor.getTheme().themeId)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_enter)

        initializeCaptcha()

        if (intent.getBooleanExtra("show_message", false)) {
            SettingHelper.setShowMeMessage(this, true)
        }

        if (SettingHelper.isNeedToClearToken(this)) {
            SettingHelper.clearAll(this)
            dbProvider.logout()
            // The flag is reset only after the wipe and logout, so the reset runs once per
            // request.
            SettingHelper.setIsNeedToClearToken(this, false)
        }

        if (SettingHelper.isFirstStart(this)) {
            startActivity(Intent(this, IntroActivity::class.java))
            // The flag is cleared right after the intro starts, so the intro is not shown again
            // even if the user leaves it early.
            SettingHelper.setFirstStart(this, false)
        }

        // No failure listener is attached, so a failed subscription leaves the flag unset and the
        // next launch tries again.
        if (!SettingHelper.isSubsribeToChannel(this)) {
            FirebaseMessaging.getInstance().subscribeToTopic("main")
                .addOnSuccessListener {
                    SettingHelper.subsribeToChannel(this, true)
                }
                .addOnCanceledListener {
                    SettingHelper.subsribeToChannel(this, false)
                }
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, not only on creation, so returning to the activity routes the
        // user again.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        if (dbProvider.isUserLoggedIn()) {
            if (dbProvider.getPin() != null)
                navController.navigate(R.id.pinFragment, bundleOf(), startScreenOptions)
            else {
                // A logged-in user with no pin goes to WelcomeActivity, and finishing here keeps
                // back from returning to this screen.
                startActivity(Intent(this, WelcomeActivity::class.java))
                finish()
            }
        } else
            navController.navigate(R.id.authFragment, bundleOf(), startScreenOptions)
    }

    private fun initializeCaptcha() {
        CaptchaProvider.getInstance(applicationContext).apply {
            // The callback runs only when initialization fails; it logs the error and shows a
            // toast.
            initialize(applicationContext) {
                Timber.e(it)
                toast(this@EnterActivity, getString(com.obtelix.flashpay.R.string.captcha_init_error))
            }
        }
    }
}
