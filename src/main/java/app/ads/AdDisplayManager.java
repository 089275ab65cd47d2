package app.ads;

/**
 * The name the splash screen and other callers give the app's one AdManager. The instance and the
 * whole ad API are AdManager's: AdDisplayManager.INSTANCE, AdManager.displayManager, inProgress,
 * showAd and showAd$default.
 */
public final class AdDisplayManager extends AdManager {

    AdDisplayManager() {
    }
}
