/*
 * Builds DiffUtil callbacks: one compares a single old and new value, the other compares two lists
 * element by element using equals.
 */
package com.obtelix.flashpay.tools

import androidx.recyclerview.widget.DiffUtil

/**
 * Both sides count as one-item lists at the same position, so the only possible result is a change
 * of contents, which hands the given payload to the adapter.
 */
fun <T> diff(old: T, new: T, payload: Any? = null) = object : DiffUtil.Callback() {
	override fun getOldListSize() = 1

	override fun getNewListSize() = 1

	override fun areItemsTheSame(
		oldItemPosition: Int,
		newItemPosition: Int
	) = true

	override fun areContentsTheSame(
		oldItemPosition: Int,
		newItemPosition: Int
	) = old == new

	override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int) = payload
}

fun <T> diff(old: List<T>, new: List<T>) = object : DiffUtil.Callback() {
	override fun getOldListSize() = old.size

	override fun getNewListSize() = new.size

	// Identity and contents both use equals, so an edited element is seen as removed and inserted
	// rather than changed.
	override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
		old[oldItemPosition] == new[newItemPosition]

	override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
		old[oldItemPosition] == new[newItemPosition]
}

@JvmName("diffExt")
fun <T> List<T>.diff(new: List<T>) = diff(this, new)
