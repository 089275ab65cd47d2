/*
 * Failure callback for the splash ad. It requires a non-null string argument and logs the failure
 * under the "LOAD" tag. It then calls openNextScreen just as the success path does, so a failed ad
 * still leads to the next screen.
 */
package app.callbacks;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SplashScrenXActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SplashAdFailedCallback extends Lambda implements Function1 {
    public final SplashScrenXActivity activity;

    public SplashAdFailedCallback(SplashScrenXActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        String it = (String) value;
        // Only the string's presence is checked, and a null throws here; its content is never
        // read.
        Intrinsics.checkNotNullParameter(it, "it");
        Log.d("LOAD", "loadSplashAd: failed");
        SplashScrenXActivity host = this.activity;
        SplashScrenXActivity.openNextScreen(host);
        host.getClass();
        return Unit.INSTANCE;
    }
}
