/*
 * Shows the promo page in a WebView once the shared view model has refreshed the user's token.
 * When the view is created, it starts the refresh and observes state and events. A state with
 * loading finished and a token present triggers openWebView, which stores the token as an auth_jwt
 * cookie for the promo URL, enables JavaScript and DOM storage, and loads the page. A refresh
 * error shows a toast and closes the activity, and the back button defers to the activity's back
 * handling.
 */
package com.obtelix.flashpay.ui.promo_webview

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.FragmentPromoWebViewBinding
import com.obtelix.flashpay.domain.ThemeInteractor
import com.obtelix.flashpay.domain.auth.authorizationInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import javax.inject.Inject

class PromoWebViewFragment : Fragment() {

    @Inject
    lateinit var apiService: ApiService

    /**
     * Scoped to the activity, so this is the same instance in which the activity stored promoUrl.
     */
    private val viewModel: PromoWebViewFragmentViewModel by lazy {
        ViewModelProviders.of(requireActivity(), BaseViewModelFactory {
            PromoWebViewFragmentViewModel(authorizationInteractor(apiService))
        }).get(PromoWebViewFragmentViewModel::class.java)
    }

    private val themeInteractor by lazy { ThemeInteractor(requireActivity()) }
    lateinit var binding: FragmentPromoWebViewBinding

    private var webViewOpened = false

    /**
     * Injection happens here so apiService is set before the lazy view model is first read in
     * onViewCreated.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as MyApp).netComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FrameLayout {
        binding = FragmentPromoWebViewBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The refresh starts before the observers are attached, and LiveData still delivers the
        // latest value once observation begins.
        viewModel.refreshToken()
        setupListener()
        observeFragmentState()
        observeFragmentEvent()
    }

    private fun setupListener() {
        binding.ivBack.setOnClickListener {
            viewModel.clickBackButton()
        }
    }

    private fun observeFragmentEvent() {
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is PromoWebViewFragmentEvent.RefreshError -> {
                    Toast.makeText(requireContext(), it.error, Toast.LENGTH_SHORT).show()
                    requireActivity().finish()
                }

                is PromoWebViewFragmentEvent.OnBack -> requireActivity().onBackPressed()
            }
        }
    }

    private fun observeFragmentState() {
        viewModel.state.observe(viewLifecycleOwner) {
            binding.pbProgress.isVisible = it.isLoading

            // Example: a state with isLoading false and a token set opens the page. While loading,
            // or without a token, only the progress bar changes.
            if (!it.isLoading && it.token != null) {
                openWebView(it.token)
            }
        }
    }

    private fun openWebView(token: String) = with(binding.wvPromo) {
        if (!webViewOpened) {

            isVisible = true
            clearCache(true)
            clearHistory()

            // The token reaches the page as a cookie covering the whole site path.
            val cookie = "auth_jwt=$token; path=/"

            CookieManager.getInstance().apply {
                acceptCookie()

                var url = viewModel.promoUrl
                if (url == null) {
                    url = "https://app.example/v3/"
                }

                setCookie(url, cookie)
                // Third-party cookies are allowed for this WebView, so embedded content from other
                // hosts can use cookies too.
                setAcceptThirdPartyCookies(binding.wvPromo, true)
            }

            settings.javaScriptEnabled = true
            settings.allowContentAccess = true
            settings.domStorageEnabled = true


            webChromeClient = WebChromeClient()
            webViewClient = object : WebViewClient() {

                // The base callback is forwarded only when the view model accepts the URL.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    if (viewModel.checkUrlForStart(url)) {
                        super.onPageStarted(view, url, favicon)
                    }
                }
            }

            loadUrl(viewModel.promoUrl ?: "")
        }
    }
}
