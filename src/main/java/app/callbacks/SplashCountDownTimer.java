/*
 * Fallback timer for the splash screen. It counts down the given milliseconds in one-second ticks,
 * which it ignores, and on finishing sends the splash activity on through openNextScreen.
 */
package app.callbacks;

import android.os.CountDownTimer;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SplashScrenXActivity;

public final class SplashCountDownTimer extends CountDownTimer {
    public final SplashScrenXActivity splashActivity;

    public SplashCountDownTimer(SplashScrenXActivity splashscrenxactivity, long j) {
        super(j, 1000L);
        this.splashActivity = splashscrenxactivity;
    }

    @Override
    public void onFinish() {
        // Cancels whichever timer the activity holds, which may be this one, before handing over
        // to openNextScreen.
        CountDownTimer countDownTimer = this.splashActivity.splashTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        SplashScrenXActivity.openNextScreen(this.splashActivity);
    }

    /**
     * Nothing is done on each 1000 ms tick; only the finish matters.
     */
    @Override
    public void onTick(long j) {
    }
}
