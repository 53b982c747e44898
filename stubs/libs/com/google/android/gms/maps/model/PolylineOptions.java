// Stand-in for the Google Maps SDK's PolylineOptions, not served here: the stand-in map draws no line.
package com.google.android.gms.maps.model;

public final class PolylineOptions {
    public PolylineOptions addAll(Iterable<LatLng> points) {
        return this;
    }
}
