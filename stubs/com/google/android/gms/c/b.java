// Stand-in for the obfuscated Google Tag Manager name of Container (com.google.android.gms.tagmanager.Container),
// the configuration object the app keeps in SettingsHolder. The app calls nothing on it.
package com.google.android.gms.c;

public class b {
}
