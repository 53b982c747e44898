/*
 * Draws map markers for Cluster items and hides each new marker until its icon is ready. Items
 * with an icon name get a 44 dp image that Glide fetches from a base address read from a system
 * property. Items without one get the bundled vector drawable, rasterized to a bitmap. Both paths
 * set the icon, snippet and visibility together, so a marker shows only once it has an icon.
 */
package com.obtelix.flashpay.ui.main.map;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obtelix.flashpay.R;
import com.obtelix.flashpay.ui.main.map.model.Cluster;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

public class CustomClusterRenderer extends DefaultClusterRenderer<Cluster> {

    private final Fragment mContext;
    /**
     * Screen density, read once from the system resources and used to turn dp into pixels.
     */
    private static final float DP = Resources.getSystem().getDisplayMetrics().density;

    /**
     * requireActivity throws if the fragment is not attached, so the renderer must be built after
     * attachment.
     */
    public CustomClusterRenderer(Fragment context, GoogleMap map, ClusterManager<Cluster> clusterManager) {
        super(context.requireActivity(), map, clusterManager);
        mContext = context;
    }

    @Override
    protected void onBeforeClusterItemRendered(Cluster item, MarkerOptions markerOptions) {
        // Always render marker as invisible and show it only if marker will be appeared on the map
        markerOptions.visible(false);
    }

    @Override
    protected void onClusterItemRendered(Cluster clusterItem, Marker marker) {
        if (clusterItem.getIcon() != null) {
            Glide.with(mContext)
                    .load(System.getProperty("flashpay.images", "https://stations.example/") + clusterItem.getIcon())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(new SimpleTarget<Drawable>((int) (44 * DP), (int) (44 * DP)) {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // The image arrives later, so the marker and its position are checked
                            // before it is touched; the cast assumes Glide delivers a
                            // BitmapDrawable.
                            if (marker != null) {
                                if (marker.getPosition() != null) {
                                    BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(((BitmapDrawable) resource).getBitmap());
                                    marker.setIcon(icon);
                                    marker.setSnippet(clusterItem.getSnippet());
                                    marker.setVisible(true);
                                }
                            }
                        }
                    });
        } else {
            // The fragment may have lost its context by now; in that case, or if the drawable
            // cannot be loaded, the marker stays hidden.
            if (mContext == null) return;
            if (mContext.getContext() == null) return;
            Drawable vectorDrawable = ContextCompat.getDrawable(mContext.getContext(), R.drawable.ic_map_icon);
            if (vectorDrawable == null) return;
            // A drawable with empty bounds draws nothing, so it is sized to its intrinsic
            // dimensions to fill a bitmap of the same size.
            vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
            Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                    vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.draw(canvas);
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
            marker.setSnippet(clusterItem.getSnippet());
            marker.setVisible(true);
        }
    }
}
