/*
 * Supplies dialog text and resolves button labels from string resources through the given context.
 */
package com.obtelix.flashpay.ui.common.dialog

import android.content.Context

class DialogViewModelImpl(
    override val title: String,
    override val body: String,
    override val isOnlyView: Boolean,
    private val positiveTextRes: Int?,
    private val positive:String?,
    private val negativeTextRes: Int,
    private val context: Context
): DialogViewModel {

    /**
     * The resource id wins when present; when it is null, the literal positive text is required,
     * or this getter throws.
     */
    override val positiveText: String
        get() = positiveTextRes?.let{context.getString(it)} ?: positive!!


    override val negativeText: String
        get() = context.getString(negativeTextRes)

}
