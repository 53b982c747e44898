/*
 * Collects a four-digit code through an in-app keyboard and submits it through AuthViewModel,
 * which is shared with the host activity. The pin listener toggles the send button and stores the
 * code in the view model, and the clicks call checkCode or requestCodeAgain. Replies arrive as
 * AuthorizationEvents on viewModel.events and drive the progress overlay, toasts, leaving for the
 * welcome activity or opening the offer screen. apiService must be injected in onAttach before
 * viewModel is first read.
 */
package com.obtelix.flashpay.ui.authorization

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.obtelix.flashpay.R
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.FragmentEnterCodeBinding
import com.obtelix.flashpay.domain.auth.authorizationInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.tools.Utils
import com.obtelix.flashpay.ui.custom.KeyboardView
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener
import com.obtelix.flashpay.ui.utils.toast
import com.obtelix.flashpay.ui.utils.vectorDrawable
import javax.inject.Inject

class AuthorizationEnterCodeFragment : Fragment() {

    /**
     * The view model is scoped to the activity, so fragments of the same activity share one
     * instance, and the factory runs only if none exists yet.
     */
    val viewModel: AuthViewModel by lazy {
        ViewModelProviders.of(
            requireActivity(),
            BaseViewModelFactory {
                AuthViewModel(
                    requireActivity().application,
                    authorizationInteractor(apiService)
                )
            }).get(AuthViewModel::class.java)
    }

    lateinit var binding: FragmentEnterCodeBinding

    @Inject
    lateinit var apiService: ApiService

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as MyApp).netComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEnterCodeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textViewTitle.text = "Авторизация"
        // Routes the custom keyboard's input into pinEntry, so key presses read, replace or clear
        // the pin field's text.
        binding.keyboardView.setPasswordWrapper(object : KeyboardView.PasswordWrapper {
            override fun getText(): Editable? = binding.pinEntry.text

            override fun setText(text: String) {
                binding.pinEntry.setText(text)
            }

            override fun clearText() {
                binding.pinEntry.clearText()
            }
        })
        // A pin of exactly four characters, such as 1234, enables the button with the primary
        // style and stores the pin as viewModel.code; any other length switches the button to the
        // secondary style and disables it.
        binding.pinEntry.setOnPinEnteredListener { pin ->
            if (pin.length == 4) {
                binding.btnSendCode.isEnabled = true
                binding.btnSendCode.background =
                    requireContext().vectorDrawable(R.drawable.action_button)
                viewModel.code = pin
            } else {
                binding.btnSendCode.background =
                    requireContext().vectorDrawable(R.drawable.action_secondary_button)
                binding.btnSendCode.isEnabled = false
            }
        }
        binding.btnSendCode.setOnSingleClickListener {
            viewModel.checkCode()
        }
        binding.tvGetCodeAgain.setOnSingleClickListener {
            viewModel.requestCodeAgain()
        }
        // Bound to the view lifecycle, so events stop arriving once the view is destroyed; event
        // types other than these four are ignored here.
        viewModel.events.observe(viewLifecycleOwner, { event ->
            if (event is AuthorizationEvents.LoadingState)
                binding.progressId.root.visibility = if (event.isLoading) View.VISIBLE else View.GONE
            else if (event is AuthorizationEvents.Message){
                toast(text = event.text)
            }else if (event is AuthorizationEvents.Authorization){
                auth()
            }else if (event is AuthorizationEvents.ToPrivacy){
                openOffer()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        Utils.hideKeyboard(binding.pinEntry)
    }

    private fun auth() {
        Utils.hideKeyboard(binding.pinEntry)
        // finish only schedules the activity's closing, so the navigation below still runs from
        // this fragment's controller.
        requireActivity().finish()
        findNavController().navigate(R.id.welcomeActivity)
    }

    private fun openOffer() {
        // The offer destination receives true under this key.
        findNavController().navigate(
            R.id.offerFragment, bundleOf(
                "is_offer_from_registration_bundle_key" to true
            )
        )
    }
}
