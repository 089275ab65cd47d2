package app.ads;

import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.hm.shared.BannerAd;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;

public final class BannerLoadedListener extends Lambda implements Function1 {
    public final Ref.ObjectRef<BannerAd> bannerHolder;
    public final FrameLayout container;
    public final Function0<Unit> callback;

    public BannerLoadedListener(
            Ref.ObjectRef<BannerAd> bannerHolder,
            FrameLayout container,
            Function0<Unit> callback) {
        super(1);
        this.bannerHolder = bannerHolder;
        this.container = container;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((AdView) p1, "it");
        // The banner is shown before the callback runs. bannerHolder.element is read at call time, not
        // at construction, so it may be filled in after this listener is built.
        bannerHolder.element.showAd(container);
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
