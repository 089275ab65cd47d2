/*
 * Lets a no-argument callback stand where a one-argument function over Unit is expected: invoke
 * checks that the argument is not null, runs the callback if one was given, and returns Unit.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class UnitCallbackAdapter extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final Function0<Unit> callback;

    public UnitCallbackAdapter(Function0<Unit> callback) {
        super(1);
        this.callback = callback;
    }
    @Override
    public Unit invoke(Unit it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
