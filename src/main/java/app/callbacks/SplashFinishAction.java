package app.callbacks;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SplashScrenXActivity;

// Continues from the splash screen
public final class SplashFinishAction extends fe.j_2 implements ee.a_2 {
    public final SplashScrenXActivity activity;

    public SplashFinishAction(SplashScrenXActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Proceeds directly, without the numbered action the other splash callbacks issue first.
        SplashScrenXActivity.proceed(activity);
        return sd.u_2.a;
    }
}
