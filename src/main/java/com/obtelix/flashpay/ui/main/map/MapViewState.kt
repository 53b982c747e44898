/*
 * Holds the map's cluster and station states, which both start as Empty.
 */
package com.obtelix.flashpay.ui.main.map

data class MapViewState(
    val clusterState: ClusterState = ClusterState.Empty,
    val stationsState: StationsState = StationsState.Empty
)
