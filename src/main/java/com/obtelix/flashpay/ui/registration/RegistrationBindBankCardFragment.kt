/*
 * Binds a bank card during registration by showing the bind page in a WebView, loading the URL
 * from the activity-scoped RegistrationViewModel's bindBankCard. Each navigation the page attempts
 * is reduced to its query string, classified by handleBindCardUrl and passed to
 * viewModel.handleBindCard. The fragment then reacts to the view model's events by showing a
 * toast, swapping the WebView for a progress indicator, or finishing the activity and opening
 * ContainerActivity. Injection in onAttach must finish before viewModel is first read, because the
 * factory needs apiService.
 */
package com.obtelix.flashpay.ui.registration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.FragmentBankcardBinding
import com.obtelix.flashpay.domain.auth.authorizationInteractor
import com.obtelix.flashpay.domain.profile.profileInteractor
import com.obtelix.flashpay.domain.registration.registrationInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.tools.BindCardState
import com.obtelix.flashpay.tools.handleBindCardUrl
import com.obtelix.flashpay.ui.main.ContainerActivity
import com.obtelix.flashpay.ui.utils.toast
import javax.inject.Inject

/**
 * RegistrationBindBankCardFragment — фрагмент привязки банковской карты во время регистрации.
 *
 * Использует WebView для отображения страницы привязки карты по URL из ViewModel.
 * Результат обрабатывает через парсинг URL.
 */
class RegistrationBindBankCardFragment : Fragment() {

    // ViewBinding для доступа к элементам интерфейса
    private lateinit var binding: FragmentBankcardBinding

    // Внедрение сервиса API
    @Inject
    lateinit var apiService: ApiService

    /**
     * ViewModel с передачей интеракторов через BaseViewModelFactory.
     * Используется "ленивая" инициализация.
     */
    private val viewModel: RegistrationViewModel by lazy {
        // The factory runs only if the activity has no RegistrationViewModel yet; otherwise the
        // existing shared instance is returned and these interactors are never built.
        val factory = BaseViewModelFactory {
            RegistrationViewModel(
                registrationInteractor(apiService),
                authorizationInteractor(apiService),
                profileInteractor(apiService)
            )
        }
        ViewModelProviders.of(requireActivity(), factory)[RegistrationViewModel::class.java]
    }

    /**
     * Внедряем зависимости при присоединении фрагмента к Activity.
     */
    override fun onAttach(context: Context) {
        // apiService is set here and first used when onViewCreated touches the lazy viewModel; if
        // netComponent is null, injection is skipped and that first access throws for the
        // uninitialized lateinit.
        super.onAttach(context)
        (requireActivity().application as MyApp).netComponent?.inject(this)
    }

    /**
     * Создание разметки фрагмента.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBankcardBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Основной блок логики после создания представления.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Настройка WebView для отображения страницы привязки карты
        binding.bankCardWebView.apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // Posting to the main looper defers the view model call to a later message,
                    // after shouldOverrideUrlLoading has already returned.
                    Handler(Looper.getMainLooper()).post {
                        // Host and path are dropped, so the classification sees only the query
                        // part; a URL without a query gives null.
                        val url = request?.url?.query
                        when (handleBindCardUrl(url)) {
                            BindCardState.Failed -> viewModel.handleBindCard(isSuccess = false)
                            BindCardState.Success -> viewModel.handleBindCard(isSuccess = true)
                            // An unrecognised result is treated the same as a failure.
                            BindCardState.Unknown -> viewModel.handleBindCard(isSuccess = false)
                            // Nothing is reported to the view model here, so the WebView simply
                            // keeps loading.
                            BindCardState.UnParseUrl -> {
                                // Пустая операция
                            }
                        }
                    }
                    // Returns the default result, so the WebView still loads the URL; the handling
                    // above only observes navigations and never blocks them.
                    return super.shouldOverrideUrlLoading(view, request)
                }

                override fun onPageFinished(view: WebView, url: String) {
                    // After each finished page, this runs script that passes the page's whole html
                    // markup to window.HTMLOUT.showHTML.
                    binding.bankCardWebView.loadUrl(LOAD_URL)
                }
            }
        }

        // При нажатии на "Пропустить" передаём false (карта не добавлена)
        binding.btnSkip.setOnClickListener { viewModel.handleBindCard(isSuccess = false) }

        // Подписка на события из ViewModel
        viewModel.event.observe(viewLifecycleOwner) { event ->
            when (event) {
                is RegistrationEvents.Message -> toast(event.text)
                is RegistrationEvents.LoadingState -> {
                    // Индикатор загрузки вместо WebView
                    binding.bankCardWebView.visibility = if (event.isLoading) View.GONE else View.VISIBLE
                    // The progress view is visible exactly when the WebView is hidden, so only one
                    // of them shows at a time.
                    binding.progress.root.visibility = if (event.isLoading) View.VISIBLE else View.GONE
                }
                RegistrationEvents.OpenMain -> {
                    // Переход к главному контейнеру приложения
                    requireActivity().finish()
                    startActivity(Intent(requireActivity(), ContainerActivity::class.java))
                }
                else -> {}
            }
        }

        // Загрузка URL привязки карты
        val apiUrl = checkNotNull(viewModel.bindBankCard?.url) { "bind url is not defined" }
        // The check above throws IllegalStateException with "bind url is not defined" if
        // bindBankCard or its url is null, so the view model must hold the bind data before this
        // screen opens.
        binding.bankCardWebView.loadUrl(apiUrl)
    }

    /**
     * HTMLOUT is the name of the JavaScript object that LOAD_URL calls.
     */
    companion object {
        // Имя JavaScript-интерфейса
        const val HTMLOUT = "HTMLOUT"

        // JS-команда для получения HTML-кода страницы
        const val LOAD_URL =
            "javascript:window.$HTMLOUT.showHTML" + "('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');"
    }
}
