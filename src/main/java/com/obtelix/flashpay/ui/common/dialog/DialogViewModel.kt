/*
 * Text and click callbacks that a dialog layout binds to.
 */
package com.obtelix.flashpay.ui.common.dialog

interface DialogViewModel {

    val title: String

    val body: String

    val positiveText: String

    val negativeText: String

    val isOnlyView: Boolean

    interface Handler {
        fun onWindowBackgroundClick()

        fun onPositiveClick()

        fun onNegativeClick()
    }
}
