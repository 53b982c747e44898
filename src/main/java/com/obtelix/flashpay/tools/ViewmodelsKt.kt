package com.obtelix.flashpay.tools

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

/**
 * it's important to note that the instance that will be provided is scoped to the fragment activity,
 * not the fragment itself. This means that different fragments will have access to the same data.
 */
inline fun <reified T : ViewModel> Fragment.getViewModelByActivity(
    noinline creator: (() -> T)? = null
): T {
    // Without a creator the provider's default factory builds T, so T needs a constructor that
    // factory can call.
    return if (creator == null) {
        ViewModelProviders.of(requireActivity()).get(T::class.java)
    } else {
        // The creator runs only when the activity's store holds no T yet; otherwise the existing
        // instance is returned.
        ViewModelProviders.of(requireActivity(),
                BaseViewModelFactory(creator = creator)
        ).get(T::class.java)
    }
}

/**
 * it's important to note that the instance that will be provided is scoped to the fragment,
 */
inline fun <reified T : ViewModel> Fragment.getViewModel(
    noinline creator: (() -> T)? = null
): T {
    // Scoped to this fragment: cleared with it and not shared with sibling fragments.
    return if (creator == null) {
        ViewModelProviders.of(this).get(T::class.java)
    } else {
        ViewModelProviders.of(this,
                BaseViewModelFactory(creator = creator)
        ).get(T::class.java)
    }
}

/**
 * Activity scope, so fragments calling getViewModelByActivity for the same T get this instance.
 */
inline fun <reified T : ViewModel> FragmentActivity.getViewModel(
    noinline creator: (() -> T)? = null
): T {
    return if (creator == null) {
        ViewModelProviders.of(this).get(T::class.java)
    } else {
        ViewModelProviders.of(this,
                BaseViewModelFactory(creator = creator)
        ).get(T::class.java)
    }
}
