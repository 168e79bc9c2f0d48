/*
 * Stores one Tag Manager Container in a static field shared process-wide; each setConfig call
 * replaces it.
 */
package sg.com.brabera.config;

import com.google.android.gms.tagmanager.Container;

public class SettingsHolder {
    private static Container config;
    
    public static void setConfig(Container config) {
        SettingsHolder.config = config;
    }
}
