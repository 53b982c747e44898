/*
 * A ViewModel factory that ignores the requested class and returns whatever the creator lambda
 * builds, cast unchecked.
 */
package com.obtelix.flashpay.tools

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BaseViewModelFactory<out T>(val creator: () -> T) :
	ViewModelProvider.Factory {
	@Suppress("UNCHECKED_CAST")
	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		return creator.invoke() as T
	}
}
