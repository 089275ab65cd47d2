/*
 * Passes an error string, received through a one-argument Kotlin call, to the stored callback, and
 * returns Unit.INSTANCE.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StringErrorListener extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    @SuppressWarnings("unchecked")
    public StringErrorListener(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public Object invoke(Object p1) {
        String value = (String) p1;
        // A null string throws here, and a non-String p1 has already failed the cast, so the
        // callback sees only real strings.
        Intrinsics.checkNotNullParameter(value, "it");
        // With a null callback the string is dropped and no error is raised.
        if (callback != null) {
            callback.invoke(value);
        }
        return Unit.INSTANCE;
    }
}
