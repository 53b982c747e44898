/*
 * Shows the saved face photo and uploads it through a FlashIdViewModel shared with the activity.
 * The file's path comes from the arguments under FlashIdScanFragment.PATH. The view model's events
 * switch the progress overlay, report and show errors, or move on to the success screen.
 */
package com.obtelix.flashpay.ui.flashid.scan

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.obtelix.flashpay.R
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.FragmentFlashidPreviewBinding
import com.obtelix.flashpay.domain.flashid.flashIdInteractor
import com.obtelix.flashpay.domain.profile.profileInteractor
import com.obtelix.flashpay.metrica.FlashIDRegistrationEvent
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.ui.flashid.FlashIdRegistrationEvents
import com.obtelix.flashpay.ui.flashid.FlashIdViewModel
import com.obtelix.flashpay.ui.utils.autoCleaned
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener
import com.obtelix.flashpay.ui.utils.toast
import javax.inject.Inject

/**
 * Shows the photo taken on the scan screen; "picture" sends it, the back arrow goes back to take
 * another one.
 */
class FlashIdPreviewFragment : Fragment() {

    @Inject
    lateinit var apiService: ApiService

    private var binding by autoCleaned<FragmentFlashidPreviewBinding>()

    /**
     * Being scoped to the activity, the view model can outlive this screen. The factory uses
     * apiService, which onAttach must inject first.
     */
    val viewModel by lazy {
        ViewModelProviders.of(
            requireActivity(),
            BaseViewModelFactory {
                FlashIdViewModel(profileInteractor(apiService), flashIdInteractor(apiService))
            }
        )[FlashIdViewModel::class.java]
    }

    /**
     * Re-read from the arguments on every access; the screen must be opened with PATH, or the !!
     * throws.
     */
    private val path: String
        get() = requireArguments().getString(FlashIdScanFragment.PATH)!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as MyApp).netComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFlashidPreviewBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // If the file cannot be decoded, decodeFile returns null and the image view is left empty.
        binding.previewImage.setImageBitmap(BitmapFactory.decodeFile(path))
        // Only the path is passed to the view model, not the decoded bitmap.
        binding.picture.setOnSingleClickListener { viewModel.uploadFlashId(requireContext(), path) }

        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is FlashIdRegistrationEvents.LoadingState ->
                    binding.progress.root.visibility = if (it.isLoading) View.VISIBLE else View.GONE
                is FlashIdRegistrationEvents.Message -> {
                    // The error text is sent to the analytics event before the user sees it.
                    FlashIDRegistrationEvent().reportFlashIdRegError(it.text)
                    toast(it.text)
                }
                // Success is a singleton, so it is matched by equality, not with is.
                FlashIdRegistrationEvents.Success ->
                    findNavController().navigate(R.id.registrationSuccessFlashIdFragment)
            }
        }
    }
}
