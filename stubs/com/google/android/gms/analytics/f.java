// Stand-in for the obfuscated Google Analytics name of HitBuilders (com.google.android.gms.analytics.HitBuilders);
// f.a_2 is its ScreenViewBuilder.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public final class f {

    private f() {
    }

    /** HitBuilders.ScreenViewBuilder. */
    public static class a_2 {

        /** build(). */
        public Map<String, String> a() {
            Map<String, String> hit = new HashMap<>();
            hit.put("&t", "screenview");
            return hit;
        }
    }
}
