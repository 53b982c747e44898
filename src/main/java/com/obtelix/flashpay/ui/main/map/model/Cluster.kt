/*
 * Wraps a position, a number and an icon string as a ClusterItem, so the maps clustering library
 * can read position, title and snippet from it.
 */
package com.obtelix.flashpay.ui.main.map.model

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

class Cluster(
    private val mPosition: LatLng,
    private val snippetNumber: Int,
    val icon: String
) : ClusterItem {

    private val mTitle: String = ""
    /**
     * The snippet is the number as text (for example, 12 gives "12"), and the title is an empty
     * string.
     */
    private fun getMSnippet() : String = snippetNumber.toString()
    override fun getPosition(): LatLng = mPosition
    override fun getTitle(): String = mTitle
    override fun getSnippet(): String = getMSnippet()
}
