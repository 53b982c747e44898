// Stand-in for the Google Maps SDK's Marker: a marker kept in the stand-in GoogleMap's list.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> owner;
    private LatLng position;
    private String snippet;
    private BitmapDescriptor icon;
    private boolean visible;

    /** Made by GoogleMap.addMarker, which passes its own marker list. */
    public Marker(List<Marker> owner, MarkerOptions options) {
        this.owner = owner;
        position = options.position;
        snippet = options.snippet;
        icon = options.icon;
        visible = options.visible;
        owner.add(this);
    }

    public LatLng getPosition() {
        return position;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** Takes the marker off its map. */
    public void remove() {
        owner.remove(this);
    }

    /** Whether the marker is still on its map (it leaves on remove() or GoogleMap.clear()). */
    public boolean isOnMap() {
        return owner.contains(this);
    }
}
