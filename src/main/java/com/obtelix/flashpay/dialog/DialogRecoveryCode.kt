/*
 * Yes/no confirmation dialog: either choice closes it, and only the yes view then runs the
 * callback passed in.
 */
package com.obtelix.flashpay.dialog

import com.obtelix.flashpay.base.BaseDialog
import com.obtelix.flashpay.databinding.DialogRecoveryCodeBinding

class DialogRecoveryCode(
    private val positiveClick: () -> Unit
) : BaseDialog<DialogRecoveryCodeBinding>() {

    override fun initializeBinding(): DialogRecoveryCodeBinding {
        return DialogRecoveryCodeBinding.inflate(layoutInflater)
    }

    override fun setupUi() {
        with(binding) {
            tvYes.setOnClickListener {
                // Dismisses before invoking, so the callback runs while the dialog is already
                // closing.
                dismiss()
                positiveClick.invoke()
            }
            tvNot.setOnClickListener {
                dismiss()
            }
        }
    }

    companion object {
        const val TAG = "DialogRecoveryCode"
    }
}
