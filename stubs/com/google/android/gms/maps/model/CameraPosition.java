// Stand-in for Google Maps' com.google.android.gms.maps.model.CameraPosition: where the camera looks and how close.
package com.google.android.gms.maps.model;

import java.util.Objects;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    /**
     * Google Maps also keeps tilt and bearing, which this stub drops.
     */
    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CameraPosition that
                && target.equals(that.target)
                && Float.compare(zoom, that.zoom) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(target, zoom);
    }

    @Override
    public String toString() {
        return "CameraPosition{target=" + target + ", zoom=" + zoom + "}";
    }
}
