/*
 * Hosts the promo web page in a navigation graph and passes the promo URL from the launching
 * intent to a view model. That view model is scoped to this activity, so the fragment that fetches
 * a token and loads the page sees the URL set in onStart. Back presses pop the navigation stack
 * first. When nothing is left to pop, the app's main container restarts as a fresh task.
 */
package com.obtelix.flashpay.ui.promo_webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.obtelix.flashpay.R
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.domain.ThemeInteractor
import com.obtelix.flashpay.domain.auth.authorizationInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.ui.common.CommonActivity
import com.obtelix.flashpay.ui.main.ContainerActivity
import javax.inject.Inject

class PromoWebViewActivity : CommonActivity() {

    @Inject
    lateinit var apiService: ApiService

    private val themeInteractor by lazy { ThemeInteractor(this) }
    lateinit var navController: NavController

    /**
     * A missing extra becomes an empty string.
     */
    private val promoUrl: String by lazy {
        intent.getStringExtra(PROMO_URL) ?: ""
    }

    private val viewModel: PromoWebViewFragmentViewModel by lazy {
        ViewModelProviders.of(this, BaseViewModelFactory {
            PromoWebViewFragmentViewModel(authorizationInteractor(apiService))
        }).get(PromoWebViewFragmentViewModel::class.java)
    }

    /**
     * Injection runs first because the lazy view model needs apiService. The theme is set before
     * super.onCreate so the inflated views use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as MyApp).netComponent?.inject(this)
        setTheme(themeInteractor.getTheme().themeId)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promo_web_view)
    }

    override fun onStart() {
        super.onStart()
        viewModel.promoUrl = promoUrl
        navController = Navigation.findNavController(this, R.id.nav_promo_webview_fragment)
    }

    override fun onBackPressed() {
        // popBackStack returns false when nothing can be popped. In that case the task is cleared
        // and ContainerActivity starts in its place, rather than the activity simply finishing.
        if (!navController.popBackStack()) {
            val intent = Intent(this, ContainerActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }

    companion object {
        private const val PROMO_URL = "promo_url"

        /**
         * Stores the URL under PROMO_URL, the key that the promoUrl property reads back.
         */
        fun getIntent(context: Context, url: String): Intent {
            val intent = Intent(context, PromoWebViewActivity::class.java)
            intent.putExtra(PROMO_URL, url)
            return intent
        }
    }
}
