/*
 * Zero-argument callback that holds the splash activity. Each invoke passes that activity and the
 * value 93 to androidx.activity.e0.x and returns Unit.INSTANCE, with no other work.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SplashScrenXActivity;

public final class SplashPermissionAction extends Lambda implements Function0 {

    public final SplashScrenXActivity activity;

    public SplashPermissionAction(SplashScrenXActivity activity) {
        super(0); // 0-arg lambda
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        androidx.activity.e0.x(activity, 93);
        return Unit.INSTANCE;
    }
}
