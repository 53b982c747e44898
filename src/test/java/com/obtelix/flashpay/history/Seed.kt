package com.obtelix.flashpay.history

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.obtelix.flashpay.R
import com.obtelix.flashpay.TestBackend
import com.obtelix.flashpay.ui.main.ContainerActivity
import com.obtelix.flashpay.ui.settings.SettingsActivity
import org.robolectric.fakes.RoboMenuItem
import java.net.HttpURLConnection
import java.net.URL

/** What a user does on the server outside the screens under test (a card, purchases), over its HTTP API. */
object Seed {
    fun call(method: String, path: String, token: String?, json: String?): JsonObject {
        val c = URL(TestBackend.server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.instanceFollowRedirects = true
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        if (json != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(json.toByteArray()) }
        }
        check(c.responseCode in 200..299) { "$path: ${c.responseCode}" }
        val text = c.inputStream.bufferedReader().readText()
        return if (text.startsWith("{")) JsonParser.parseString(text).asJsonObject else JsonObject()
    }

    /** An access token of [phone], got by login/ and the SMS code. */
    fun token(phone: String): String {
        call("POST", "login/", null, """{"phone":"$phone"}""")
        val user = call("POST", "confirm_login/", null, """{"phone":"$phone","code":"${TestBackend.server.lastCode(phone)}"}""")
        return user.getAsJsonObject("token_data").get("access").asString
    }

    /** Binds a card through the bank page the server hands out. */
    fun bindCard(token: String) {
        val url = call("POST", "cards/", token, null).get("url").asString
        (URL(url).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = true }.inputStream.close()
    }

    /** A self-service wash for [rub] roubles (done at once); returns the order id. */
    fun washPurchase(token: String, rub: Int): Long =
        call("POST", "purchase/", token, """{"station":201,"column_id":"2011","value":$rub,"unit_purchase":0,"use_bonus":false}""")
            .get("order_id").asLong

    /** A promo code of the user of [token], made by create_promo/. */
    fun createPromo(token: String): String = call("POST", "create_promo/", token, null).get("promo_code").asString

    fun activatePromo(token: String, code: String) {
        call("POST", "activate_promo_code/", token, """{"promo_code":"$code"}""")
    }

    fun profile(token: String): JsonObject = call("GET", "user/", token, null)

    /** Stores a face (or with [path] and [name] user/photo/'s photo) for the user of [token], as the app sends it. */
    fun uploadFace(token: String, path: String = "user/flash_id/", name: String = "image", image: ByteArray = "JPEG".toByteArray()) {
        val c = URL(TestBackend.server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Authorization", "Bearer $token")
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=b0")
        c.outputStream.use {
            it.write("--b0\r\nContent-Disposition: form-data; name=\"$name\"; filename=\"f.jpg\"\r\n\r\n".toByteArray() + image + "\r\n--b0--\r\n".toByteArray())
        }
        check(c.responseCode in 200..299) { "$path: ${c.responseCode}" }
    }

    /** The settings screen, opened from the main screen's toolbar item. */
    fun openSettings(main: ContainerActivity): SettingsActivity {
        main.onOptionsItemSelected(RoboMenuItem(R.id.toolbar_setting))
        return TestBackend.build(SettingsActivity::class.java, TestBackend.nextStarted(main)).get()
    }

    /** Taps a settings row and waits until the settings graph shows [destination]. */
    fun openRow(settings: SettingsActivity, row: Int, destination: Int): Fragment {
        settings.findViewById<View>(row).performClick()
        TestBackend.waitUntil { settings.navController.currentDestination?.id == destination }
        return current(settings)
    }

    fun current(activity: Activity): Fragment {
        val host = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment)!!
        TestBackend.waitUntil { host.childFragmentManager.primaryNavigationFragment?.view != null }
        return host.childFragmentManager.primaryNavigationFragment!!
    }
}
