package com.obtelix.flashpay.ui.registration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.FragmentAddBankCardBinding
import com.obtelix.flashpay.R
import com.obtelix.flashpay.domain.auth.authorizationInteractor
import com.obtelix.flashpay.domain.profile.profileInteractor
import com.obtelix.flashpay.domain.registration.registrationInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.ui.main.ContainerActivity
import com.obtelix.flashpay.ui.utils.toast
import javax.inject.Inject

/**
 * RegistrationAddBankCardFragment — фрагмент для добавления (привязки) банковской карты
 *
 * Этот фрагмент позволяет пользователю либо пропустить добавление карты,
 * либо перейти к привязке новой карты через [RegistrationBindBankCardFragment].
 *
 * Также обрабатывает события, связанные с регистрацией:
 * - отображение сообщений (Toast)
 * - переход в главный экран [ContainerActivity] по событию OpenMain
 */
class RegistrationAddBankCardFragment : Fragment() {

    /** Binding для доступа к элементам разметки */
    private lateinit var binding: FragmentAddBankCardBinding

    /** Внедряемый сервис API */
    @Inject
    lateinit var apiService: ApiService

    /**
     * ViewModel с полученными интеракторами через фабрику [BaseViewModelFactory].
     *
     * Зависимости:
     * - [registrationInteractor]
     * - [authorizationInteractor]
     * - [profileInteractor]
     */
    val viewModel: RegistrationViewModel by lazy {
        // The factory runs only when the activity does not yet hold a RegistrationViewModel, so
        // apiService must already be injected before the first read of viewModel.
        val factory = BaseViewModelFactory {
            RegistrationViewModel(
                registrationInteractor(apiService),
                authorizationInteractor(apiService),
                profileInteractor(apiService)
            )
        }
        // The ViewModel is scoped to the activity, so RegistrationBindBankCardFragment gets this
        // same instance and sees the same state and events.
        return@lazy ViewModelProviders.of(requireActivity(), factory)[RegistrationViewModel::class.java]
    }

    /**
     * Внедрение зависимостей через компонент сетевого модуля.
     */
    override fun onAttach(context: Context) {
        ((requireActivity().application) as MyApp).netComponent?.inject(this)
        // Injection happens here, before onViewCreated first touches viewModel, because the lazy
        // factory reads apiService.
        super.onAttach(context)
    }

    /**
     * Создаёт и инициализирует разметку фрагмента.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        binding = FragmentAddBankCardBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Основная логика фрагмента: настройка кнопок и подписка на события ViewModel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Кнопка пропуска — сообщает ViewModel, что карта не привязана
        binding.btnSkip.setOnClickListener { viewModel.handleBindCard(isSuccess = false) }

        // Кнопка перехода к фрагменту привязки карты
        binding.bNext.setOnClickListener {
            // Navigation is by destination id. The target fragment reads its bind URL from the
            // shared activity-scoped ViewModel.
            findNavController().navigate(R.id.registrationBindBankCardFragment)
        }

        // Подписка на события из ViewModel
        viewModel.event.observe(viewLifecycleOwner) { event ->
            when (event) {
                is RegistrationEvents.Message -> toast(event.text)
                // Finishing the hosting activity means Back from ContainerActivity does not return
                // to the registration screens.
                RegistrationEvents.OpenMain -> {
                    // Завершаем текущую Activity и открываем ContainerActivity
                    requireActivity().finish()
                    startActivity(Intent(requireActivity(), ContainerActivity::class.java))
                }
                else -> {}
            }
        }
    }

}
