package app.ads;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OnAdSkippedListener extends Lambda implements Function1 {
    public final Function0<Unit> callback;

    public OnAdSkippedListener(Function0<Unit> callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((Unit) p1, "it");
        // A null callback is allowed; the event is then ignored and Unit.INSTANCE is still returned.
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
