/*
 * Robolectric tests for the main settings screen, plus the companion helpers that
 * CarsCardsSecurityTest imports. openSettings logs in a newly created user through the backend,
 * taps the settings item on the main screen and builds SettingsActivity from the intent that
 * started. From there the tests drive screen(), click, pickFirst and confirm. Outcomes are checked
 * in the views, the ObjectBox user box, the shared preferences and, through serverGet, the
 * server's own records for the user. Clicks run the main looper for a second, and waitUntil covers
 * work that finishes off the main thread.
 */
package com.obtelix.flashpay.settings

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.canhub.cropper.BitmapUtils
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageView
import com.obtelix.flashpay.R
import com.obtelix.flashpay.TestBackend
import com.obtelix.flashpay.TestBackend.nextStarted
import com.obtelix.flashpay.TestBackend.waitUntil
import com.obtelix.flashpay.data.CommonSharedPreferences
import com.obtelix.flashpay.data.ObjectBox
import com.obtelix.flashpay.data.PushPreferences
import com.obtelix.flashpay.data.db.UserDb
import com.obtelix.flashpay.domain.ThemeInteractor
import com.obtelix.flashpay.domain.profile.profileInteractor
import com.obtelix.flashpay.helper.SettingHelper
import com.obtelix.flashpay.ui.EnterActivity
import com.obtelix.flashpay.ui.common.dialog.StylishDialog
import com.obtelix.flashpay.ui.settings.SettingFragment
import com.obtelix.flashpay.ui.settings.SettingsActivity
import com.obtelix.flashpay.ui.settings.notification.NotificationFragment
import com.obtelix.flashpay.ui.settings.profile.EditProfileFragment
import com.obtelix.flashpay.ui.theme.Theme
import com.obtelix.flashpay.ui.tutorial.InstructionActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

