/*
 * Collects the phone number for recovery, asks the view model to send a code, and navigates to the
 * code step when it emits OpenEnterCode. Each edit copies the phone into the activity-scoped
 * RecoveryPasswordViewModel, so later steps in the same activity read it from that shared
 * instance. apiService must be injected in onAttach before viewModel is first used, since the
 * factory builds the interactor from it. Loading and message events are shown here, and the events
 * that belong to later steps are ignored.
 */
package com.obtelix.flashpay.ui.settings.recovery

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.obtelix.flashpay.R
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.FragmentRequestCodeBinding
import com.obtelix.flashpay.domain.recovery.recoveryInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.tools.Utils
import com.obtelix.flashpay.ui.unauth.recoverypassword.RecoveryPasswordEvent
import com.obtelix.flashpay.ui.unauth.recoverypassword.RecoveryPasswordViewModel
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener
import com.obtelix.flashpay.ui.utils.toast
import javax.inject.Inject

/**
 * Open so a subclass can swap screenTitle and enterCodeId and keep the request flow.
 */
open class ChangePasswordEnterPhoneFragment : Fragment() {

    /** The title and the code step's destination: the login screen's recovery shows its own. */
    protected open val screenTitle = "Изменение пароля"
    protected open val enterCodeId = R.id.changePasswordEnterCode


    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as MyApp).netComponent?.inject(this)
    }

    @Inject
    lateinit var apiService: ApiService

    /**
     * This is the same activity-scoped instance the password step uses. The factory runs only if
     * none exists for this activity yet.
     */
    val viewModel by lazy {
        ViewModelProviders.of(
            requireActivity(),
            BaseViewModelFactory { RecoveryPasswordViewModel(recoveryInteractor(apiService)) }
        )[RecoveryPasswordViewModel::class.java]
    }

    lateinit var binding: FragmentRequestCodeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRequestCodeBinding.inflate(
            inflater
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textViewTitle.text = screenTitle

        binding.edPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Reads the field itself rather than s and does not trim it, so the view model
                // holds the full current text after every edit.
                viewModel.phone = binding.edPhoneNumber.text.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.btnGetCode.setOnSingleClickListener {
            // The outcome arrives only as events in the observer below, not as a return value.
            viewModel.requestCode()
        }

        viewModel.event.observe(viewLifecycleOwner, Observer { event ->
            when (event) {
                is RecoveryPasswordEvent.LoadingState -> {
                    binding.progressId.root.visibility =
                        if (event.isLoading) View.VISIBLE else View.GONE
                }
                // This is the only event that moves the flow forward from this screen.
                RecoveryPasswordEvent.OpenEnterCode -> {
                    toEnterCode()
                }
                is RecoveryPasswordEvent.Message -> {
                    toast(event.text)
                }
                RecoveryPasswordEvent.OpenEnterPassword -> {}
                RecoveryPasswordEvent.FinishRecovery -> {}
                is RecoveryPasswordEvent.ButtonState -> {}
            }
        })
    }

    private fun toEnterCode() {
        // The keyboard is hidden before navigating to enterCodeId, which a subclass may point at
        // its own destination.
        Utils.hideKeyboard(binding.root)
        findNavController().navigate(enterCodeId)
    }
}
