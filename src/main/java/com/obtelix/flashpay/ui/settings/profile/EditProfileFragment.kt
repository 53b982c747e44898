/*
 * Lets the user edit their profile and save or delete it. Text fields and picker dialogs write
 * straight into EditProfileViewModel. The ViewModel answers through the events LiveData, which
 * fills the form, toggles the Done button and the progress overlay, shows messages and navigates.
 * Order matters: onAttach injects apiService before anything reads the lazy viewModel.
 * onViewCreated then starts the load, wires the listeners, observes events and finally requests
 * validation.
 */
package com.obtelix.flashpay.ui.settings.profile

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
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
import com.obtelix.flashpay.databinding.FragmentEditProfileBinding
import com.obtelix.flashpay.domain.auth.authorizationInteractor
import com.obtelix.flashpay.domain.profile.profileInteractor
import com.obtelix.flashpay.domain.profile.model.CityModel
import com.obtelix.flashpay.domain.profile.model.RegionModel
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.tools.Utils
import com.obtelix.flashpay.ui.EnterActivity
import com.obtelix.flashpay.ui.common.dialog.StylishDialog
import com.obtelix.flashpay.ui.profile.city.CityDialogFragment
import com.obtelix.flashpay.ui.profile.gender.GenderDialogFragment
import com.obtelix.flashpay.ui.profile.region.RegionDialogFragment
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener
import com.obtelix.flashpay.ui.utils.toast
import com.obtelix.flashpay.ui.utils.tryBlock
import com.obtelix.flashpay.ui.utils.vectorDrawable
import java.util.Calendar
import javax.inject.Inject

