package com.obtelix.flashpay.ui.messages

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.obtelix.flashpay.R
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.repository.messageRepository
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.FragmentMessagesBinding
import com.obtelix.flashpay.domain.message.MessageModel
import com.obtelix.flashpay.metrica.PushesEvent
import com.obtelix.flashpay.tools.BaseViewModelFactory
import javax.inject.Inject

/**
 * Lists the user's messages and shows a tapped one in a dialog. onAttach injects apiService before
 * the lazy viewModel first reads it in onViewCreated. onViewCreated then wires the toolbar, the
 * adapter and two LiveData observers. When the screen opens from a push, it reports the open once
 * and shows the first message as soon as loading ends. The "push_reported" and
 * "navigate_from_push" argument flags keep a recreated view from repeating either step.
 */
class MessagesFragment : Fragment() {

    @Inject
    lateinit var apiService: ApiService
    private lateinit var binding:FragmentMessagesBinding
    /**
     * Reading this before onAttach has run would hit the uninitialized lateinit apiService.
     */
    private val viewModel: MessagesViewModel by lazy {
        ViewModelProviders.of(this, BaseViewModelFactory {
            MessagesViewModel(messageRepository(apiService))
        })
            .get(MessagesViewModel::class.java)
    }

    /**
     * The adapter lives as long as the fragment instance, so every new view reattaches the same
     * adapter and click handler.
     */
    private val myPageListAdapter = MessageAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as MyApp).netComponent?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMessagesBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is a var because the loading observer below clears it once the message is shown, so
        // later loads don't reopen it.
        var isNeedOpenMessage = arguments?.getBoolean("navigate_from_push") == true
        // The flag is written back into arguments, so a recreated view skips a second report.
        if (isNeedOpenMessage && arguments?.getBoolean("push_reported") != true) {
            PushesEvent().reportPushOpened()
            arguments?.putBoolean("push_reported", true)
        }

        val toolbar = binding.toolbar
        toolbar.title = "Сообщения"
        toolbar.setNavigationIcon(R.drawable.ic_arrow)
        toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        myPageListAdapter.onClick = { message -> openMessage(message) }

        binding.recyclerView.adapter = myPageListAdapter

        // Each new PagedList from the view model replaces the adapter's list, and DiffUtil works
        // out the changed rows.
        viewModel.messageLiveData?.observe(viewLifecycleOwner, Observer {
            myPageListAdapter.submitList(it)
        })

        viewModel.loading.observe(viewLifecycleOwner, Observer { isLoading ->
            binding.progress.root.visibility = if (isLoading) View.VISIBLE else View.GONE
            // When opened from a push, show the first message once the list has loaded
            if (!isLoading && isNeedOpenMessage) {
                // If the list is still empty, the flag stays set and the next finished load tries
                // again.
                if (myPageListAdapter.currentList?.size ?: 0 > 0) {
                    myPageListAdapter.currentList?.first()?.let { openMessage(it) }
                    isNeedOpenMessage = false
                    // Clearing the argument as well stops a recreated view from opening the first
                    // message again.
                    arguments?.putBoolean("navigate_from_push", false)
                }
            }
        })
    }

    /**
     * The dialog is built and shown at once, and it isn't kept by the fragment.
     */
    private fun openMessage(message: MessageModel) = AlertDialog.Builder(requireContext(), R.style.AppTheme_Dialog)
        .setTitle(message.title)
        .setMessage(message.message)
        .setPositiveButton(R.string.close) { dialog, _ -> dialog.dismiss() }
        .show()
}
