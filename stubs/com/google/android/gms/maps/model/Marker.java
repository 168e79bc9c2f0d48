// Stand-in for Google Maps' com.google.android.gms.maps.model.Marker: a marker a GoogleMap holds,
// with the options it was added with. a(), b() and c() are the obfuscated getId(), getPosition()
// and showInfoWindow().
package com.google.android.gms.maps.model;

public final class Marker {

    private final String id;
    private final MarkerOptions options;
    private boolean infoWindowShown;

    public Marker(String id, MarkerOptions options) {
        this.id = id;
        this.options = options;
    }

    /** getId(). */
    public String a() {
        return id;
    }

    /** getPosition(). */
    public LatLng b() {
        return options.getPosition();
    }

    /** showInfoWindow(). */
    public void c() {
        infoWindowShown = true;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public MarkerOptions getOptions() {
        return options;
    }
}
