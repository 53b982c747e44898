/*
 * Parses the wait time in the registration reply, in seconds, before a new code can be requested.
 */
package com.obtelix.flashpay.data.dto.registration

import com.google.gson.annotations.SerializedName

class RegistrationResultDto(@SerializedName("second_before_new_send") val secondBeforeNewSend: Int)
