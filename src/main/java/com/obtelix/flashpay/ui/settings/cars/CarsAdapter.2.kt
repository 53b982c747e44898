package com.obtelix.flashpay.ui.settings.cars

import android.view.View

import com.obtelix.flashpay.R

/**
 * The layout passed in must contain both textViewId and imageViewId, because findViewById returns
 * null for an id it does not find.
 */
fun carHolder(view: View): CarHolder {
    return CarHolder(
        itemView = view,
        textView = view.findViewById(R.id.textViewId),
        imageView = view.findViewById(R.id.imageViewId)
    )
}
