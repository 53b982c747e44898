/*
 * Shows a paged list of messages in a RecyclerView. messageCallback tells the paging adapter which
 * items changed, messageHolder finds the three text views of an inflated item_message row, and
 * MessageAdapter creates holders, fills them with title, message text and dateTime, and passes a
 * tapped message to onClick.
 */
package com.obtelix.flashpay.ui.messages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obtelix.flashpay.R
import com.obtelix.flashpay.domain.message.MessageModel
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener

/**
 * Both checks use the same equality, so a message whose fields change counts as a different item,
 * removed and inserted rather than updated in place.
 */
val messageCallback = object : DiffUtil.ItemCallback<MessageModel>() {

    override fun areItemsTheSame(
        oldItem: MessageModel,
        newItem: MessageModel
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: MessageModel,
        newItem: MessageModel
    ): Boolean {
        return oldItem == newItem
    }
}

fun messageHolder(
    view: View
): MessageHolder {

    val titleView = view.findViewById<TextView>(R.id.textViewTitle)
    val descriptionView = view.findViewById<TextView>(R.id.textViewDescription)
    val dateView = view.findViewById<TextView>(R.id.textViewDate)

    return MessageHolder(
        view,
        titleView,
        descriptionView,
        dateView
    )
}

class MessageAdapter : PagedListAdapter<MessageModel, MessageHolder>(messageCallback) {
    var onClick: ((message:MessageModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_message, parent, false)
        val holder = messageHolder(view)

        // The listener is attached once per holder, so the position is read when the tap happens,
        // because the holder may since have been rebound to another row.
        holder.view.setOnSingleClickListener {
            // NO_POSITION means the holder is removed or awaiting layout, and such taps are
            // ignored.
            val message = holder.adapterPosition
                .takeIf { it != RecyclerView.NO_POSITION }
                ?.let { getItem(it) }
            if (message != null)
                onClick?.invoke(message)
        }

        return holder
    }

    override fun onBindViewHolder(holder: MessageHolder, position: Int) {
        val message = getItem(position)
        // A null item leaves the holder showing whatever text it was last bound with.
        if (message != null) {
            holder.bind(message.title, message.message, message.dateTime)
        }
    }
}
