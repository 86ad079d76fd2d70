// Stand-in for Google Analytics, not served here.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Imitates only ScreenViewBuilder, while the real class has further builders such as EventBuilder.
 */
public class HitBuilders {
    public static class ScreenViewBuilder {
        private final Map<String, String> hit = new HashMap<>(Map.of("&t", "screenview"));

        public ScreenViewBuilder setCustomDimension(int index, String dimension) {
            hit.put("&cd" + index, dimension);
            return this;
        }

        public Map<String, String> build() {
            return hit;
        }
    }
}
