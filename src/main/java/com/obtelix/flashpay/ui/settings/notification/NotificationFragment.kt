/*
 * Shows the notification settings screen, where SMS, email and push switches pass user toggles to
 * a NotificationViewModel. The view model is built from profile and push interactors over an
 * injected ApiService. It reports back through two LiveData streams: state sets switch positions,
 * and events drive toasts and the progress overlay. Both streams are observed only while the view
 * exists. Injection in onAttach must run before the lazily created view model is first used.
 */
package com.obtelix.flashpay.ui.settings.notification

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import com.obtelix.flashpay.R
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.FragmentNotificationBinding
import com.obtelix.flashpay.domain.notification.pushInteractor
import com.obtelix.flashpay.domain.profile.profileInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.ui.utils.toast
import javax.inject.Inject

class NotificationFragment : Fragment() {

    /**
     * Filled by the app's network component in onAttach, and read by the view model factory, so it
     * must be set before viewModel is first touched.
     */
    @Inject
    lateinit var apiService: ApiService

    private lateinit var binding: FragmentNotificationBinding

    /**
     * Created on first access in onViewCreated; ViewModelProviders keeps one instance per fragment
     * across configuration changes, so the factory lambda runs only when none exists yet.
     */
    private val viewModel: NotificationViewModel by lazy {
        ViewModelProviders.of(
            this,
            BaseViewModelFactory {
                NotificationViewModel(
                    requireActivity().application,
                    profileInteractor(apiService),
                    pushInteractor(apiService)
                )
            }
        ).get(NotificationViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as MyApp).netComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentNotificationBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar: Toolbar = binding.toolbar
        toolbar.title = "Уведомления"
        toolbar.setNavigationIcon(R.drawable.ic_arrow)
        toolbar.setNavigationOnClickListener {
            val navController = toolbar.findNavController()

            navController.navigateUp()
        }

        // Each state variant sets only its own switches, so a LoadedPush leaves the SMS and email
        // switches as they last were, and vice versa.
        viewModel.state.observe(viewLifecycleOwner) { state ->

            when (state) {

                NotificationsState.Empty -> {
                }

                is NotificationsState.Loaded -> {
                    binding.switchSms.isChecked = state.isEnabledSms
                    binding.switchEmail.isChecked = state.isEnabledEmail
                }

                is NotificationsState.LoadedPush -> {
                    binding.switchPush.isChecked = state.isEnabledPush
                }
            }
        }

        viewModel.events.observe(viewLifecycleOwner) { event ->

            when (event) {

                is NotificationEvents.Message -> {
                    toast(event.text)
                }

                is NotificationEvents.LoadingState -> {
                    // GONE rather than INVISIBLE, so the idle overlay takes up no layout space.
                    binding.progress.root.visibility = if (event.isLoading) View.VISIBLE else View.GONE
                }
            }
        }

        binding.switchSms.setOnCheckedChangeListener { _, isChecked ->
            viewModel.changeSmsNotification(isChecked)
        }

        binding.switchEmail.setOnCheckedChangeListener { _, isChecked ->
            viewModel.changeEmailNotification(isChecked)
        }

        binding.switchPush.setOnCheckedChangeListener { _, isChecked ->
            viewModel.changePushNotification(isChecked)
        }

        // Called after the observers and listeners are registered, so whatever the view model
        // posts in response is rendered.
        viewModel.checkPush()
    }
}
