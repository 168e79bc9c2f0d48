package sg.com.brabera.config;

import com.google.android.gms.c.b;

/**
 * Keeps one process-wide configuration object; a later call to setConfig replaces the earlier one.
 */
public class SettingsHolder {
    private static b config;
    
    public static void setConfig(b config) {
        SettingsHolder.config = config;
    }
}
