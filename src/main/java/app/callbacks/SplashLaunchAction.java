package app.callbacks;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SplashScrenXActivity;

// Runs action 94 on the splash screen, then continues
public final class SplashLaunchAction extends fe.j_2 implements ee.a_2 {
    public final SplashScrenXActivity activity;

    public SplashLaunchAction(SplashScrenXActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Action 94 is issued before proceed; SplashFinishAction only proceeds.
        androidx.activity.e0.x(activity, 94);
        SplashScrenXActivity.proceed(activity);
        return sd.u_2.a;
    }
}
