/*
 * The last registration screen only inflates its layout and wires its single button.
 */
package com.obtelix.flashpay.ui.flashid.scan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obtelix.flashpay.databinding.FragmentFlashidRegSuccessBinding
import com.obtelix.flashpay.ui.utils.autoCleaned
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener

/**
 * The end of the registration; its button, like back (FlashIdActivity.onBackPressed), closes
 * FlashID.
 */
class RegistrationSuccessFlashIdFragment : Fragment() {

    private var binding by autoCleaned<FragmentFlashidRegSuccessBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFlashidRegSuccessBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // finish ends the whole hosting activity instead of popping the navigation stack, so none
        // of the earlier registration screens are shown again.
        binding.button6.setOnSingleClickListener { requireActivity().finish() }
    }
}
