/*
 * No-argument callback that moves the splash screen on through the static openNextScreen and
 * returns Unit; it does nothing else itself.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SplashScrenXActivity;

public final class SplashFinishCallback extends Lambda implements Function0 {
    public final SplashScrenXActivity activity;

    public SplashFinishCallback(SplashScrenXActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        SplashScrenXActivity host = this.activity;
        SplashScrenXActivity.openNextScreen(host);
        host.getClass();
        return Unit.INSTANCE;
    }
}
