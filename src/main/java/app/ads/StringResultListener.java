/*
 * Forwards a result string, received through a one-argument Kotlin call, to the stored callback,
 * checking first that it is non-null.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StringResultListener extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    @SuppressWarnings("unchecked")
    public StringResultListener(Function1<? super String, Unit> callback) {
        super(1);
        // The unchecked cast holds, because a function that takes any supertype of String also
        // takes a String.
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public Object invoke(Object p1) {
        // A non-String p1 fails here with ClassCastException, before the checkNotNullParameter check on the value
        // runs.
        String value = (String) p1;
        // A null value throws here, so the callback never receives null, though an empty string
        // passes through.
        Intrinsics.checkNotNullParameter(value, "it");
        // A null callback is allowed; the string is then ignored and Unit.INSTANCE is still
        // returned.
        if (callback != null) {
            callback.invoke(value);
        }
        return Unit.INSTANCE;
    }
}
