/*
 * As a no-argument callback, first calls e0.x on the splash activity with the code 94, then opens
 * the next screen, in that order; each call returns Unit.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SplashScrenXActivity;

// Runs action 94 on the splash screen, then continues
public final class SplashLaunchAction extends Lambda implements Function0 {
    public final SplashScrenXActivity activity;

    public SplashLaunchAction(SplashScrenXActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        androidx.activity.e0.x(activity, 94);
        SplashScrenXActivity.openNextScreen(activity);
        return Unit.INSTANCE;
    }
}
