/*
 * Shows the splash app-open ad when called. Unless an ad has already been shown, it cancels the
 * splash countdown and uses the ad config of an app-open ad already stored under
 * "APP_OPEN_AD_SPLASH", if one exists. It then passes the ad manager three actions bound to the
 * activity, for tracking, retry and start.
 */
package app.callbacks;

import android.os.CountDownTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SplashScrenXActivity;

import app.ads.AdConfigManager;
import app.ads.AdDisplayManager;
import app.ads.AdManager;

import kotlin.jvm.internal.Intrinsics;

import com.hm.shared.AppOpenAdX;

public final class SplashAppOpenAdCallback extends Lambda implements Function0 {
    public final SplashScrenXActivity activity;

    public SplashAppOpenAdCallback(SplashScrenXActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        this.activity.getClass();
        SplashScrenXActivity host = this.activity;
        // If the flag is already set, nothing happens; this callback never sets the flag itself.
        if (!host.adAlreadyShown) {
            CountDownTimer timer = host.splashTimer;
            if (timer != null) {
                // Cancelling keeps the CountDownTimer from reaching onFinish while the ad is
                // handled.
                timer.cancel();
            }

            AdManager manager = AdDisplayManager.INSTANCE;
            AdConfigManager adConfig = AdConfigManager.APP_OPEN_AD_SPLASH;
            SplashRetryAction retryAction = new SplashRetryAction(host);
            SplashTrackAction trackAction = new SplashTrackAction(host);
            SplashStartAction startAction = new SplashStartAction(host);
            manager.getClass();
            Intrinsics.checkNotNullParameter(adConfig, "adConfigManager");
            // A loaded splash app-open ad brings its own ad config
            AppOpenAdX appOpenAd = manager.appOpenAds.get("APP_OPEN_AD_SPLASH");
            if (appOpenAd != null) {
                // A stored ad whose config was never set throws here instead of falling back; with
                // no stored ad, the static APP_OPEN_AD_SPLASH config is used.
                adConfig = appOpenAd.adConfigManager;
                if (adConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adConfigManager");
                    throw null;
                }
            }
            // The actions fill fixed slots: trackAction right after the config, then retryAction,
            // four null slots, and startAction last.
            manager.showAd(host, adConfig, trackAction, retryAction, null, null, null, null, startAction);
        }

        return Unit.INSTANCE;
    }
}
