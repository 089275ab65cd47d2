package app.callbacks;

import android.util.Log;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SplashScrenXActivity;

/**
 * A zero-argument callback for a denied splash ad request. It logs the denial and calls
 * continueWithoutAd on the splash activity.
 */
public final class SplashAdDeniedAction extends fe.j_2 implements ee.a_2 {

    public final SplashScrenXActivity activity;

    public SplashAdDeniedAction(SplashScrenXActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        Log.d("LOAD", "loadSplashAd: request denied");

        SplashScrenXActivity.continueWithoutAd(this.activity);

        return sd.u_2.a;
    }
}
