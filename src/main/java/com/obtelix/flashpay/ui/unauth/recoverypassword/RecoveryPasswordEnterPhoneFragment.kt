package com.obtelix.flashpay.ui.unauth.recoverypassword

import com.obtelix.flashpay.R
import com.obtelix.flashpay.ui.settings.recovery.ChangePasswordEnterPhoneFragment

/** Password recovery from the login screen, phone step: the settings' step under its own title. */
class RecoveryPasswordEnterPhoneFragment : ChangePasswordEnterPhoneFragment() {
    override val screenTitle = "Восстановление пароля"
    override val enterCodeId = R.id.recoveryPasswordEnterCodeFragment
}
