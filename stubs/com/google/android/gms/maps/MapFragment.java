// Stand-in for Google Maps' com.google.android.gms.maps.MapFragment: a framework fragment whose view is
// an empty frame and whose map is a stand-in GoogleMap.
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MapFragment extends Fragment {

    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public GoogleMap getMap() {
        // Never null here, unlike Google Maps, where getMap may return null.
        if (map == null) {
            map = new GoogleMap();
        }
        return map;
    }
}
