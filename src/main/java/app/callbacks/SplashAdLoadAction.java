/*
 * Starts the splash ad together with a 12-second fallback timer. When the activity's
 * showInterstitial flag is false it shows the app-open splash ad; otherwise it shows the splash
 * interstitial. In either case it first sets that config's ad type and hands
 * AdManager.displayManager three callback objects bound to the activity. Each branch then stores a
 * started SplashCountDownTimer of 12000 ms in splashTimer. When that timer finishes it moves the
 * splash on through openNextScreen, unless it is cancelled first.
 */
package app.callbacks;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SplashScrenXActivity;
import app.ads.AdConfigManager;
import app.ads.AdDisplayManager;
import app.ads.AdManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashAdLoadAction extends Lambda implements Function0 {
    public final SplashScrenXActivity splashActivity;

    public SplashAdLoadAction(SplashScrenXActivity splashscrenxactivity) {
        super(0);
        this.splashActivity = splashscrenxactivity;
    }

    @Override
    public final Object invoke() {
        SplashScrenXActivity splashscrenxactivity = this.splashActivity;
        if (!splashscrenxactivity.showInterstitial) {
            AdDisplayManager adDisplayManager = AdManager.displayManager;
            AdConfigManager adConfigManager = AdConfigManager.APP_OPEN_AD_SPLASH;
            SplashAppOpenAdCallback loadedAction = new SplashAppOpenAdCallback(splashscrenxactivity);
            SplashAdFailedCallback closedAction = new SplashAdFailedCallback(splashscrenxactivity);
            SplashAdDeniedAction failedAction = new SplashAdDeniedAction(splashscrenxactivity);
            // The type string is set on the shared config object itself, so it stays set for any
            // later use of that config.
            adConfigManager.config.setAdType("app_open");
            adDisplayManager.showAd(splashscrenxactivity, adConfigManager, loadedAction, closedAction, failedAction);
            SplashScrenXActivity splashscrenxactivity1 = this.splashActivity;
            // Kept in splashTimer so it can be cancelled later, for example by
            // SplashCountDownTimer.onFinish.
            splashscrenxactivity1.splashTimer = new SplashCountDownTimer(splashscrenxactivity1, 12000L).start();
        } else {
            AdDisplayManager adDisplayManager2 = AdManager.displayManager;
            AdConfigManager adConfigManager2 = AdConfigManager.SPLASH_INTER_AD;
            SplashInterAdLoadedCallback loadedAction2 = new SplashInterAdLoadedCallback(splashscrenxactivity);
            SplashAdCallback closedAction2 = new SplashAdCallback(splashscrenxactivity);
            SplashFinishCallback failedAction2 = new SplashFinishCallback(splashscrenxactivity);
            adConfigManager2.config.setAdType("inter");
            adDisplayManager2.showAd(splashscrenxactivity, adConfigManager2, loadedAction2, closedAction2, failedAction2);
            // Only the interstitial branch calls onInterAdRequested, and only after showAd has
            // been called.
            this.splashActivity.onInterAdRequested();
            SplashScrenXActivity splashscrenxactivity2 = this.splashActivity;
            splashscrenxactivity2.splashTimer = new SplashCountDownTimer(splashscrenxactivity2, 12000L).start();
        }
        return Unit.INSTANCE;
    }
}
