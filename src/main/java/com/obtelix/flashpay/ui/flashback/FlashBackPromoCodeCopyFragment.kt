/*
 * Shows the promo code held in the shared FlashBackViewModel state and lets the user copy it. The
 * view model is scoped to the activity through requireActivity(), so this screen reads the same
 * state instance that the other FlashBack fragments write to. The factory lambda reads apiService,
 * so the injection in onAttach has to happen before a view model is first built. Copying puts the
 * field's text on the clipboard, replaces the back stack above the settings destination with the
 * invited list, and then shows a confirmation dialog.
 */
package com.obtelix.flashpay.ui.flashback

import androidx.appcompat.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.obtelix.flashpay.R
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.FragmentFlashbackShowPromoCodeBinding
import com.obtelix.flashpay.domain.flashback.flashBackInteractor
import com.obtelix.flashpay.domain.profile.profileInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import javax.inject.Inject

class FlashBackPromoCodeCopyFragment : FlashBackFragment<FragmentFlashbackShowPromoCodeBinding>() {

    @Inject
    lateinit var apiService: ApiService

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as MyApp).netComponent?.inject(this)
    }

    override fun initializeViewBinding(): FragmentFlashbackShowPromoCodeBinding {
        return FragmentFlashbackShowPromoCodeBinding.inflate(layoutInflater)
    }

    override fun initializeViewModel(): FlashBackViewModel {
        return ViewModelProviders
            .of(requireActivity(), BaseViewModelFactory { FlashBackViewModel(flashBackInteractor(apiService), profileInteractor(apiService)) })
            .get(FlashBackViewModel::class.java)
    }

    override fun setupViews() {
        // The state is read once here. If the state has no value yet, null is passed. If no code
        // was created, the default empty string appears.
        binding.editTextPromoCode.setText(viewModel.state.value?.createdPromoCode)
    }

    override fun setupListeners() {
        binding.bCopy.setOnClickListener {
            copyAndPopup()
        }
        binding.toolbar.setNavigationOnClickListener {
            navigateUp()
        }
    }

    private fun copyAndPopup() {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The text comes from the edit field rather than the state, so whatever the field shows at
        // tap time is what gets copied.
        val clip = ClipData.newPlainText(null, binding.editTextPromoCode.text.toString())
        clipboard.setPrimaryClip(clip)
        // popUpTo with inclusive = false pops every destination above settingFragment but keeps
        // settings itself. Pressing back from the invited list therefore returns to settings, not
        // to this screen.
        findNavController().navigate(R.id.flashBackInvitedListFragment, null, navOptions {
            popUpTo(R.id.settingFragment){
                inclusive = false
            }
        })
        // The dialog is built from this fragment's context after navigation has been requested, so
        // it appears over the invited list.
        AlertDialog.Builder(requireContext(), R.style.AppTheme_Dialog)
            .setMessage("Промокод скопирован")
            .setPositiveButton("ОК") { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }
            .show()
    }

}
