package app.callbacks;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SplashScrenXActivity;

/**
 * A zero-argument callback for a denied splash ad request. It logs the denial and calls
 * openNextScreen on the splash activity.
 */
public final class SplashAdDeniedAction extends Lambda implements Function0 {

    public final SplashScrenXActivity activity;

    public SplashAdDeniedAction(SplashScrenXActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        Log.d("LOAD", "loadSplashAd: request denied");

        SplashScrenXActivity.openNextScreen(this.activity);

        return Unit.INSTANCE;
    }
}
