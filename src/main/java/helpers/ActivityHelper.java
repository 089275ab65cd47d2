package helpers;

import android.content.Context;

/**
 * Holds whether the app-open ad may show when the user comes back to the app. Callers turn it off
 * before they send the user to a screen outside the app (settings, store, browser) on purpose.
 * Also holds whether a full-screen ad, or the loading dialog before one, is up.
 */
public final class ActivityHelper {
    private static volatile boolean adsEnabled = true;
    private static volatile boolean fullScreenAdShowing;
    private static volatile boolean adLoading;
    /** Whether the premium screen has been destroyed (set by IAPActivity). */
    public static volatile boolean isDestroyed;

    private ActivityHelper() {
    }

    public static void setAdsEnabled(Context context, boolean enabled) {
        adsEnabled = enabled;
    }

    public static void setFullScreenAdShowing(Context context, boolean showing) {
        fullScreenAdShowing = showing;
    }

    public static void setAdLoadingState(Context context, boolean loading) {
        adLoading = loading;
    }
}
