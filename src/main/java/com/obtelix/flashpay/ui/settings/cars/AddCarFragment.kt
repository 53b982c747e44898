/*
 * Collects a new car's brand, model, fuel consumption and tank volume and passes them to a
 * CarsViewModel held at activity scope, which does the saving. Brand and model come from picker
 * dialogs that call back through the two NoticeDialogListener methods. The two text fields push
 * their trimmed text into the view model on every edit. The fragment then follows the view model's
 * events to enable the done button, show a progress overlay, show messages and navigate back.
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
import com.obtelix.flashpay.databinding.FragmentRegistrationAutoBinding
import com.obtelix.flashpay.domain.profile.model.BrandCarModel
import com.obtelix.flashpay.domain.profile.model.ModelCarModel
import com.obtelix.flashpay.domain.profile.profileInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.tools.Utils
import com.obtelix.flashpay.ui.profile.carbrand.BrandCarDialogFragment
import com.obtelix.flashpay.ui.profile.carmodel.ModelCarDialogFragment
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener
import com.obtelix.flashpay.ui.utils.toast
import com.obtelix.flashpay.ui.utils.vectorDrawable

import javax.inject.Inject

class AddCarFragment : Fragment(),
    ModelCarDialogFragment.NoticeDialogListener,
    BrandCarDialogFragment.NoticeDialogListener {
    @Inject
    lateinit var apiService: ApiService

    private lateinit var binding: FragmentRegistrationAutoBinding
    /**
     * Scoped to the activity, so other fragments of that activity share this instance and its
     * fields. The factory lambda runs only when no instance exists yet, and it reads apiService,
     * so injection must already have happened.
     */
    private val viewModel: CarsViewModel by lazy {
        ViewModelProviders.of(
            requireActivity(),
            BaseViewModelFactory {
                CarsViewModel(
                    profileInteractor
                        (
                        apiService
                    )
                )
            }
        ).get(CarsViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach and before any access to viewModel. If netComponent
        // is null nothing is injected, and the first viewModel access fails on the uninitialised
        // lateinit apiService.
        val app = requireActivity().application as MyApp
        app.netComponent?.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRegistrationAutoBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.title = "Создание автомобиля"

        // The input layout and its inner text view open the same picker, so a tap on either one
        // works.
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

        binding.editTextFuelConsumption.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Stored as trimmed text only, e.g. " 7.5 " becomes "7.5". No number parsing
                // happens here.
                viewModel.fuelConsumption = (
                    s.toString()
                        .trim()
                )
            }
        })
        binding.editTextTankVolume.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.tankVolume = (
                    s.toString()
                        .trim()
                )
            }
        })

        binding.buttonDone.setOnSingleClickListener {
            // The keyboard is hidden before saving. The outcome comes back later through events,
            // not as a return value.
            Utils.hideKeyboard(binding.root)
            viewModel.saveCar()
        }

        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // never touches a binding from an earlier view.
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is CarsEvents.ButtonState -> {
                    // The button is changed only when its state actually differs, so repeated
                    // identical events don't reload the background drawable.
                    if (binding.buttonDone.isEnabled != it.isEnabled) {
                        binding.buttonDone.isEnabled = it.isEnabled
                        binding.buttonDone.background = vectorDrawable(
                            requireContext(), if (it.isEnabled) R.drawable.action_button
                            else R.drawable.action_secondary_button
                        )
                    }
                }
                is CarsEvents.LoadingState -> {
                    binding.progress.root.visibility = if (it.isLoading) View.VISIBLE
                    else View.GONE
                }
                is CarsEvents.Message -> {
                    toast(this, it.text)
                }
                CarsEvents.Return -> {
                    findNavController().navigateUp()
                }
                CarsEvents.OpenEditCar -> {
                }
            }
        }

        // Called last, once the events observer is in place, so the state it reports can be
        // applied to the view.
        viewModel.validateCarProfile()
    }

    private fun showDialogModel() {
        // The model picker needs the chosen brand's id. With no brand chosen, a message is shown
        // and no dialog opens.
        val brandId = viewModel.carBrand?.id
        if (brandId != null) {
            val dialog = ModelCarDialogFragment.newInstance(brandId)
            // Setting this fragment as the dialog's target is what lets the dialog reach the
            // listener callbacks below.
            dialog.setTargetFragment(this, 1)
            dialog.show(parentFragmentManager, "RegionDialogFragment")
        } else {
            toast(this, "Не выбрана марка автомобиля")
        }
    }

    private fun showDialogBrand() {
        val dialog = BrandCarDialogFragment.newInstance()
        dialog.setTargetFragment(this, 1)
        dialog.show(parentFragmentManager, "BrandCarDialogFragment")
    }

    /**
     * Stores the picked model and shows its name. Picking a different brand later leaves this
     * model in place.
     */
    override fun onDialogClick(carModel: ModelCarModel) {
        viewModel.carModel = carModel
        binding.textViewModel.setText(carModel.name)
        Utils.hideKeyboard(binding.root)
    }

    /**
     * Shows a message only and changes no view model state.
     */
    override fun nothing() {
        toast(this, "На выбранную марку машины ещё нет моделей, но они скоро появятся")
    }

    /**
     * Stores the picked brand, whose id showDialogModel later passes to the model picker.
     */
    override fun onDialogClick(brandCarModel: BrandCarModel) {
        viewModel.carBrand = brandCarModel
        binding.textViewBrand.setText(brandCarModel.name)
        Utils.hideKeyboard(binding.root)
    }
}