/** Settings, part 1: each job from SplashActivity, the main screen and its settings button. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            // Touching the property gets the shared server created once before the class's tests.
            TestBackend.server
        }

        /** Logs a new user in and opens settings from the main screen's menu, as the app does. */
        fun openSettings(): SettingsActivity {
            val main = TestBackend.loginToMain().get()
            // The menu click only records a start intent; nextStarted takes that intent, and build
            // turns it into a running activity.
            shadowOf(main).clickMenuItem(R.id.toolbar_setting)
            return TestBackend.build(SettingsActivity::class.java, nextStarted(main)).get()
        }

        /**
         * The current screen is the last fragment in the nav host's child manager; the !! throws
         * if the activity has no nav host fragment.
         */
        fun SettingsActivity.screen(): Fragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last()

        fun idle() {
            // This runs main-thread tasks due within the next second, which covers delayed posts
            // and animations the screens start.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }

        fun click(view: View) {
            view.performClick()
            idle()
        }

        fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

        /**
         * The positive button is looked up by the app's own id on the latest dialog.
         */
        fun confirm() = click(ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive))

        /** Clicks the first row of the list of the dialog fragment shown under [tag]. */
        fun pickFirst(host: Fragment, tag: String) {
            // The cast throws if the tag names no fragment or a fragment of another kind.
            val dialog = host.parentFragmentManager.findFragmentByTag(tag) as DialogFragment
            val list = dialog.requireView().findViewById<RecyclerView>(R.id.recycler_view)
            // The wait lasts until the dialog's adapter has rows.
            waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
            // A list that has data but no children was never laid out; measuring it 1080 wide and
            // at most 1920 high, then laying it out, creates the row views that getChildAt needs.
            if (list.childCount == 0) {
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
                list.layout(0, 0, 1080, list.measuredHeight)
            }
            click(list.getChildAt(0))
        }

        fun serverGet(path: String): String {
            // The request carries the stored token as a Bearer header, so it sees the same user as
            // the app.
            val c = URL(TestBackend.server.baseUrl() + path).openConnection() as HttpURLConnection
            c.setRequestProperty("Authorization", "Bearer " + CommonSharedPreferences["token"])
            // getInputStream throws for error statuses, so a refused request fails the test
            // instead of returning a body; use closes the reader, and then the connection is
            // released.
            return c.inputStream.bufferedReader().use { it.readText() }.also { c.disconnect() }
        }
    }

    @Test
    fun summary_showsTheStoredProfile_andFollowsItsChanges() {
        val settings = openSettings()
        val root = settings.screen().requireView()
        // Waiting for the phone number means the profile has loaded into the summary.
        waitUntil { text(root, R.id.textViewPhone).isNotEmpty() }
        // cacheProfile returns the locally stored profile, which the summary has to match.
        val stored = runBlocking { profileInteractor(settings.apiService).cacheProfile() }
        assertEquals(stored.phone, text(root, R.id.textViewPhone))
        // With no car and no card yet, the rows show their prompts to add one.
        assertEquals("Добавить автомобиль", text(root, R.id.textViewCar))
        assertEquals("Привязать карту", text(root, R.id.textViewMethodPayment))

        // Writing the profile in storage, rather than through the UI, must still update the
        // summary, which shows the surname first.
        runBlocking { profileInteractor(settings.apiService).upsertProfile(stored.copy(name = "Иван", surname = "Петров")) }
        waitUntil { text(root, R.id.textViewProfile) == "Петров Иван" }
    }

    @Test
    fun avatar_cropsThePickedImage_uploadsIt_andStoresTheNewPhoto() {
        // Storage permissions are granted first so that tapping the avatar goes straight to the
        // cropper.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val settings = openSettings()
        click(settings.screen().requireView().findViewById(R.id.avatar))

        // the cropper shows its action bar (the Crop button), and gives the camera a file of its provider
        val crop = shadowOf(settings).nextStartedActivityForResult
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).setup().get()
        assertTrue(cropper.supportActionBar != null)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        val camera = shadowOf(cropper).nextStartedActivityForResult
        // The camera is given an output Uri, which must belong to the app's cropper file provider.
        val photo = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("com.obtelix.flashpay.cropper.fileprovider", photo.authority)

        // the camera writes its picture (the stand-in's placeholder icon) there; the person crops it
        val image = URL(TestBackend.server.baseUrl().replace("v3/", "markers/fuel.png")).readBytes()
        cropper.contentResolver.openOutputStream(photo)!!.use { it.write(image) }
        // the host has no GPU for the cropper to ask its texture limit (EGL is native, loaded outside the sandbox): the cropper's own default
        BitmapUtils::class.java.getDeclaredField("mMaxTextureSize").apply { isAccessible = true }.setInt(null, 2048)
        // The camera's result is delivered to the cropper, which then loads the written file.
        shadowOf(cropper).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        // A crop rectangle appears once the image has loaded.
        waitUntil { cropper.findViewById<CropImageView>(com.canhub.cropper.R.id.cropImageView).cropRect != null }
        shadowOf(cropper).clickMenuItem(com.canhub.cropper.R.id.crop_image_menu_crop)
        waitUntil { cropper.isFinishing }
        // The cropper's result code and intent are passed on to settings, as a real return from
        // the activity would do.
        shadowOf(settings).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        // After upload, the stored user's photo is a server path beginning with "media/".
        waitUntil { ObjectBox.boxStore.boxFor(UserDb::class.java).all.firstOrNull()?.photo?.startsWith("media/") == true }
        val avatar = settings.screen().requireView().findViewById<ImageView>(R.id.avatar)
        waitUntil { avatar.drawable is BitmapDrawable }
    }

    @Test
    fun theme_switchStoresTheTheme_andTheNextStartUsesIt() {
        val settings = openSettings()
        val switch = settings.screen().requireView().findViewById<SwitchCompat>(R.id.switchTheme)
        // The switch starts checked; one tap turns it off and stores Theme.Light.
        assertTrue(switch.isChecked)
        click(switch)

        assertEquals(Theme.Light, ThemeInteractor(settings).getTheme())
        // A fresh SettingsActivity must pick up the stored theme, and its switch must start
        // unchecked.
        val next = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertEquals(R.style.AppTheme_Light, shadowOf(next).callGetThemeResId())
        assertFalse(next.screen().requireView().findViewById<SwitchCompat>(R.id.switchTheme).isChecked)
    }

    @Test
    fun logout_afterConfirming_forgetsTheUser_andOpensTheLoginScreen() {
        val settings = openSettings()
        val toolbar = settings.screen().requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        // Logout is a toolbar menu action and asks for confirmation first.
        toolbar.menu.performIdentifierAction(R.id.setting_logout, 0)
        idle()
        confirm()

        // After confirming, the app must open EnterActivity, delete the stored user and clear the
        // token.
        assertEquals(EnterActivity::class.java.name, nextStarted(settings).component?.className)
        assertEquals(0L, ObjectBox.boxStore.boxFor(UserDb::class.java).count())
        assertEquals(null, CommonSharedPreferences["token"])
    }

    @Test
    fun editProfile_savesNamesMailGenderBirthdayRegionAndCity_andTheSummaryShowsTheName() {
        val settings = openSettings()
        click(settings.screen().requireView().findViewById(R.id.textViewProfile))
        val edit = settings.screen() as EditProfileFragment
        val view = edit.requireView()
        view.findViewById<TextView>(R.id.editTextSurname).text = "Сидоров"
        view.findViewById<TextView>(R.id.editTextName).text = "Пётр"
        view.findViewById<TextView>(R.id.editTextMiddleName).text = "Ильич"
        // A mail without "@" lets the check further down show the done button disabled.
        view.findViewById<TextView>(R.id.editTextMail).text = "petr.example"

        click(view.findViewById(R.id.textViewSex))
        val gender = (edit.parentFragmentManager.findFragmentByTag("GenderDialogFragment") as DialogFragment).dialog as AlertDialog
        // The first gender in the list is saved on the server as "m".
        gender.listView.performItemClick(gender.listView.getChildAt(0), 0, 0)
        idle()
        click(view.findViewById(R.id.textViewBirthday))
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months count from 0, so month 4 is May and the server receives
        // "1990-05-17".
        picker.updateDate(1990, 4, 17)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        click(view.findViewById(R.id.textViewRegion))
        pickFirst(edit, "RegionDialogFragment")
        click(view.findViewById(R.id.textViewCity))
        // The first city picked is the one saved with id 1.
        pickFirst(edit, "CityDialogFragment")

        // a mail without "@" keeps the button off
        assertFalse(view.findViewById<View>(R.id.buttonDone).isEnabled)
        view.findViewById<TextView>(R.id.editTextMail).text = "petr@example.org"
        assertTrue(view.findViewById<View>(R.id.buttonDone).isEnabled)
        click(view.findViewById(R.id.buttonDone))

        waitUntil { settings.screen() is SettingFragment }
        val summary = settings.screen().requireView()
        // The summary shows the surname, then the name.
        waitUntil { text(summary, R.id.textViewProfile) == "Сидоров Пётр" }
        val user = serverGet("user/")
        // The raw user JSON is passed as the failure message, so a failing run shows what the
        // server holds.
        assertTrue(user, user.contains("\"birthday\":\"1990-05-17\"") && user.contains("\"sex\":\"m\"") && user.contains("\"city\":1"))
    }

    @Test
    fun deleteAccount_afterConfirming_removesItOnTheServer_andOpensTheLoginScreen() {
        val settings = openSettings()
        click(settings.screen().requireView().findViewById(R.id.textViewProfile))
        // The token is kept before deleting, because the app clears it afterwards.
        val token = CommonSharedPreferences["token"]
        click(settings.screen().requireView().findViewById(R.id.buttonRemoveAccount))
        confirm()

        assertEquals(EnterActivity::class.java.name, nextStarted(settings).component?.className)
        assertEquals(0L, ObjectBox.boxStore.boxFor(UserDb::class.java).count())
        val c = URL(TestBackend.server.baseUrl() + "user/").openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $token")
        // The old token must now be refused with 401, proving the account is gone on the server.
        assertEquals(401, c.responseCode)
    }

    @Test
    fun notifications_smsGoesToTheProfile_pushTurnsTheDeviceRegisteredAtStartOff_andReopeningOnlyReadsIt() {
        val settings = openSettings()
        click(settings.screen().requireView().findViewById(R.id.textViewNotification))
        var view = (settings.screen() as NotificationFragment).requireView()
        val sms = view.findViewById<SwitchCompat>(R.id.switchSms)
        // SMS starts enabled; turning it off has to reach the server's user record.
        waitUntil { sms.isChecked }
        click(sms)
        waitUntil { serverGet("user/").contains("\"sms_notifications\":false") }

        // the main screen registered the device with the token Firebase handed at the start
        val push = view.findViewById<SwitchCompat>(R.id.switchPush)
        // Push starts on because the main screen registered the device when it opened.
        waitUntil { push.isChecked }
        click(push)
        // The device id under which the push registration was made is used to query the server.
        val device = PushPreferences.uuid()
        // the app stores the flag once the server's answer reaches the main thread
        waitUntil { serverGet("push_notification/?device_id=$device").contains("\"active\":0") && !SettingHelper.receivePushNotification(settings) }

        // Going back and reopening the screen must show the stored states without changing them;
        // the hidden progress view shows loading has finished.
        settings.onBackPressed()
        idle()
        click(settings.screen().requireView().findViewById(R.id.textViewNotification))
        view = (settings.screen() as NotificationFragment).requireView()
        waitUntil { !view.findViewById<SwitchCompat>(R.id.switchPush).isChecked && view.findViewById<View>(R.id.progress).visibility == View.GONE }
        assertFalse(view.findViewById<SwitchCompat>(R.id.switchSms).isChecked)
    }

    @Test
    fun contactsReportAndInstructions_openTheDialerMailAndInstructions() {
        val settings = openSettings()
        val root = settings.screen().requireView()
        click(root.findViewById(R.id.textViewContacts))
        val dial = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // For a tel: Uri, the scheme-specific part is the number itself.
        assertEquals(settings.getString(R.string.support_phone), dial.data!!.schemeSpecificPart)

        click(root.findViewById(R.id.textViewReport))
        // The report opens through a chooser, so the mail intent is read from its EXTRA_INTENT.
        val mail = shadowOf(settings).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(settings.getString(R.string.support_mail), mail.data!!.schemeSpecificPart)

        click(root.findViewById(R.id.textViewDirections))
        // Instructions open InstructionActivity directly.
        assertEquals(InstructionActivity::class.java.name, shadowOf(settings).nextStartedActivity.component?.className)
    }
}
