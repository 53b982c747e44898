/*
 * Shows a four-circle PIN entry screen, with an optional fingerprint icon, and turns the view
 * model's events into toasts or navigation. Keyboard text flows through checking, which recolours
 * the circles and asks the view model to check the PIN once four characters are entered. A correct
 * PIN or fingerprint comes back as an Authorization event that navigates to faceMainFragment.
 * Fingerprint listening starts in onResume and is cancelled in onStop.
 */
package com.obtelix.flashpay.ui.flashid.auth

import android.content.Context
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
import com.obtelix.flashpay.databinding.FragmentAuthFlashIdBinding
import com.obtelix.flashpay.domain.auth.authorizationInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.ui.authorization.AuthorizationEvents
import com.obtelix.flashpay.ui.utils.toast
import com.obtelix.flashpay.ui.utils.vectorDrawable
import javax.inject.Inject

class AuthFlashIdFragment : Fragment() {

    @Inject
    lateinit var apiService: ApiService

    lateinit var binding: FragmentAuthFlashIdBinding

    /**
     * Built on first access, in onViewCreated, which comes after onAttach has injected apiService.
     * The factory lambda runs only when this fragment has no stored model yet, so a recreated view
     * reuses the same instance.
     */
    val viewModel by lazy {
        ViewModelProviders.of(
            this,
            BaseViewModelFactory {
                AuthFlashIdViewModel(
                    requireActivity().application,
                    authorizationInteractor(apiService)
                )
            }
        )[AuthFlashIdViewModel::class.java]
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as MyApp).netComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAuthFlashIdBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imgFinger.visibility = if (viewModel.useFinger()) View.VISIBLE else View.GONE
        // Tied to the view lifecycle. A Message becomes a toast, Authorization navigates, and
        // other event kinds are ignored.
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is AuthorizationEvents.Message -> toast(this, it.text)
                AuthorizationEvents.Authorization -> auth()
                else -> {}
            }
        }

        binding.keyboardView.setPasswordField {
            checking(it)
        }
    }

    private fun checking(text: String) {
        coloring(text.length)
        // Only an exact length of four triggers a check; shorter input only recolours the circles.
        if (text.length == 4) {
           viewModel.pinLogin(text)
        }
    }

    /**
     * Changes only the circle at the new length and the one after it, which covers a one-character
     * step either way. Going from 2 to 3 fills pin3 and empties pin4, and deleting from 3 to 2
     * fills pin2 and empties pin3. Lengths outside 0 to 4 change nothing.
     */
    private fun coloring(int: Int) {
        val nonActive = vectorDrawable(requireContext(), R.drawable.pin_circle_empty)
        val active = vectorDrawable(requireContext(), R.drawable.pin_circle )
        when (int) {
            0 -> binding.pin1.setImageDrawable(nonActive)
            1 -> {
                binding.pin1.setImageDrawable(active)
                binding.pin2.setImageDrawable(nonActive)
            }

            2 -> {
                binding.pin2.setImageDrawable(active)
                binding.pin3.setImageDrawable(nonActive)
            }

            3 -> {
                binding.pin3.setImageDrawable(active)
                binding.pin4.setImageDrawable(nonActive)
            }

            4 -> binding.pin4.setImageDrawable(active)
        }
    }

    private fun auth() {
        findNavController().navigate(R.id.faceMainFragment)
    }

    override fun onResume() {
        super.onResume()

        if (viewModel.useFinger())
            viewModel.prepareSensor()
    }

    override fun onStop() {
        super.onStop()
        // Cancels the fingerprint request started in onResume.
        viewModel.close()
    }

}
