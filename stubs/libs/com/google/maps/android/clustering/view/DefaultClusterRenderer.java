// Stand-in for the Maps SDK utility library's DefaultClusterRenderer: draws each item as its own
// marker (no grouping), through the two hooks a subclass overrides.
package com.google.maps.android.clustering.view;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DefaultClusterRenderer<T extends ClusterItem> {
    private final GoogleMap map;
    private final Map<T, Marker> drawn = new HashMap<>();

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.map = map;
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
    }

    protected void onClusterItemRendered(T clusterItem, Marker marker) {
    }

    /**
     * Called by ClusterManager: removes the markers of items that are gone and draws a marker for
     * each item that has none on the map (also after GoogleMap.clear()).
     */
    public void render(Collection<T> items) {
        for (Iterator<Map.Entry<T, Marker>> it = drawn.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<T, Marker> entry = it.next();
            if (!items.contains(entry.getKey()) || !entry.getValue().isOnMap()) {
                entry.getValue().remove();
                it.remove();
            }
        }
        for (T item : items) {
            if (drawn.containsKey(item)) continue;
            MarkerOptions options = new MarkerOptions().position(item.getPosition()).snippet(item.getSnippet());
            onBeforeClusterItemRendered(item, options);
            Marker marker = map.addMarker(options);
            drawn.put(item, marker);
            onClusterItemRendered(item, marker);
        }
    }

    /** Removes every marker this renderer drew. */
    public void clear() {
        for (Marker marker : drawn.values()) marker.remove();
        drawn.clear();
    }
}
