package app.ads;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OnAdCompletedListener extends Lambda implements Function1 {
    public final Function0<Unit> callback;

    public OnAdCompletedListener(Function0<Unit> callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object p1) {
        // A non-Unit argument throws ClassCastException here, so the callback is never reached for
        // it.
        Intrinsics.checkNotNullParameter((Unit) p1, "it");
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
