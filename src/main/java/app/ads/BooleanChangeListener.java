/*
 * Passes a Boolean received through a one-argument Kotlin function call on to the stored callback,
 * and returns Unit.INSTANCE.
 */
package app.ads;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BooleanChangeListener extends Lambda implements Function1 {
    public final Function1<Boolean, Unit> callback;

    @SuppressWarnings("unchecked")
    public BooleanChangeListener(Function1<? super Boolean, Unit> callback) {
        super(1);
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public Object invoke(Object p1) {
        // Unboxing throws NullPointerException for a null p1 and ClassCastException for a
        // non-Boolean, in both cases before the callback runs.
        boolean value = (Boolean) p1;
        if (callback != null) {
            callback.invoke(value);
        }
        return Unit.INSTANCE;
    }
}
