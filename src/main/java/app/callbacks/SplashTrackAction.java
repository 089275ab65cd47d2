package app.callbacks;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SplashScrenXActivity;

// Runs action 91 on the splash screen
public final class SplashTrackAction extends fe.j_2 implements ee.a_2 {
    public final SplashScrenXActivity activity;

    public SplashTrackAction(SplashScrenXActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Only action 91 runs; unlike the other splash callbacks, proceed is not called.
        androidx.activity.e0.x(activity, 91);
        return sd.u_2.a;
    }
}
