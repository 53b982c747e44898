package com.obtelix.flashpay

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.widget.CheckBox
import android.widget.EditText
import backend.StubServer
import com.obtelix.flashpay.ui.EnterActivity
import com.obtelix.flashpay.ui.main.ContainerActivity
import com.obtelix.flashpay.ui.splash.SplashActivity
import com.obtelix.flashpay.ui.tutorial.IntroActivity
import com.obtelix.flashpay.ui.welcome.WelcomeActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * Shared by the tests: the backend stand-in (started once, on 127.0.0.1) and the way in through
 * the app's own screens. Call [server] from a companion @BeforeClass, before MyApp is created.
 */
object TestBackend {
    val server: StubServer by lazy {
        StubServer.start(0).also { System.setProperty("flashpay.api", it.baseUrl()) }
            .also { System.setProperty("flashpay.images", it.baseUrl().removeSuffix("v3/")) }
    }

    private var phones = 0

    /** A phone number no other test of this run has used. */
    fun newPhone() = "+7900%07d".format(++phones)

    /** Runs the main looper until [done] holds; network calls run on real IO threads. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Waits for the next activity that [from] starts (permission requests aside). */
    fun nextStarted(from: Activity): Intent {
        var intent: Intent? = null
        waitUntil {
            intent = shadowOf(from).nextStartedActivity
            while (intent != null && intent!!.component == null) intent = shadowOf(from).nextStartedActivity
            intent != null
        }
        return intent!!
    }

    fun <T : Activity> build(cls: Class<T>, intent: Intent): ActivityController<T> {
        check(intent.component?.className == cls.name) { "expected ${cls.name}, got $intent" }
        return Robolectric.buildActivity(cls, intent).setup()
    }

    private fun post(path: String, json: String) {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(json.toByteArray()) }
        check(c.responseCode in 200..299) { "$path: ${c.responseCode}" }
        c.disconnect()
    }

    /** Creates a user on the server the way the app registers one: registration/, then the SMS code. */
    fun register(phone: String, password: String = "Qwerty12") {
        post("registration/", """{"phone":"$phone"}""")
        post("confirm_registration/", """{"phone":"$phone","code":"${server.lastCode(phone)}","password":"$password"}""")
    }

    /** SplashActivity, then after its second the EnterActivity it opens. */
    fun enterFromSplash(): ActivityController<EnterActivity> {
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return build(EnterActivity::class.java, nextStarted(splash.get()))
    }

    /** SplashActivity, then on a first start the tutorial (left by its Done button), to EnterActivity. */
    fun startToEnter(): ActivityController<EnterActivity> {
        var enter = enterFromSplash()
        val intro = shadowOf(enter.get()).nextStartedActivity
        if (intro != null) {
            val tutorial = build(IntroActivity::class.java, intro).get()
            skipTutorial(tutorial)
            enter = build(EnterActivity::class.java, nextStarted(tutorial))
        }
        return enter
    }

    /** Pages through the slides with Next, then presses Done, as a user does. */
    fun skipTutorial(tutorial: IntroActivity) {
        val done = tutorial.window.decorView.findViewWithTag<View>("done")
        while (done.visibility != View.VISIBLE) {
            tutorial.window.decorView.findViewWithTag<View>("next").performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        done.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** On EnterActivity's login screen: phone, then the SMS code the server sent. */
    fun enterPhoneAndCode(enter: EnterActivity, phone: String) {
        enter.findViewById<EditText>(R.id.editTextLogin).setText(phone)
        enter.findViewById<View>(R.id.buttonEnter).performClick()
        waitUntil { enter.navController.currentDestination?.id == R.id.authorizationEnterCodeFragment }
        enter.findViewById<EditText>(R.id.pin_entry).setText(server.lastCode(phone))
        enter.findViewById<View>(R.id.btn_send_code).performClick()
    }

    /** Ticks both boxes of the public offer and accepts it. */
    fun acceptOffer(enter: EnterActivity) {
        waitUntil { enter.findViewById<CheckBox>(R.id.checkBoxAgree) != null }
        enter.findViewById<CheckBox>(R.id.checkBoxAgree).isChecked = true
        enter.findViewById<CheckBox>(R.id.checkBoxPersonalData).isChecked = true
        enter.findViewById<View>(R.id.btnAgreeOffer).performClick()
    }

    /**
     * Logs [phone] (a new user registered on the server by default) in through the real screens
     * from SplashActivity: code, then the offer, promo code and card steps skipped if asked, then
     * WelcomeActivity; returns the main screen.
     */
    fun loginToMain(phone: String = newPhone().also { register(it) }): ActivityController<ContainerActivity> {
        val enter = startToEnter().get()
        enterPhoneAndCode(enter, phone)
        val at = { id: Int -> enter.navController.currentDestination?.id == id }
        var next: Intent? = null
        waitUntil { shadowOf(enter).nextStartedActivity.also { next = it } != null || at(R.id.offerFragment) }
        if (next == null) {
            acceptOffer(enter)
            waitUntil { shadowOf(enter).nextStartedActivity.also { next = it } != null || at(R.id.activatePromoCodeFragment) }
        }
        if (next == null) {
            enter.findViewById<View>(R.id.buttonActivate).performClick()
            waitUntil { at(R.id.registrationAddBankCardFragment) }
            enter.findViewById<View>(R.id.btn_skip).performClick()
            next = nextStarted(enter)
        }
        if (next!!.component?.className == WelcomeActivity::class.java.name) {
            val welcome = build(WelcomeActivity::class.java, next!!).get()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            next = nextStarted(welcome)
        }
        return build(ContainerActivity::class.java, next!!)
    }

    /** The redirect a WebView is handed when a page it loaded answers with [uri]. */
    fun redirect(uri: Uri) = object : WebResourceRequest {
        override fun getUrl() = uri
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
