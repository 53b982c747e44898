/*
 * Builds the settings screen: each row of the inflated binding is wired to a navigation
 * destination, an external intent or a view-model call, and the Loaded profile state fills the
 * rows and the avatar. The activity-scoped SettingsViewModel is created lazily from interactors
 * that need the apiService injected in onAttach, so injection must happen before the view model is
 * first touched in onViewCreated. Avatar changes go through a storage permission check on older
 * Android versions, then the cropper contract, then viewModel.uploadPhoto. Flash Back taps ask the
 * view model, and its flashBackEvents reply decides which screen opens.
 */
package com.obtelix.flashpay.ui.settings

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.request.PermissionRequest
import com.obtelix.flashpay.R
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.FragmentSettingsBinding
import com.obtelix.flashpay.domain.ThemeInteractor
import com.obtelix.flashpay.domain.auth.authorizationInteractor
import com.obtelix.flashpay.domain.flashback.flashBackInteractor
import com.obtelix.flashpay.domain.profile.profileInteractor
import com.obtelix.flashpay.metrica.FlashIDRegistrationEvent
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.ui.EnterActivity
import com.obtelix.flashpay.ui.common.DeeplinkService
import com.obtelix.flashpay.ui.common.dialog.StylishDialog
import com.obtelix.flashpay.ui.custom.Avatar
import com.obtelix.flashpay.ui.flashid.FlashIdActivity
import com.obtelix.flashpay.ui.tutorial.InstructionActivity
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener
import com.obtelix.flashpay.ui.utils.toast
import java.io.File
import javax.inject.Inject
import timber.log.Timber

class SettingFragment : Fragment() {

  /**
   * Filled in onAttach through netComponent; reading it before injection throws
   * UninitializedPropertyAccessException, which is why the view model below is lazy.
   */
  @Inject
  lateinit var apiService: ApiService

  lateinit var binding: FragmentSettingsBinding
  /**
   * Scoped to the host activity, so the factory lambda runs only when the activity has no
   * SettingsViewModel yet; otherwise the existing instance is returned and these interactors are
   * not built again.
   */
  private val viewModel by lazy {
    ViewModelProviders.of(
        requireActivity(),
        BaseViewModelFactory {
          SettingsViewModel(
              authorizationInteractor(apiService),
              themeInteractor,
              flashBackInteractor(apiService),
              profileInteractor(apiService)
          )
        }
    ).get(SettingsViewModel::class.java)
  }

  /**
   * Registered as a field initializer so the launcher exists before the fragment is started, as
   * registerForActivityResult requires.
   */
  private val cropImage = registerForActivityResult(CropImageContract()) { result: CropImageView.CropResult ->
    if (result.isSuccessful) {
      // If the cropper yields no file path, nothing is uploaded and no message is shown.
      val uriFile = result.getUriFilePath(requireContext())

      if (uriFile != null) {
        viewModel.uploadPhoto(File(uriFile))
      }
    } else {
      // Failed crops, including a cancelled pick, log the error and show the generic error toast.
      Timber.e(result.error?.localizedMessage ?: "Unknown errror")
      toast(this, getString(R.string.generic_error))
    }
  }

  //region MENU
  private fun openFlashId() {
    //Проверка на наличие или отсутствие пин-кода
    if (viewModel.isAuthPin()) {
      FlashIDRegistrationEvent().reportFlashIdOpen()
      startActivity(Intent(requireActivity(), FlashIdActivity::class.java))
    } else {
      // Without a PIN, FlashID is never opened and only this informational dialog is shown.
      StylishDialog
            .newInstance(
              requireContext(),
              title = "FlashID не доступен",
              body = "Что бы пользоваться FlashID необходимо установить код"
            )
            .show()
    }
  }

  private fun openMyCars() {
    findNavController().navigate(R.id.carsFragment)
  }

  private fun openEditProfile() {
    findNavController().navigate(R.id.editProfileFragment)
  }

  private fun openMethodPayments() {
    findNavController().navigate(R.id.methodPaymentsFragment)
  }

  private fun openNotification() {
    findNavController().navigate(R.id.notificationFragment)
  }

  private fun openMessages() {
    findNavController().navigate(R.id.messagesFragment)
  }

  private fun openCalculator() {
    findNavController().navigate(R.id.calculatorFragment)
  }

  private fun openHistory() {
    findNavController().navigate(R.id.historyFragment)
  }
  //endregion

