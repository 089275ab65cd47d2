package app.ads;

import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.hm.shared.BannerAd;
import a.e_2;
import ee.a_2;
import ee.l_2;
import fe.j_2;
import sd.u_2;

public final class BannerLoadedListener extends j_2 implements l_2 {
    public final fe.u_2<BannerAd> bannerHolder;
    public final FrameLayout container;
    public final a_2<u_2> callback;

    public BannerLoadedListener(
            fe.u_2<BannerAd> bannerHolder,
            FrameLayout container,
            a_2<u_2> callback) {
        super(1);
        this.bannerHolder = bannerHolder;
        this.container = container;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object p1) {
        e_2.g((AdView) p1, "it");
        // The banner is shown before the callback runs. bannerHolder.a is read at call time, not
        // at construction, so it may be filled in after this listener is built.
        bannerHolder.a.showIn(container);
        if (callback != null) {
            callback.invoke();
        }
        return u_2.a;
    }
}
