/*
 * Full-screen styled dialog that binds a DialogViewModelImpl, with itself as click handler, to a
 * data-bound layout. Every click path (background, positive or negative) first dismisses the
 * dialog and runs onDismiss. Only after that does it run any button-specific listener, so
 * onDismiss always runs before the positive or negative callback.
 */
package com.obtelix.flashpay.ui.common.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.annotation.StringRes
import com.obtelix.flashpay.R
import com.obtelix.flashpay.databinding.DialogViewBinding

class StylishDialog(
    context: Context,
    title: String = "",
    body: String = "",
    @StringRes positiveText: Int? = R.string.label_ok,
    @StringRes negativeText: Int = R.string.label_close,
    isOnlyView: Boolean = false,
    positive: String? = null,
    private val onPositiveClickListener: (() -> Unit)? = null,
    private val onNegativeClickListener: (() -> Unit)? = null,
    private val onDismiss: (() -> Unit)? = null
) : Dialog(context, R.style.Dialog_NoTitle),
    DialogViewModel.Handler {

    private lateinit var binding: DialogViewBinding

    /**
     * Passing positiveText as null requires a non-null positive, since the label getter falls back
     * to it.
     */
    private val viewModel = DialogViewModelImpl(
        title,
        body,
        isOnlyView,
        positiveText,
        positive,
        negativeText,
        context
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        binding = DialogViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The binding must be assigned before these two lines; the layout reads its labels and
        // routes its clicks through them.
        binding.viewModel = viewModel
        binding.handler = this
    }

    private fun dismissAndNotify() {
        dismiss()
        onDismiss?.invoke()
    }

    override fun onWindowBackgroundClick() {
        dismissAndNotify()
    }

    override fun onPositiveClick() {
        dismissAndNotify()
        onPositiveClickListener?.invoke()
    }

    override fun onNegativeClick() {
        dismissAndNotify()
        onNegativeClickListener?.invoke()
    }

    companion object {
        /**
         * Relies on the defaults: OK and Close labels and no listeners.
         */
        fun newInstance(
            context: Context,
            title: String,
            body: String
        ) = StylishDialog(context, title, body)
    }
}
