/*
 * Hosts the settings screens in a navigation host and reacts to events from SettingsViewModel.
 * onCreate sets the stored theme and injects apiService before anything reads them, because the
 * lazy viewModel factory builds its interactors from apiService. A theme-change event recreates
 * the activity, so onCreate applies the new theme.
 */
package com.obtelix.flashpay.ui.settings

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.obtelix.flashpay.R
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.SettingActivityBinding
import com.obtelix.flashpay.domain.ThemeInteractor
import com.obtelix.flashpay.domain.auth.authorizationInteractor
import com.obtelix.flashpay.domain.flashback.flashBackInteractor
import com.obtelix.flashpay.domain.profile.profileInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.ui.common.CommonActivity
import com.obtelix.flashpay.ui.utils.toast
import javax.inject.Inject

class SettingsActivity : CommonActivity() {

    lateinit var binding: SettingActivityBinding

    lateinit var navController: NavController

    /**
     * Created on first access, which happens at the events observer after injection. The view
     * model is kept across recreate(), so the factory normally runs once.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, BaseViewModelFactory {
            SettingsViewModel(authorizationInteractor(apiService), themeInteractor, flashBackInteractor(apiService), profileInteractor(apiService))
        }).get(SettingsViewModel::class.java)
    }

    @Inject
    lateinit var apiService: ApiService

    internal val themeInteractor by lazy {
        ThemeInteractor(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(themeInteractor.getTheme().themeId) // Тема устанавливается до super.onCreate
        val netComponent = (application as MyApp).netComponent
        netComponent?.inject(this)

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.setting_activity)

        navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        // The savedInstanceState check stops a recreated activity, such as after a theme change,
        // from opening messages again. The intent extras become the destination's arguments.
        if (savedInstanceState == null && intent.getBooleanExtra("navigate_from_push", false)) {
            navController.navigate(R.id.messagesFragment, intent.extras)
        }

        viewModel.events.observe(this, Observer {
            when (it) {
                is SettingEvents.ChangeTheme -> {
                    // Rerunning onCreate lets setTheme pick up the newly stored theme.
                    recreate()
                }

                is SettingEvents.Message -> {
                    toast(this, it.text)
                }
            }
        })
    }
}
