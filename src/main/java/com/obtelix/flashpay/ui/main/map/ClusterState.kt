/*
 * Map cluster state is either Empty or a loaded, mutable list of cluster items.
 */
package com.obtelix.flashpay.ui.main.map

import com.obtelix.flashpay.ui.main.map.model.Cluster

sealed class ClusterState {
    object Empty: ClusterState()
    data class Loaded(val list: MutableList<Cluster>): ClusterState()
}
