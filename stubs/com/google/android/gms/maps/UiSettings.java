// Stand-in for Google Maps' com.google.android.gms.maps.UiSettings. The stand-in map shows no controls.
package com.google.android.gms.maps;

public final class UiSettings {

    UiSettings() {
    }

    /** The stand-in shows no buttons. */
    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
