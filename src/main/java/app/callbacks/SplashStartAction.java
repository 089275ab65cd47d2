package app.callbacks;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SplashScrenXActivity;

public final class SplashStartAction extends fe.j_2 implements ee.a_2 {
    public final SplashScrenXActivity activity;

    public SplashStartAction(SplashScrenXActivity splashScrenXActivity) {
        super(0);
        this.activity = splashScrenXActivity;
    }

    @Override
    public Object invoke() {
        // No-argument callback that calls SplashScrenXActivity.start on the held activity and
        // returns unit.
        SplashScrenXActivity.start(this.activity);
        return sd.u_2.a;
    }
}
