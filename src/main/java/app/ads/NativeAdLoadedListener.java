package app.ads;

import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.hm.shared.NativeAd2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;

public final class NativeAdLoadedListener extends Lambda implements Function1 {
    public final Function0<Unit> callback;
    public final Ref.ObjectRef<NativeAd2> nativeHolder;
    public final FrameLayout container;

    public NativeAdLoadedListener(
            Function0<Unit> callback,
            Ref.ObjectRef<NativeAd2> nativeHolder,
            FrameLayout container) {
        super(1);
        this.callback = callback;
        this.nativeHolder = nativeHolder;
        this.container = container;
    }

    @Override
    public Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((NativeAd) p1, "it");
        // Unlike BannerLoadedListener, the callback runs before the ad is shown. nativeHolder.element is
        // read only now, so it may be set after this listener is built.
        if (callback != null) {
            callback.invoke();
        }
        nativeHolder.element.showAd(container);
        return Unit.INSTANCE;
    }
}
