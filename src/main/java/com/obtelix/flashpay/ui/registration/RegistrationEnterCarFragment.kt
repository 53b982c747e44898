/*
 * Collects the car details for the registration flow. Brand and model are picked in two dialog
 * fragments that call back into this fragment, while fuel consumption and tank volume are copied
 * from their text fields on every edit. All input goes into the activity-scoped
 * RegistrationViewModel. The view model answers through one event stream, which sets the done
 * button state, shows or hides a progress overlay, shows toasts and opens the offer screen. A
 * model can only be chosen after a brand is set, because the model dialog is built from the
 * brand's id.
 */
package com.obtelix.flashpay.ui.registration

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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
import com.obtelix.flashpay.databinding.FragmentRegistrationAutoBinding
import com.obtelix.flashpay.domain.auth.authorizationInteractor
import com.obtelix.flashpay.domain.profile.profileInteractor
import com.obtelix.flashpay.domain.profile.model.BrandCarModel
import com.obtelix.flashpay.domain.profile.model.ModelCarModel
import com.obtelix.flashpay.domain.registration.registrationInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.tools.Utils
import com.obtelix.flashpay.ui.profile.carbrand.BrandCarDialogFragment
import com.obtelix.flashpay.ui.offer.OfferFragment
import com.obtelix.flashpay.ui.profile.carmodel.ModelCarDialogFragment
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener
import com.obtelix.flashpay.ui.utils.toast
import com.obtelix.flashpay.ui.utils.vectorDrawable
import javax.inject.Inject

/**
 * Implements both dialog listener interfaces; the two onDialogClick overloads are told apart only
 * by their parameter type, ModelCarModel or BrandCarModel.
 */
class RegistrationEnterCarFragment : Fragment(),
    ModelCarDialogFragment.NoticeDialogListener,
    BrandCarDialogFragment.NoticeDialogListener {

    /**
     * Filled by the netComponent injection in onAttach; all three interactors of the view model
     * are built from this one instance.
     */
    @Inject
    lateinit var apiService: ApiService
    // Shared with the activity so all registration steps use the same view model
    private val viewModel: RegistrationViewModel by lazy {
        ViewModelProviders.of(
            requireActivity(),
            BaseViewModelFactory {
                RegistrationViewModel(
                    registrationInteractor(apiService),
                    authorizationInteractor(apiService),
                    profileInteractor(apiService)
                )
            }
        )[RegistrationViewModel::class.java]
    }
    /**
     * Assigned in onCreateView, so reading it before the view exists throws.
     */
    private lateinit var binding: FragmentRegistrationAutoBinding

    /**
     * Injects before super.onAttach so apiService is set before the lazy viewModel is first read.
     * If netComponent is null, nothing is injected and the first use of viewModel throws
     * UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        (requireActivity().application as MyApp).netComponent?.inject(this)
        super.onAttach(context)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRegistrationAutoBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The input layout and its text view open the same dialog, so a tap on either part of the
        // field works.
        binding.textInputBrand.setOnSingleClickListener { showDialogBrand() }
        binding.textViewBrand.setOnSingleClickListener { showDialogBrand() }
        binding.textInputModel.setOnSingleClickListener { showDialogModel() }
        binding.textViewModel.setOnSingleClickListener { showDialogModel() }
        binding.editTextFuelConsumption.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Stored as trimmed text, so " 7.5 " becomes "7.5"; no number parsing happens
                // here.
                viewModel.fuelConsumption = s.toString().trim()
            }
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.editTextTankVolume.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.tankVolume = s.toString().trim()
            }
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // saveCar returns nothing to this fragment; its outcome arrives through the event observer
        // below.
        binding.buttonDone.setOnSingleClickListener { viewModel.saveCar() }

        viewModel.event.observe(viewLifecycleOwner) { event ->
            when (event) {
                is RegistrationEvents.ButtonState -> {
                    // The button is updated only when the state actually changes, so repeated
                    // identical events do not reload the drawable.
                    if(event.isEnabled != binding.buttonDone.isEnabled) {
                        binding.buttonDone.isEnabled = event.isEnabled
                        val background =
                            if (event.isEnabled) R.drawable.action_button else R.drawable.action_secondary_button
                        binding.buttonDone.background = vectorDrawable(requireContext(), background)
                    }
                }
                is RegistrationEvents.LoadingState ->
                    binding.progress.root.visibility = if(event.isLoading) View.VISIBLE else View.GONE
                is RegistrationEvents.Message -> toast(this, event.text)
                // OpenOffer is compared by equality rather than by type; any event not listed
                // falls into the empty else branch.
                RegistrationEvents.OpenOffer -> openOffer()
                else -> {}
            }
        }

        // Runs after the observer is registered, so the events it posts, such as the initial
        // button state, reach this fragment.
        viewModel.validateCarProfile()
    }

    private fun openOffer() {
        // The bundle marks the offer screen as opened from registration and passes the view
        // model's addPinCode flag.
        findNavController().navigate(
            R.id.offerFragment,
            bundleOf(OfferFragment.IS_OFFER_FROM_REGISTRATION_BUNDLE_KEY to true, OfferFragment.ADD_PIN_CODE to viewModel.addPinCode)
        )
    }
    private fun showDialogModel() {
        // With no brand chosen, the dialog is never opened and the user sees a toast instead.
        val brandId = viewModel.carBrand?.id ?: run { toast(this, "Не выбрана марка автомобиля"); return }
        val dialog = ModelCarDialogFragment.newInstance(brandId).apply {
            // The target fragment lets the dialog reach this fragment's listener methods; request
            // code 1 is not checked anywhere here.
            setTargetFragment(this@RegistrationEnterCarFragment, 1)
        }
        dialog.show(parentFragmentManager, "RegionDialogFragment")
    }
    private fun showDialogBrand() {
        val dialog = BrandCarDialogFragment.newInstance().apply {
            setTargetFragment(this@RegistrationEnterCarFragment, 1)
        }
        dialog.show(parentFragmentManager, "BrandCarDialogFragment")
    }
    /**
     * Saves the chosen model in the view model first, then shows its name in the field and hides
     * the keyboard.
     */
    override fun onDialogClick(carModel: ModelCarModel) {
        viewModel.carModel = carModel
        binding.textViewModel.setText(carModel.name)
        Utils.hideKeyboard(binding.root)
    }
    /**
     * Listener callback with no data; it only shows a toast saying the chosen brand has no models
     * yet.
     */
    override fun nothing() =
        toast(this, "На выбранную марку машины ещё нет моделей, но они скоро появятся")
    /**
     * Saves the chosen brand in the view model. This brand's id is what showDialogModel needs
     * before it opens the model dialog.
     */
    override fun onDialogClick(brandCarModel: BrandCarModel) {
        viewModel.carBrand = brandCarModel
        binding.textViewBrand.setText(brandCarModel.name)
        Utils.hideKeyboard(binding.root)
    }
}