  //region DIALOGS
  private fun openLogoutDialog() {
    // Only the positive button logs out; dismissing the dialog leaves the session untouched.
    StylishDialog(
        requireContext(),
        title = getString(R.string.label_attention),
        body = "Вы действительно хотите выйти из аккаунта?",
        onPositiveClickListener = {
          viewModel.logout()

          startActivity(
              Intent(requireContext(), EnterActivity::class.java)
                    .apply {
                      // CLEAR_TASK with NEW_TASK drops every activity in the current task, so Back
                      // from the entry screen cannot return to settings after logout.
                      flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
          )

          requireActivity().finish()
        }
    ).show()
  }
  //endregion

  override fun onAttach(context: Context) {
    // If netComponent is null, injection is skipped silently and apiService stays uninitialized
    // until the view model is first built.
    super.onAttach(context)
    (requireActivity().application as MyApp).netComponent?.inject(this)

  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): FrameLayout {
    // Inflated without the container, so the root gets no layout params from it; the layout's root
    // must be a FrameLayout to match the return type.
    binding = FragmentSettingsBinding.inflate(inflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.toolbar.run {
      title = "Настройки"
      // The menu listener below returns true for every item, so all clicks are consumed, but only
      // the logout item acts.
      inflateMenu(R.menu.menu_settings)
      setNavigationIcon(R.drawable.ic_arrow)
      setNavigationOnClickListener {
        // Back on the toolbar closes the whole host activity instead of popping the navigation
        // back stack.
        requireActivity().finish()
      }
      setOnMenuItemClickListener {
        when (it.itemId) {
          R.id.setting_logout -> {
            openLogoutDialog()
            true
          }

          else -> true
        }
      }
    }

    //Avatar
    binding.avatar.setOnSingleClickListener {
      selectImage()
    }

    //Phone
    binding.textInputPhone.setHelperText("Ваш номер телефона")

    //Loyalty
    binding.textInputLoyalty.setHelperText("Статус лояльности")

    //Profile
    binding.root.run {
      binding.textViewProfile.setOnSingleClickListener { openEditProfile() }
      binding.textInputProfile.run {
        setHelperText("Нажмите, чтобы изменить ваши данные")
        setOnSingleClickListener { openEditProfile() }
      }
    }

    //Cars
    binding.root.run {
      binding.textViewCar.setOnSingleClickListener { openMyCars() }
      binding.textInputCar.run {
        setHelperText("Ваша машина")
        setOnSingleClickListener { openMyCars() }
      }
    }

    //Payments
    binding.root.run {
      binding.textViewMethodPayment.setOnSingleClickListener { openMethodPayments() }
      binding.textInputMethodPayment.run {
        setHelperText("Способы оплаты")
        setOnSingleClickListener { openMethodPayments() }
      }
    }

    //FlashId
    binding.root.run {
      binding.textInputFlashId.run {
        setHelperText("Управление системой заправкой без устройства")
        setOnSingleClickListener { openFlashId() }
        // Both FlashID rows are hidden, so their click handlers stay unreachable until visibility
        // is changed.
        visibility = View.GONE

      }

      binding.textViewFlashId.run {
        setText("FlashID")
        setOnSingleClickListener { openFlashId() }
        visibility = View.GONE
      }
    }


    binding.root.run {
      binding.textInputFlashBack.run {
        setHelperText("Бонусная система")
        // The tap only asks the view model; navigation happens later in the flashBackEvents
        // observer.
        setOnSingleClickListener { viewModel.isHaveUserFriends() }
      }

      binding.textViewFlashBack.run {
        setText("Flash Back")
        setOnSingleClickListener { viewModel.isHaveUserFriends() }
      }
    }

    //Security
    binding.root.run {
      binding.textInputSecurity.run {
        setHelperText("Смена пароля, установка пин-кода")
        setOnSingleClickListener { openSecurity() }
      }
    }

    binding.root.run {
      binding.textViewSecurity.run {
        setText("Безопасность")
        setOnSingleClickListener { openSecurity() }
      }
    }

    //Notification
    binding.root.run {
      binding.textInputNotification.run {
        setHelperText("Настройка уведомлений")
        setOnSingleClickListener { openNotification() }
      }
      binding.textViewNotification.run {
        setText("Уведомления")
        setOnSingleClickListener { openNotification() }
      }
    }

    //Calculate
    binding.root.run {
      binding.textViewCalculator.run {
        setText("Калькулятор")
        setOnSingleClickListener { openCalculator() }
      }
    }

    //History
    binding.root.run {
      binding.textViewHistory.run {
        setText("История")
        setOnSingleClickListener { openHistory() }
      }
    }

    //Messages
    binding.root.run {
      binding.textViewMessage.run {
        setText("Сообщения")
        setOnSingleClickListener { openMessages() }
      }
    }

    //Instruction
    binding.root.run {
      binding.textViewDirections.run {
        setText("Инструкции")
        setOnSingleClickListener { openDirections() }
      }
    }

    //Contacts
    binding.root.run {
      binding.textViewContacts.run {
        setText("Контакты")
        setOnSingleClickListener { openContacts() }
      }
    }

    //Report
    binding.root.run {
      binding.textViewReport.run {
        setText("Сообщить о проблеме")
        setOnSingleClickListener { openReport() }
      }
    }

    //DarkUse = true, DarkUse = false
    binding.root.run {
      binding.switchTheme.run {
        setText("Использовать тёмную тему")
        // The saved value is applied before the listener is attached, so setting the initial state
        // does not call useDarkTheme.
        isChecked = viewModel.getUseDarkTheme()
        setOnCheckedChangeListener { buttonView, isChecked ->
          viewModel.useDarkTheme(isChecked)
        }
      }
    }

    // Observers are bound to the view lifecycle, so they are removed when the view is destroyed
    // and attached again when it is recreated.
    viewModel.viewState.observe(viewLifecycleOwner, Observer {
      renderProfileState(it.profileState)
    })

    // An empty invite list leads to the first-invite screen, existing invites to the invited list,
    // and a failure to a toast with the string resource the event carries.
    viewModel.flashBackEvents.observe(viewLifecycleOwner, Observer {
      when (it) {
        is SettingFlashBackEvents.EmptyInvitedFriendsUi -> findNavController().navigate(R.id.flashBackFirstInviteFragment)
        is SettingFlashBackEvents.HasInvitedFriendsUi -> findNavController().navigate(R.id.flashBackInvitedListFragment)
        is SettingFlashBackEvents.Fail -> toast(this, resources.getString(it.exceptionString))
      }
    })

    // Runs after all rows are wired, so a pending PIN deep link opens security on top of a fully
    // set-up settings screen.
    handleDeepLink()
  }

  /**
   * Empty leaves whatever the views already show; only Loaded overwrites the texts and reloads the
   * avatar.
   */
  private fun renderProfileState(profileState: ProfileState) = when (profileState) {
    ProfileState.Empty -> {
    }
    is ProfileState.Loaded -> {
      binding.textViewPhone.setText(profileState.phone)
      binding.textViewProfile.setText(profileState.fullName)
      binding.textViewCar.setText(profileState.defaultCar)
      binding.textViewMethodPayment.setText(profileState.bankCards)
      binding.textViewLoyalty.setText(profileState.loyaltyLevel)
      updatePhoto(profileState.avatarUrl, profileState.fullName)
    }
  }

  private fun updatePhoto(url: String?, fullName: String?) {
    // The base comes from the flashpay.images system property or the default, and the relative url
    // is appended without any separator, so the base's trailing slash must supply it; e.g. base
    // ending in "/" plus "avatars/7.jpg" gives base + "avatars/7.jpg".
    val imageUrl = System.getProperty("flashpay.images", "https://media.example/") + url

    // Both the placeholder and the error image are an Avatar drawn from the full name, so a failed
    // load still shows the initials-style avatar.
    Glide
        .with(this)
        .load(imageUrl)
        .apply(RequestOptions().placeholder(Avatar(fullName)).error(Avatar(fullName)))
        .into(binding.avatar)
  }

  private fun selectImage() {
    // The cropper picks the image through the system picker, which needs no storage permission
    // on these versions, and the legacy storage permissions are never granted there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      startCrop()
      return
    }

    // Both permissions are requested together, and allGranted below needs both to be granted
    // before cropping starts.
    val request = permissionsBuilder(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    ).build()

    request.addListener(object : PermissionRequest.Listener {
      override fun onPermissionsResult(result: List<PermissionStatus>) {
        if (result.allGranted()) {
          startCrop()
        } else {
          toast(this@SettingFragment, "Нет доступа к файловой системе")
        }

        // One-shot listener: detach itself after the first result
        request.removeListener(this)
      }
    })

    // The listener is attached before send so the result cannot arrive unobserved.
    request.send()
  }

  /**
   * A null uri lets the cropper ask the user to choose the image source itself, then crops it as a
   * free rectangle with guidelines shown.
   */
  internal fun startCrop() {
    val cropOptions = CropImageOptions()
    cropOptions.run {
      guidelines = CropImageView.Guidelines.ON
      cropShape = CropImageView.CropShape.RECTANGLE
    }

    cropImage.launch(
        CropImageContractOptions(
            uri = null,
            cropImageOptions = cropOptions
        )
    )
  }

  private fun openContacts() {
    // ACTION_DIAL only prefills the support number in the dialer and places no call, so no call
    // permission is needed.
    startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", getString(R.string.support_phone), null)))
  }

  private fun openReport() {
    // SENDTO with a mailto uri limits the chooser to apps that handle email addresses.
    val i = Intent(
        Intent.ACTION_SENDTO,
        Uri.fromParts("mailto", getString(R.string.support_mail), null)
    )
    i.putExtra(Intent.EXTRA_SUBJECT, "Поддержка Flash")
    i.putExtra(Intent.EXTRA_EMAIL, getString(R.string.support_mail))
    startActivity(Intent.createChooser(i, "Send email..."))
  }

  private fun openDirections() {
    startActivity(Intent(requireActivity(), InstructionActivity::class.java))
  }

  /**
   * Resolved only inside the view model factory, which runs after attachment, so requireActivity
   * does not throw here.
   */
  private val themeInteractor by lazy { ThemeInteractor(requireActivity()) }

    private fun openSecurity() {
        findNavController().navigate(R.id.securityFragment)
    }

    private fun handleDeepLink() {
        // Checked on every view creation, so the security screen opens each time needOpenPinLink
        // reports true.
        if (DeeplinkService.needOpenPinLink()) {
            openSecurity()
        }
    }
}
