package app.ads;

import a.Intrinsics;
import ee.Function0;
import ee.Function1;
import fe.Lambda;
import sd.Unit;

/**
 * Adapts a no-argument callback to a one-argument Function1 whose value is ignored.
 */
public final class UnitCallbackAdapter extends Lambda implements Function1<Unit, Unit> {
    public final Function0<Unit> callback;

    public UnitCallbackAdapter(Function0<Unit> callback) {
        super(1);
        this.callback = callback;
    }
    @Override
    public Unit invoke(Unit it) {
        // A null argument throws here. A null callback is simply skipped.
        Intrinsics.checkNotNullParameter(it, "it");
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
