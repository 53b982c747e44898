package com.obtelix.flashpay.ui.profile.gender

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.obtelix.flashpay.R

/**
 * The dialog lists the entries of sex_array and reports the tapped index to the host, then closes.
 */
@Deprecated("not used")
class GenderDialogFragment : DialogFragment() {

    /* The activity that creates an instance of this dialog fragment must
    * implement this interface in order to receive event callbacks. */
    @Deprecated("not used")
    interface NoticeDialogListener {
        @Deprecated("not used")
        fun onDialogClick(which: Int)
    }

    // Use this instance of the interface to deliver action events
    private var listener: NoticeDialogListener? = null

    // Override the Fragment.onAttach() method to instantiate the NoticeDialogListener
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Verify that the host implements the callback interface
        try {
            // Instantiate the NoticeDialogListener so we can send events to the host
            listener = if(targetFragment != null) {
                // A target fragment takes priority over the host activity as the receiver of the
                // tapped index.
                targetFragment as NoticeDialogListener
            } else {
                context as NoticeDialogListener
            }
        } catch (e: ClassCastException) {
            // The host doesn't implement the interface, throw exception
            throw ClassCastException("$context must implement NoticeDialogListener")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext(), R.style.AppTheme_Dialog)

            // Set the dialog title
            .setTitle(R.string.pick_sex)
            // Specify the list array and the listener through which
            // to receive callbacks when items are selected
            .setItems(R.array.sex_array) { dialog, which ->
                listener?.onDialogClick(which)
                // Allows closing even after the host's state has been saved, where a plain dismiss
                // would throw.
                dismissAllowingStateLoss()
            }
            .create()
    }

    /**
     * The listener is cleared so the dialog holds no reference to a host it is no longer attached
     * to.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
