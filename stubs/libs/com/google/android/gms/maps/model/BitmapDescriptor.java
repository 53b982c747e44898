// Stand-in for the Google Maps SDK's BitmapDescriptor: a marker icon, here just the bitmap it holds.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    /** The icon's pixels (for tests). */
    public final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
