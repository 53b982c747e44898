/*
 * Hosts a WebView that loads the card-binding url held by the shared MethodsPaymentViewModel and
 * turns that page's navigations into a bind result for the view model. Injection in onAttach must
 * run before the lazy viewModel is first read, because its factory needs apiService. Results come
 * back as MethodsPaymentEvents: messages become toasts, Return pops back to the payment methods
 * screen, and LoadingState swaps the WebView for a progress view.
 */
package com.obtelix.flashpay.ui.settings.methodpayment

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.obtelix.flashpay.R
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.FragmentBankcardBinding
import com.obtelix.flashpay.di.component.NetComponent
import com.obtelix.flashpay.domain.profile.profileInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.tools.BindCardState
import com.obtelix.flashpay.tools.handleBindCardUrl
import com.obtelix.flashpay.ui.utils.toast
import javax.inject.Inject

class BindBankCardFragment : Fragment() {

    @Inject
    lateinit var apiService: ApiService
    private lateinit var binding: FragmentBankcardBinding

    /**
     * Scoped to the activity, so this instance and its bindBankCard url are shared with the
     * activity's other fragments; the factory runs only when no instance exists yet.
     */
    private val viewModel: MethodsPaymentViewModel by lazy {
        ViewModelProviders.of(
            requireActivity(),
            BaseViewModelFactory {
                MethodsPaymentViewModel(profileInteractor(apiService))
            }).get(MethodsPaymentViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val appComponent: NetComponent? =
            (requireActivity().application as MyApp).netComponent
        // With a null netComponent nothing is injected, and apiService stays uninitialized, so
        // creating the view model here would throw.
        appComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBankcardBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.bankCardWebView) {
            settings.javaScriptEnabled = true
            settings.allowContentAccess = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Each navigated url's query is parsed and the outcome posted to the main
                    // looper: Success reports true, Failed and Unknown report false, and
                    // UnParseUrl is ignored.
                    Handler(Looper.getMainLooper()).post {
                        when (handleBindCardUrl(request?.url?.query)) {
                            BindCardState.Failed -> {
                                viewModel.handleBindCard(false)
                            }
                            BindCardState.Success -> {
                                viewModel.handleBindCard(true)
                            }
                            BindCardState.Unknown -> {
                                viewModel.handleBindCard(false)
                            }
                            BindCardState.UnParseUrl -> {
                                //nothing
                            }
                        }

                    }
                    // Returning super's value lets the WebView keep loading the url; the posted
                    // check runs afterward.
                    return super.shouldOverrideUrlLoading(view, request)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    // A finished page whose url contains the redirectUrl string also counts as
                    // success, separately from the query check.
                    if (view?.url != null && view.url!!.contains(getString(R.string.redirectUrl))) {
                        viewModel.handleBindCard(true)
                    }
                    super.onPageFinished(view, url)
                }

            }
        }
        binding.btnSkip.text = "Отмена"
        // Cancelling reports a failed bind.
        binding.btnSkip.setOnClickListener {
            viewModel.handleBindCard(false)
        }

        // Tied to viewLifecycleOwner, so the observer ends with the view rather than the fragment.
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is MethodsPaymentEvents.Message -> {
                    toast(it.text)
                }
                is MethodsPaymentEvents.Return -> {
                    // Inclusive is false, so methodPaymentsFragment stays on the back stack.
                    findNavController().popBackStack(R.id.methodPaymentsFragment, false)
                }
                is MethodsPaymentEvents.LoadingState -> {
                    binding.progress.root.visibility = if (it.isLoading) View.VISIBLE else View.GONE
                    binding.bankCardWebView.visibility = if (it.isLoading) View.GONE else View.VISIBLE
                }
                is MethodsPaymentEvents.OpenEnterBankCard -> {
                }
            }
        }

        // bindBankCard must be set before this screen opens, or the fragment throws here.
        binding.bankCardWebView.loadUrl(
            viewModel.bindBankCard?.url
                ?: throw IllegalStateException("bind url is not defined")
        )
    }
}
