/*
 * Lets the user edit one car: a brand and a model picked from dialogs, fuel consumption and tank
 * volume typed in, and a default switch. Every input writes straight into a CarsViewModel scoped
 * to the activity, so values already held there are copied into the views when the screen opens.
 * The two dialogs send their picks back through the listener methods at the end. The done button
 * calls updateCar. Events from the view model then show progress, enable the button, show toasts
 * or navigate back.
 */
package com.obtelix.flashpay.ui.settings.cars

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.obtelix.flashpay.R
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.FragmentEditCarBinding
import com.obtelix.flashpay.domain.profile.profileInteractor
import com.obtelix.flashpay.domain.profile.model.BrandCarModel
import com.obtelix.flashpay.domain.profile.model.ModelCarModel
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.tools.Utils
import com.obtelix.flashpay.ui.profile.carbrand.BrandCarDialogFragment
import com.obtelix.flashpay.ui.profile.carmodel.ModelCarDialogFragment
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener
import com.obtelix.flashpay.ui.utils.toast
import com.obtelix.flashpay.ui.utils.vectorDrawable
import javax.inject.Inject

class EditCarFragment : Fragment(), ModelCarDialogFragment.NoticeDialogListener,
    BrandCarDialogFragment.NoticeDialogListener {

    /**
     * Set in onAttach. It must be set before viewModel is first read, because the factory lambda
     * passes it into profileInteractor.
     */
    @Inject
    lateinit var apiService: ApiService

    private lateinit var binding: FragmentEditCarBinding

    /**
     * Scoped to the activity, so other fragments in that activity get the same instance. The
     * factory lambda runs only when no instance exists there yet.
     */
    private val viewModel: CarsViewModel by lazy {
        ViewModelProviders.of(requireActivity(), BaseViewModelFactory {
            CarsViewModel(
                profileInteractor = profileInteractor(apiService)
            )
        }).get(CarsViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        val myApp = requireActivity().application as MyApp
        // Injection runs before super.onAttach. If netComponent is null, the safe call skips it
        // and apiService stays unset.
        myApp.netComponent?.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditCarBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.title = "Редактирование автомобиля"

        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // The input layout and its inner text view both open the same dialog, so a tap anywhere on
        // the field works.
        binding.textInputBrand.setOnSingleClickListener {
            showDialogBrand()
        }
        binding.textViewBrand.setOnSingleClickListener {
            showDialogBrand()
        }

        binding.textInputModel.setOnSingleClickListener {
            showDialogModel()
        }
        binding.textViewModel.setOnSingleClickListener {
            showDialogModel()
        }

        // Each edit stores the trimmed text in the view model, which later reads it in updateCar.
        binding.editTextFuelConsumption.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.fuelConsumption = s.toString().trim()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.editTextTankVolume.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.tankVolume = s.toString().trim()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.buttonDone.setOnSingleClickListener {
            Utils.hideKeyboard(binding.root)
            viewModel.updateCar()
        }

        // Observing with viewLifecycleOwner removes this observer when the view is destroyed, even
        // if the shared view model lives on.
        viewModel.events.observe(viewLifecycleOwner, { event ->
            when(event){
                CarsEvents.OpenEditCar -> { }
                is CarsEvents.LoadingState -> binding.progress.root.visibility = if (event.isLoading) View.VISIBLE else View.GONE
                is CarsEvents.ButtonState -> {
                    // The background is swapped only when the enabled state really changes, not on
                    // every repeated event.
                    if (binding.buttonDone.isEnabled != event.isEnabled){
                        binding.buttonDone.isEnabled = event.isEnabled
                        binding.buttonDone.background = vectorDrawable(requireContext(), if (event.isEnabled) R.drawable.action_button else R.drawable.action_secondary_button)
                    }
                }
                is CarsEvents.Message -> {
                    toast(event.text)
                }
                is CarsEvents.Return -> {
                    findNavController().navigateUp()
                }
            }
        })

        // These run after the text watchers are attached. So setText on the two edit texts fires
        // afterTextChanged, which writes each value back to the view model trimmed.
        binding.textViewBrand.setText(viewModel.carBrand?.name)
        binding.textViewModel.setText(viewModel.carModel?.name)

        binding.editTextFuelConsumption.setText(viewModel.fuelConsumption)
        binding.editTextTankVolume.setText(viewModel.tankVolume)

        // The stored state is set before the listener is attached, so restoring it does not call
        // the listener or hide the keyboard.
        binding.switchDefault.isChecked = viewModel.isDefault
        binding.switchDefault.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.isDefault = isChecked
            Utils.hideKeyboard(binding.root)
        }
    }

    private fun showDialogModel() {
        // The model list is loaded for a brand id. With no brand chosen, a toast is shown and no
        // dialog opens.
        val brandId = viewModel.carBrand?.id
        if (brandId == null){
            toast("Не выбрана марка автомобиля")
            return
        }
        val dialog: ModelCarDialogFragment = ModelCarDialogFragment.newInstance(brandId)
        // The target fragment lets the dialog call back into this fragment through its
        // NoticeDialogListener. Both dialogs use request code 1.
        dialog.setTargetFragment(this, 1)
        dialog.show(parentFragmentManager, "RegionDialogFragment")
    }

    private fun showDialogBrand() {
        val dialog: BrandCarDialogFragment = BrandCarDialogFragment.newInstance()
        dialog.setTargetFragment(this, 1)
        dialog.show(parentFragmentManager, "BrandCarDialogFragment")
    }

    /**
     * Called by the model dialog with the model the user picked. It saves the model and shows its
     * name.
     */
    override fun onDialogClick(carModel: ModelCarModel) {
        viewModel.carModel = carModel
        binding.textViewModel.setText(carModel.name)
        Utils.hideKeyboard(binding.root)
    }

    /**
     * Called by the model dialog when the chosen brand has no models. It only shows a toast.
     */
    override fun nothing() {
        toast("На выбранную марку машины ещё нет моделей, но они скоро появятся")
    }

    /**
     * Called by the brand dialog. It stores the brand and clears any model chosen before, since a
     * model belongs to one brand.
     */
    override fun onDialogClick(brandCarModel: BrandCarModel) {
        viewModel.carBrand = brandCarModel
        binding.textViewBrand.setText(brandCarModel.name)

        // Модель зависит от марки, поэтому после смены марки её нужно выбрать заново
        viewModel.carModel = null
        binding.textViewModel.setText(null)

        Utils.hideKeyboard(binding.root)
    }
}
