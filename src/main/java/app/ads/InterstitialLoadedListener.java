/*
 * Runs a no-argument callback when it is called with an InterstitialAd; the ad is checked but not
 * passed on, and Unit.INSTANCE is returned.
 */
package app.ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class InterstitialLoadedListener extends Lambda implements Function1 {
    public final Function0<Unit> callback;

    public InterstitialLoadedListener(Function0<Unit> callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object p1) {
        // Casting a null succeeds, but checkNotNullParameter then throws; a non-InterstitialAd
        // fails the cast. Either way the callback is skipped.
        Intrinsics.checkNotNullParameter((InterstitialAd) p1, "it");
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
