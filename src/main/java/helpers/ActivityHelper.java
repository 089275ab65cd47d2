package helpers;

import android.content.Context;

/**
 * Holds whether the app-open ad may show when the user comes back to the app. Callers turn it off
 * before they send the user to a screen outside the app (settings, store, browser) on purpose.
 */
public final class ActivityHelper {
    private static volatile boolean adsEnabled = true;

    private ActivityHelper() {
    }

    public static void setAdsEnabled(Context context, boolean enabled) {
        adsEnabled = enabled;
    }
}
