// Stand-in for Google Analytics' com.google.android.gms.analytics.HitBuilders, with its ScreenViewBuilder.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public final class HitBuilders {

    private HitBuilders() {
    }

    public static class ScreenViewBuilder {

        /**
         * Gives only the hit type; nothing else settable.
         */
        public Map<String, String> build() {
            Map<String, String> hit = new HashMap<>();
            hit.put("&t", "screenview");
            return hit;
        }
    }
}
