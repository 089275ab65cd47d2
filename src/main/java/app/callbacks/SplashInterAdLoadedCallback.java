/*
 * Runs when the splash interstitial ad has loaded. It logs the event and, unless an ad was already
 * shown, cancels the splash countdown and shows SPLASH_INTER_AD with track, launch and finish
 * actions bound to the activity.
 */
package app.callbacks;

import android.os.CountDownTimer;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SplashScrenXActivity;

import app.ads.AdConfigManager;
import app.ads.AdDisplayManager;

public final class SplashInterAdLoadedCallback extends Lambda implements Function0 {
    public final SplashScrenXActivity activity;

    public SplashInterAdLoadedCallback(SplashScrenXActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        SplashScrenXActivity host = this.activity;
        int initialState = SplashScrenXActivity.DEFAULT_FLAG;
        host.getClass();
        Log.d("LOAD", "loadInterAd: loaded");
        host = this.activity;
        // If adAlreadyShown is set, nothing happens beyond the log line.
        if (!host.adAlreadyShown) {
            CountDownTimer timer = host.splashTimer;
            // Cancelling means the countdown's onFinish never fires once the interstitial takes
            // over.
            if (timer != null) {
                timer.cancel();
            }

            // 240 marks the four null callbacks as defaulted
            AdDisplayManager.showAd$default(AdDisplayManager.INSTANCE, host, AdConfigManager.SPLASH_INTER_AD, new SplashTrackAction(host), new SplashLaunchAction(host), null, null, null, null, new SplashFinishAction(host), 240);
        }

        return Unit.INSTANCE;
    }
}
