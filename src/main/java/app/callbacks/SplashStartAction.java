/*
 * Zero-argument callback bound to one SplashScrenXActivity, for code that expects a Kotlin
 * Function0.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SplashScrenXActivity;

public final class SplashStartAction extends Lambda implements Function0 {
    public final SplashScrenXActivity activity;

    /**
     * Arity 0 is passed to Lambda, and the activity is held until the callback runs.
     */
    public SplashStartAction(SplashScrenXActivity splashScrenXActivity) {
        super(0);
        this.activity = splashScrenXActivity;
    }

    @Override
    public Object invoke() {
        // No-argument callback that calls SplashScrenXActivity.openNextScreen on the held activity and
        // returns unit.
        SplashScrenXActivity.openNextScreen(this.activity);
        return Unit.INSTANCE;
    }
}
