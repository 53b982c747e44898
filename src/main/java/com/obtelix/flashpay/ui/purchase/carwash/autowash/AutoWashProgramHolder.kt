/*
 * Holds the views of one program row and draws it: the button shows the program name, and the
 * frame gets the action background when the program equals the current selection and the bordered
 * one otherwise.
 */
package com.obtelix.flashpay.ui.purchase.carwash.autowash

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.obtelix.flashpay.R
import com.obtelix.flashpay.domain.carwash.model.CarWashProgramModel
import com.obtelix.flashpay.ui.utils.vectorDrawable

class AutoWashProgramHolder constructor(
    val view: View,
    val frame: FrameLayout,
    val button: Button
) : RecyclerView.ViewHolder(view) {
    fun bind(program: CarWashProgramModel, selectedProgram: CarWashProgramModel?) {
        button.text = program.programName
        frame.background = if (program == selectedProgram) vectorDrawable(view, R.drawable.action_button)
        else vectorDrawable(view, R.drawable.button_only_border)
    }
}
