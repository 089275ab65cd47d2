package ads;

import com.hm.shared.AdConfig;
import com.hm.shared.NativeAd2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Runs the caller's impression callback. For a placement that loads again, the native ad that had
 * its impression counts as used, so the next load request fetches a new one.
 */
public final class NativeImpressionCallback extends Lambda implements Function1 {
    public final Function0<Unit> callback;
    public final AdConfig adConfig;
    public final Ref.ObjectRef<NativeAd2> nativeHolder;

    public NativeImpressionCallback(Function0<Unit> callback, AdConfig adConfig, Ref.ObjectRef<NativeAd2> nativeHolder) {
        super(1);
        this.callback = callback;
        this.adConfig = adConfig;
        this.nativeHolder = nativeHolder;
    }

    @Override
    public Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((Unit) p1, "it");
        if (callback != null) {
            callback.invoke();
        }
        if (adConfig.isAdLoadAgain()) {
            nativeHolder.element.loaded = false;
        }
        return Unit.INSTANCE;
    }
}
