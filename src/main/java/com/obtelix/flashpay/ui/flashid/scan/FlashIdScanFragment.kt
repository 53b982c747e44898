/*
 * Runs the front camera preview on a TextureView and takes a photo. The camera is opened in
 * onResume and released in onPause. The preview starts when the surface becomes available, or at
 * once in onResume if the surface already exists. The JPEG is written to the cache under a fixed
 * name, and its path is passed to the preview screen.
 */
package com.obtelix.flashpay.ui.flashid.scan

import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Bundle
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.obtelix.flashpay.R
import com.obtelix.flashpay.databinding.FragmentScanFlashIdBinding
import com.obtelix.flashpay.ui.utils.autoCleaned
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener
import java.io.File

/**
 * Shows the front camera and takes the face photo; the JPEG is saved to the cache and handed to
 * the preview screen by its path.
 */
class FlashIdScanFragment : Fragment(), TextureView.SurfaceTextureListener {

    private var binding by autoCleaned<FragmentScanFlashIdBinding>()

    private var camera: Camera? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentScanFlashIdBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.textureView.surfaceTextureListener = this
        binding.picture.setOnSingleClickListener {
            // The third callback receives the JPEG bytes. Each shot overwrites the same cache file
            // before its path is sent on.
            camera?.takePicture(null, null) { data, _ ->
                val file = File(requireContext().cacheDir, "flash_id.jpg")
                file.writeBytes(data)
                findNavController().navigate(R.id.previewFlashIdFragment, bundleOf(PATH to file.path))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val info = Camera.CameraInfo()
        // Scans camera ids for one facing the front, reusing one info object. With no front
        // camera, id 0 is opened instead.
        val front = (0 until Camera.getNumberOfCameras()).firstOrNull {
            Camera.getCameraInfo(it, info)
            info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
        }
        camera = Camera.open(front ?: 0)
        // onSurfaceTextureAvailable fires only once, when the surface is created, so after a
        // resume the preview is restarted by hand; the sizes are not used.
        binding.textureView.surfaceTexture?.let { onSurfaceTextureAvailable(it, 0, 0) }
    }

    override fun onPause() {
        // Releasing before super and clearing the field makes later calls through camera?. do
        // nothing until the next onResume.
        camera?.release()
        camera = null
        super.onPause()
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        camera?.setPreviewTexture(surface)
        camera?.startPreview()
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) = Unit

    /**
     * Returning true lets the TextureView release the surface itself.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = true

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit

    companion object {
        /**
         * Argument key that FlashIdPreviewFragment reads its path from.
         */
        const val PATH = "path"
    }
}
