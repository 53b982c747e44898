/*
 * Tests the face-identification screens. FrameCamera replaces the camera's shadow so a taken
 * picture delivers a small real JPEG. The tests grant the camera permission, save a PIN, open
 * FlashIdActivity directly, and walk its nav destinations, waiting each time until the fragment's
 * view exists. One test registers a face through the camera; the other seeds a face and a photo on
 * the server, then turns the feature on and removes it.
 */
package com.obtelix.flashpay.flashid

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.hardware.Camera
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import org.robolectric.RuntimeEnvironment
import com.obtelix.flashpay.R
import com.obtelix.flashpay.TestBackend
import com.obtelix.flashpay.data.repository.DbProviderImpl
import com.obtelix.flashpay.history.Seed
import com.obtelix.flashpay.ui.flashid.FlashIdActivity
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCamera
import java.net.URL

/** The front camera of the phone: its shutter hands the app a JPEG frame (the stock shadow's is empty). */
@Implements(Camera::class)
class FrameCamera : ShadowCamera() {
    /**
     * Encodes a blank 64 by 64 RGB image as JPEG in memory and hands the bytes to the JPEG
     * callback. The shutter and raw callbacks are never called, and the camera passed to the
     * callback is null.
     */
    @Implementation
    override fun takePicture(shutter: Camera.ShutterCallback?, raw: Camera.PictureCallback?, jpeg: Camera.PictureCallback?) {
        val frame = java.io.ByteArrayOutputStream()
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", frame)
        jpeg?.onPictureTaken(frame.toByteArray(), null)
    }
}

/**
 * Registering FrameCamera as a shadow makes every Camera in these tests use it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FrameCamera::class])
class FlashIdTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestBackend.server
        }
    }

    /** Logs in, sets the PIN, and opens FlashID the way the settings row does. */
    private fun openFlashId(phone: String): FlashIdActivity {
        val main = TestBackend.loginToMain(phone).get()
        // The PIN is saved so FlashID can ask for it.
        DbProviderImpl().savePin("1234")
        return reopen(main)
    }

    /**
     * Builds a fresh FlashIdActivity with an explicit intent; setup takes it through to the
     * resumed state.
     */
    private fun reopen(from: Context) =
        Robolectric.buildActivity(FlashIdActivity::class.java, Intent(from, FlashIdActivity::class.java)).setup().get()

    /**
     * Waits for both the destination and its fragment's view, so clicks that follow find their
     * views.
     */
    private fun FlashIdActivity.at(destination: Int) =
        TestBackend.waitUntil { navController.currentDestination?.id == destination && Seed.current(this).view != null }

    private fun FlashIdActivity.click(id: Int) = Seed.current(this).requireView().findViewById<View>(id).performClick()

    @Test
    fun registerAFaceFromTheFrontCamera() {
        val phone = TestBackend.newPhone().also { TestBackend.register(it) }
        // The camera permission is granted up front, so no permission prompt is shown.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // Registers camera 0 as front-facing, so the scan screen has a front camera to open.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        val flashId = openFlashId(phone)
        flashId.at(R.id.noRegistrationFlashIdFragment)
        flashId.click(R.id.btnConnect)
        flashId.at(R.id.scanFragment)
        // The first tap takes the picture and leads to the preview; the second tap, on the
        // preview, sends it and reaches the success screen.
        flashId.click(R.id.picture)
        flashId.at(R.id.previewFlashIdFragment)
        flashId.click(R.id.picture)
        flashId.at(R.id.registrationSuccessFlashIdFragment)
        // The next opening finds the face stored and asks for the PIN.
        reopen(flashId).at(R.id.authFlashIdFragment)
    }

    @Test
    fun manageTurnsFlashIdOffAndRemovesIt() {
        val phone = TestBackend.newPhone().also { TestBackend.register(it) }
        // A face is stored on the server beforehand, so FlashID opens on its PIN check instead of
        // registration.
        Seed.uploadFace(Seed.token(phone))
        // a photo of the user (the stand-in's placeholder icon), which the screen shows
        val icon = URL(TestBackend.server.baseUrl().replace("v3/", "markers/fuel.png")).readBytes()
        Seed.uploadFace(Seed.token(phone), "user/photo/", "photo", icon)
        val flashId = openFlashId(phone)
        flashId.at(R.id.authFlashIdFragment)
        // Tapping 1, 2, 3 and 4 enters the saved PIN.
        listOf(R.id.t9_key_1, R.id.t9_key_2, R.id.t9_key_3, R.id.t9_key_4).forEach { flashId.click(it) }
        flashId.at(R.id.faceMainFragment)
        val avatar = Seed.current(flashId).requireView().findViewById<ImageView>(R.id.avatar)
        // The avatar is loaded asynchronously; a BitmapDrawable means the uploaded photo was
        // decoded.
        TestBackend.waitUntil { avatar.drawable is BitmapDrawable }
        val switch = Seed.current(flashId).requireView().findViewById<Switch>(R.id.switchUseFlashId)
        switch.isChecked = true
        // The switch change has to reach the server, so the profile fetched from user/ is polled
        // until the flag is true.
        TestBackend.waitUntil { Seed.profile(Seed.token(phone)).get("use_face_identification").asBoolean }

        flashId.click(R.id.textViewRemove)
        // Removing FlashID closes the activity, and the server then reports no face defined.
        TestBackend.waitUntil { flashId.isFinishing }
        assertFalse(Seed.profile(Seed.token(phone)).get("face_defined").asBoolean)
    }
}
