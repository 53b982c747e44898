/*
 * Dialog that only inflates the add-bank-card layout and attaches no listeners of its own.
 */
package com.obtelix.flashpay.dialog

import com.obtelix.flashpay.base.BaseDialog
import com.obtelix.flashpay.databinding.DialogAddBankCardBinding

class DialogAddBankCard : BaseDialog<DialogAddBankCardBinding>() {

    override fun initializeBinding(): DialogAddBankCardBinding {
        return DialogAddBankCardBinding.inflate(layoutInflater)
    }
}
