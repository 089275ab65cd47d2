/*
 * Wraps a possibly null one-argument String callback: invoke rejects a null argument with Kotlin's
 * parameter check, forwards the string only when a callback was given, and always returns Unit.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StringCallbackAdapter extends Lambda<Unit> implements Function1<String, Unit> {
    public final Function1<String, Unit> callback;

    public StringCallbackAdapter(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }
    @Override
    public Unit invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (callback != null) {
            callback.invoke(it);
        }
        return Unit.INSTANCE;
    }
}
