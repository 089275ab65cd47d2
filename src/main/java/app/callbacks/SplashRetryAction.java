/*
 * As a no-argument callback, first calls e0.x on the splash activity with the code 92, then opens
 * the next screen, in that order; each call returns Unit.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SplashScrenXActivity;

// Runs action 92 on the splash screen, then continues
public final class SplashRetryAction extends Lambda implements Function0 {
    public final SplashScrenXActivity activity;

    public SplashRetryAction(SplashScrenXActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        androidx.activity.e0.x(activity, 92);
        SplashScrenXActivity.openNextScreen(activity);
        return Unit.INSTANCE;
    }
}
