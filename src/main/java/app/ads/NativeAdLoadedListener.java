package app.ads;

import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.hm.shared.NativeAd2;
import a.e_2;
import ee.a_2;
import ee.l_2;
import fe.j_2;
import sd.u_2;

public final class NativeAdLoadedListener extends j_2 implements l_2 {
    public final a_2<u_2> callback;
    public final fe.u_2<NativeAd2> nativeHolder;
    public final FrameLayout container;

    public NativeAdLoadedListener(
            a_2<u_2> callback,
            fe.u_2<NativeAd2> nativeHolder,
            FrameLayout container) {
        super(1);
        this.callback = callback;
        this.nativeHolder = nativeHolder;
        this.container = container;
    }

    @Override
    public Object invoke(Object p1) {
        e_2.g((NativeAd) p1, "it");
        // Unlike BannerLoadedListener, the callback runs before the ad is shown. nativeHolder.a is
        // read only now, so it may be set after this listener is built.
        if (callback != null) {
            callback.invoke();
        }
        nativeHolder.a.showIn(container);
        return u_2.a;
    }
}