class EditProfileFragment : Fragment(),
    GenderDialogFragment.NoticeDialogListener,
    RegionDialogFragment.NoticeDialogListener,
    CityDialogFragment.NoticeDialogListener {

    /**
     * Filled in onAttach through netComponent. The viewModel factory reads it, so it must be set
     * before viewModel is first used.
     */
    @Inject
    lateinit var apiService: ApiService
    lateinit var binding: FragmentEditProfileBinding

    /**
     * Built on the first access, in onViewCreated. The factory lambda runs only when the
     * ViewModelStore has no EditProfileViewModel yet, so both interactors share the one injected
     * apiService.
     */
    val viewModel: EditProfileViewModel by lazy {
        ViewModelProviders.of(
            this,
            BaseViewModelFactory {
                EditProfileViewModel(
                    profileInteractor(apiService),
                    authorizationInteractor(apiService)
                )
            }
        ).get(EditProfileViewModel::class.java)
    }

    /**
     * The last date picked in the dialog, and the date the picker opens on. It starts at the
     * current date, and initData does not change it.
     */
    private val dateAndTime: Calendar = Calendar.getInstance()
    /**
     * i is the year, i1 the zero-based month and i2 the day, matching the Calendar fields. Picking
     * 2000, 0, 15 sets 15 January 2000. The formatted string then goes to both the field and
     * viewModel.birthday.
     */
    private val dateListener =
        DatePickerDialog.OnDateSetListener { _, i, i1, i2 ->
            dateAndTime.set(Calendar.YEAR, i)
            dateAndTime.set(Calendar.MONTH, i1)
            dateAndTime.set(Calendar.DAY_OF_MONTH, i2)
            val date = Utils.formatDate(dateAndTime)
            binding.textViewBirthday.setText(date)
            viewModel.birthday = date
        }

    /**
     * Injection happens only when netComponent is non-null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as MyApp).netComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without the container; the fragment manager attaches the root itself.
        binding = FragmentEditProfileBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The loaded profile arrives later as a LoadData event, handled by initData.
        viewModel.loadProfile()

        with(binding) {
            with(toolbar) {
                title = "Редактирование профиля"
                setNavigationIcon(R.drawable.ic_arrow)
                setNavigationOnClickListener {
                    findNavController().navigateUp()
                }
            }
            // Each watcher copies the trimmed text into the matching ViewModel property on every
            // edit. The setText calls in initData also fire these watchers, so loaded values reach
            // the ViewModel as well.
            editTextSurname.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        viewModel.surname = s.toString().trim()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                }
            )
            editTextName.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        viewModel.name = s.toString().trim()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                }
            )
            editTextMiddleName.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        viewModel.middleName = s.toString().trim()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                }
            )
            editTextMail.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        viewModel.mail = s.toString().trim()
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                }
            )

            // The input layout and its inner text view both open the same picker, so a tap
            // anywhere on the field works.
            textInputSex.setOnSingleClickListener { openGenderSelector() }
            textViewSex.setOnSingleClickListener { openGenderSelector() }

            textInputBirthday.setOnSingleClickListener { openDatePicker() }
            textViewBirthday.setOnSingleClickListener { openDatePicker() }

            textInputRegion.setOnSingleClickListener { openRegions() }
            textViewRegion.setOnSingleClickListener { openRegions() }

            textInputCity.setOnSingleClickListener { openCity() }
            textViewCity.setOnSingleClickListener { openCity() }

            // The keyboard is hidden first so it does not cover the progress overlay or the toast
            // that the save can produce.
            buttonDone.setOnSingleClickListener {
                Utils.hideKeyboard(binding.root)
                viewModel.saveProfile()
            }

            buttonRemoveAccount.setOnSingleClickListener {
                openRemoveAccountDialog()
            }
        }

        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed and no
        // event touches a stale binding.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is EditProfileEvents.ButtonState -> {
                    // The drawable is reloaded only when the enabled state actually changes.
                    // tryBlock wraps the drawable load.
                    if (binding.buttonDone.isEnabled != event.isEnabled) {
                        binding.buttonDone.isEnabled = event.isEnabled
                        val drawableID = if (event.isEnabled) R.drawable.action_button else R.drawable.action_secondary_button
                        tryBlock { binding.buttonDone.background = vectorDrawable(requireContext(), drawableID) }
                    }
                }
                is EditProfileEvents.LoadingState -> {
                    binding.progress.root.visibility = if (event.isLoading) View.VISIBLE else View.GONE
                }
                is EditProfileEvents.Return -> findNavController().navigateUp()
                is EditProfileEvents.Message -> toast(this, event.text)
                is EditProfileEvents.LoadData -> initData(event)
                is EditProfileEvents.OnProfileRemoved -> {
                    // CLEAR_TASK together with NEW_TASK wipes the back stack, so after deletion
                    // Back cannot return to the profile screens.
                    val intent = Intent(requireContext(), EnterActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    requireActivity().finish()
                }
            }
        }

        // Called after the observer is attached, so any event it posts reaches this fragment.
        viewModel.validateProfile()
    }

    private fun initData(event: EditProfileEvents.LoadData) {
        with(binding) {
            editTextName.setText(event.name)
            editTextSurname.setText(event.surname)
            editTextMiddleName.setText(event.middleName)
            // Maps the stored code to an index into sex_array, the reverse of
            // onDialogClick(which): "w" gives 1, which shows the second array entry. Any other
            // code maps to -1 and leaves the field as it is.
            when (event.sex) {
                "m" -> 0
                "w" -> 1
                else -> -1
            }.let { if (it != -1) textViewSex.setText(resources.getStringArray(R.array.sex_array)[it]) }
            textViewBirthday.setText(event.birthday)
            editTextMail.setText(event.email)
            textViewRegion.setText(event.regionName)
            textViewCity.setText(event.cityName)
        }
    }

    /**
     * The keyboard is hidden so the dialog is not drawn under it.
     */
    private fun openDatePicker() {
        Utils.hideKeyboard(binding.root)
        DatePickerDialog(
            requireContext(),
            dateListener,
            dateAndTime.get(Calendar.YEAR),
            dateAndTime.get(Calendar.MONTH),
            dateAndTime.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    private fun openGenderSelector() {
        Utils.hideKeyboard(binding.root)
        val dialog = GenderDialogFragment()
        // Request code 1 makes this fragment the dialog's target, and the dialog calls back
        // through the matching NoticeDialogListener. All three pickers use the same code, and the
        // overload of onDialogClick tells them apart.
        dialog.setTargetFragment(this, 1)
        dialog.show(parentFragmentManager, "GenderDialogFragment")
    }

    private fun openRegions() {
        val dialog = RegionDialogFragment()
        dialog.setTargetFragment(this, 1)
        dialog.show(parentFragmentManager, "RegionDialogFragment")
    }

    private fun openCity() {
        // City lists depend on a region, so without one the user only gets a toast. return hands
        // back the toast call's result and exits.
        val regionID: Int = viewModel.region?.regionID
            ?: return toast(this, "Не выбран регион")

        val dialog = CityDialogFragment.newInstance(regionID)
        dialog.setTargetFragment(this, 1)
        dialog.show(parentFragmentManager, "CityDialogFragment")
    }

    /**
     * Picking a region clears the city, because a city chosen earlier may belong to another
     * region. The keyboard is hidden again since the region picker does not hide it before
     * opening.
     */
    override fun onDialogClick(region: RegionModel) {
        viewModel.region = region
        binding.textViewRegion.setText(region.name)
        viewModel.city = null
        binding.textViewCity.setText(null)
        Utils.hideKeyboard(binding.root)
    }

    /**
     * Only the city changes; the region set earlier stays as it is.
     */
    override fun onDialogClick(city: CityModel) {
        viewModel.city = city
        binding.textViewCity.setText(city.name)
    }

    /**
     * which indexes sex_array for the label. 0 stores "m", 1 stores "w", and any other index also
     * stores "m".
     */
    override fun onDialogClick(which: Int) {
        with(binding) {
            textViewSex.setText(resources.getStringArray(R.array.sex_array)[which])
            viewModel.gender = (
                when (which) {
                    0 -> "m"
                    1 -> "w"
                    else -> "m"
                }
            )
        }
    }

    /**
     * removeProfile runs only on the positive button. A completed deletion comes back as an
     * OnProfileRemoved event.
     */
    private fun openRemoveAccountDialog() {
        StylishDialog(
            context = requireContext(),
            title = getString(R.string.label_attention),
            body = "Вы уверены, что хотите удалить данные профиля?",
            onPositiveClickListener = { viewModel.removeProfile() }
        ).show()
    }
}
