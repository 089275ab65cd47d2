package app.ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import a.e_2;
import ee.a_2;
import ee.l_2;
import fe.j_2;
import sd.u_2;

public final class InterstitialLoadedListener extends j_2 implements l_2 {
    public final a_2<u_2> callback;

    public InterstitialLoadedListener(a_2<u_2> callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object p1) {
        // The loaded InterstitialAd is only type-checked and never passed on, because the callback
        // takes no argument.
        e_2.g((InterstitialAd) p1, "it");
        if (callback != null) {
            callback.invoke();
        }
        return u_2.a;
    }
}
