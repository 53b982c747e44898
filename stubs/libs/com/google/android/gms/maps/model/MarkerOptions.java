// Stand-in for the Google Maps SDK's MarkerOptions, not served here.
package com.google.android.gms.maps.model;

/**
 * Builds a marker with only position, snippet, icon and visibility; the SDK's MarkerOptions also
 * takes a title, an anchor and more.
 */
public final class MarkerOptions {
    LatLng position;
    String snippet;
    BitmapDescriptor icon;
    boolean visible = true;

    public MarkerOptions position(LatLng latLng) {
        position = latLng;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }
}
