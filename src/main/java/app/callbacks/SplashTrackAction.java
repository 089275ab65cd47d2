/*
 * Calls e0.x on the splash activity with the code 91 and returns Unit; unlike the callbacks for 92
 * and 94, it does not open the next screen.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SplashScrenXActivity;

// Runs action 91 on the splash screen
public final class SplashTrackAction extends Lambda implements Function0 {
    public final SplashScrenXActivity activity;

    public SplashTrackAction(SplashScrenXActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        androidx.activity.e0.x(activity, 91);
        return Unit.INSTANCE;
    }
}
