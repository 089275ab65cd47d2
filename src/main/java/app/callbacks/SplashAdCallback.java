/*
 * One-argument callback for the splash screen. It requires a non-null string, ignores its content,
 * and moves on by calling the activity's static openNextScreen, then returns Unit.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SplashScrenXActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SplashAdCallback extends Lambda implements Function1 {
    public final SplashScrenXActivity activity;

    public SplashAdCallback(SplashScrenXActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        String it = (String) value;
        // A null argument throws here, before navigation.
        Intrinsics.checkNotNullParameter(it, "it");
        SplashScrenXActivity host = this.activity;
        SplashScrenXActivity.openNextScreen(host);
        host.getClass();
        return Unit.INSTANCE;
    }
}
