/*
 * Shows and edits a user's FlashID settings: avatar, phone, an on/off switch and a limit.
 * Injection through the app's netComponent in onAttach supplies the ApiService that the lazily
 * built ManageFlashIdViewModel needs, so the view model must not be touched before attach. User
 * actions (remove, switch toggle, limit dialog) are forwarded to the view model. The view model
 * answers through two LiveData streams: viewState repaints the fields, and events drives the
 * progress overlay, toasts and closing the activity.
 */
package com.obtelix.flashpay.ui.flashid.manage

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obtelix.flashpay.R
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.FragmentFlashidMainBinding
import com.obtelix.flashpay.domain.flashid.flashIdInteractor
import com.obtelix.flashpay.domain.profile.profileInteractor
import com.obtelix.flashpay.metrica.FlashIDRegistrationEvent
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.tools.openLink
import com.obtelix.flashpay.ui.custom.Avatar
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener
import com.obtelix.flashpay.ui.utils.toast
import javax.inject.Inject

class ManageFlashIdFragment : Fragment() {

    @Inject
    lateinit var apiService: ApiService

    lateinit var binding: FragmentFlashidMainBinding

    /**
     * Built on first access in onViewCreated, after onAttach has set apiService. The factory
     * lambda runs only when no ViewModel is stored yet for this fragment, so the same instance
     * survives configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, BaseViewModelFactory {
            ManageFlashIdViewModel(
                profileInteractor(apiService),
                flashIdInteractor(apiService)
            )
        }).get(ManageFlashIdViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        // Requires the application to be MyApp. If netComponent is null, nothing is injected and
        // the first viewModel access fails on the uninitialized apiService.
        super.onAttach(context)
        (activity?.application as MyApp).netComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and is usable only after this assignment, so it must not be read
        // before onCreateView.
        binding = FragmentFlashidMainBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.apply {
                setNavigationIcon(R.drawable.ic_arrow)
                // The back arrow closes the whole hosting activity, not just this fragment.
                setNavigationOnClickListener {
                    requireActivity().finish()
                }
            }

            textViewHowItWork.setOnSingleClickListener {
                // The analytics event is reported before the instruction link is opened.
                FlashIDRegistrationEvent().reportInstructionAfterRegOpen(   )
                requireActivity().openLink("https://youtu.be/TpU0QPz7KzU")
            }

            // Both the input layout and its inner edit text open the same dialog, so the limit is
            // changed only through the dialog.
            textInputValue.setOnSingleClickListener {
               openDialogLimitEditor()
            }

            editTextValue.setOnSingleClickListener {
                openDialogLimitEditor()
            }

            textViewRemove.setOnSingleClickListener {
                viewModel.onRemoveProfileClick()
            }

            switchUseFlashId.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onChangeUseFlashId(isChecked)
            }
        }

        // Each emitted state overwrites every field, including the switch position and the limit
        // text.
        viewModel.viewState.observe(viewLifecycleOwner) {
            with(binding) {
                updateAvatar(it.avatar, it.fullName)
                editTextPhone.setText(it.phone)
                switchUseFlashId.isChecked = it.useFlashId
                editTextValue.setText(it.limit)
            }
        }

        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is ManageFlashIdEvents.LoadingState -> {
                    binding.progress.root.isVisible = it.isLoading
                }
                is ManageFlashIdEvents.Message -> {
                    toast(it.text)
                }
                // Finish is an object, so it is matched by equality rather than with is.
                ManageFlashIdEvents.Finish -> {
                    requireActivity().finish()
                }
            }
        }
    }

    private fun updateAvatar(url: String?, fullName: String) {
        // The image URL is the base from the system property flashpay.images, with a built-in
        // default, followed by the avatar path. An Avatar built from fullName is shown while
        // loading and again if loading fails.
        Glide
            .with(this)
            .load("${System.getProperty("flashpay.images", "https://avatars-host.example/")}${url}")
            .apply(
                RequestOptions().placeholder(Avatar(fullName))
                    .error(Avatar(fullName))
            )
            .into(binding.avatar)
    }

    private fun openDialogLimitEditor(){
        // Inflated with no parent, because the dialog hosts this view.
        val editText = View.inflate(context, R.layout.limit_view, null)
        val inputBalance = editText.findViewById<EditText>(R.id.ed_feedback)

        AlertDialog.Builder(requireContext(), R.style.AppTheme_Dialog)
            .setTitle(getString(R.string.set_limit_in_liters))
            .setView(editText)
            .setPositiveButton(R.string.send) { dialogInterface: DialogInterface, _: Int ->
                viewModel.onChangeLimit(
                    inputBalance.text.toString()
                )
                dialogInterface.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .setNeutralButton(getString(R.string.label_full_tank)) { dialog, _ ->
                viewModel.fullTank()
                dialog.dismiss()

            }
            .create().apply {
                show()
                // Focus is requested after show, so the field is active once the dialog window
                // exists.
                inputBalance.requestFocus()
            }
    }
}
