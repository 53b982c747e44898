/*
 * Shows the success screen of a non-freeze purchase, whose only action is a cancel button that
 * calls cancelFilling on the view model. The view model is obtained with activityViewModels, so
 * this fragment uses the same instance that any other fragment of the host activity gets.
 */
package com.obtelix.flashpay.ui.purchase.non_freeze

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.FragmentSuccessNonFreezeBinding
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener
import javax.inject.Inject

class NonFreezeSuccessPurchaseFragment : Fragment() {
    @Inject
    lateinit var service: ApiService

    /**
     * Scoped to the host activity rather than to this fragment, so its state outlives this
     * fragment's view.
     */
    private val viewModel by activityViewModels<NonFreezeViewModel>()

    /**
     * Injection runs on attach, before any view is created; when netComponent is null, the call is
     * skipped and service is left unset.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as MyApp).netComponent?.inject(this)
    }

    @SuppressLint("UseGetLayoutInflater")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSuccessNonFreezeBinding.inflate(inflater)
        binding.apply {
            buttonCancel.setOnSingleClickListener{
                viewModel.cancelFilling()
            }
        }
        return binding.root
    }
}
