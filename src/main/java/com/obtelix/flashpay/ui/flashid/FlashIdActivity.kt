/*
 * Hosts the Flash ID flow. In onCreate it applies the saved theme, injects ApiService and sets the
 * layout. On the first start it asks FlashIdViewModel whether a face is registered and picks one
 * of two navigation graphs. Back presses on two terminal screens close the activity instead of
 * popping the stack.
 */
package com.obtelix.flashpay.ui.flashid

import android.os.Bundle

import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.obtelix.flashpay.R
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.domain.ThemeInteractor
import com.obtelix.flashpay.domain.flashid.flashIdInteractor
import com.obtelix.flashpay.domain.profile.profileInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.ui.common.CommonActivity

import javax.inject.Inject

class FlashIdActivity : CommonActivity() {

    @Inject
    lateinit var apiService: ApiService

    lateinit var navController: NavController

    /**
     * Set once so that later onStart calls, such as returning from the background, do not call
     * setGraph again and reset the back stack.
     */
    private var graphRequested = false

    val viewModel: FlashIdViewModel by lazy {
        ViewModelProviders.of(this, BaseViewModelFactory {
            FlashIdViewModel(profileInteractor(apiService),flashIdInteractor(apiService))
        })[FlashIdViewModel::class.java]
    }

    private val themeInteractor: ThemeInteractor by lazy { ThemeInteractor(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Theme and injection run before super.onCreate so that views inflate with the chosen
        // theme and apiService is set before viewModel is first read.
        setTheme(themeInteractor.getTheme().themeId)
        (application as MyApp).netComponent?.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flash_id)
    }

    override fun onStart() {
        super.onStart()
        navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        // Show the auth flow when a face is already registered, otherwise the registration flow
        if (graphRequested) return
        graphRequested = true
        lifecycleScope.launchWhenStarted {
            if (viewModel.isFaceDefined()) {
                navController.setGraph(R.navigation.flash_id_auth_nav_graph)
            }else{
                navController.setGraph(R.navigation.flash_id_nav_graph)
            }
        }
    }

    override fun onBackPressed() {
        // Matches on the current destination's label; a null destination falls through to the
        // default back handling.
        when (navController.currentDestination?.label) {
            "FaceMainFragment" -> finish()
            "RegistrationSuccessFlashIdFragment" -> finish()
            else -> {
                super.onBackPressed()
            }
        }
    }
}
