// Stand-in for the Google Maps SDK's SupportMapFragment: an androidx Fragment with an empty view
// whose getMapAsync hands its one GoogleMap to the callback at once.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private FrameLayout mapView;
    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mapView == null) mapView = new FrameLayout(inflater.getContext());
        else if (mapView.getParent() != null) ((ViewGroup) mapView.getParent()).removeView(mapView);
        return mapView;
    }

    /** Hands the map to callbacks that came before the fragment was attached. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<OnMapReadyCallback> callbacks = new ArrayList<>(pending);
        pending.clear();
        for (OnMapReadyCallback callback : callbacks) callback.onMapReady(map());
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (getContext() == null) pending.add(callback);
        else callback.onMapReady(map());
    }

    private GoogleMap map() {
        if (mapView == null) mapView = new FrameLayout(requireContext());
        if (map == null) map = new GoogleMap(requireContext(), mapView);
        return map;
    }
}
