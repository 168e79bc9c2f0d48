// Stand-in for Google Maps' com.google.android.gms.maps.UiSettings; a(boolean) is the obfuscated
// setMyLocationButtonEnabled(boolean). The stand-in map shows no controls.
package com.google.android.gms.maps;

public final class UiSettings {

    UiSettings() {
    }

    /** setMyLocationButtonEnabled(boolean): the stand-in shows no buttons. */
    public void a(boolean enabled) {
    }
}
