/*
 * Wraps SplashScrenXActivity.openNextScreen as a no-argument Kotlin function, so the splash
 * screen's next-screen step can be passed as a callback and run later; each call returns Unit.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SplashScrenXActivity;

// Continues from the splash screen
public final class SplashFinishAction extends Lambda implements Function0 {
    public final SplashScrenXActivity activity;

    public SplashFinishAction(SplashScrenXActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        SplashScrenXActivity.openNextScreen(activity);
        return Unit.INSTANCE;
    }
}
