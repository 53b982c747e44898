/*
 * Wraps a shared search layout in an AlertDialog with the dialog theme and a cancel button, then
 * returns that same inflated view as the fragment's view so subclasses can find its widgets in
 * onViewCreated.
 */
package com.obtelix.flashpay.ui.profile

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.obtelix.flashpay.R

open class BaseDialogFragment : DialogFragment() {

    private lateinit var viewDialog: View

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(context)
        viewDialog = inflater.inflate(R.layout.search_dialog_fragment, null)
        val builder = AlertDialog.Builder(requireContext(), R.style.AppTheme_Dialog)
        builder.setView(viewDialog)
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
        return builder.create()
    }

    /**
     * This depends on onCreateDialog having run first; otherwise the lateinit view is unset and
     * reading it throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = viewDialog
}
