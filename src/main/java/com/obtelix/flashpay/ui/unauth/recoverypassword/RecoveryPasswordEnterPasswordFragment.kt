package com.obtelix.flashpay.ui.unauth.recoverypassword

import com.obtelix.flashpay.R
import com.obtelix.flashpay.ui.settings.recovery.ChangePasswordEnterPasswordFragment

/** Password recovery from the login screen, new password step: it returns to the login screen. */
class RecoveryPasswordEnterPasswordFragment : ChangePasswordEnterPasswordFragment() {
    override val screenTitle = "Восстановление пароля"
    override val homeId = R.id.authFragment
}
