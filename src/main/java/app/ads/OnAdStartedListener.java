/*
 * Maps a one-argument Kotlin call whose argument is Unit onto a no-argument callback, discarding
 * the argument after checking it.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OnAdStartedListener extends Lambda implements Function1 {
    /**
     * Never reassigned, so every invoke runs the same callback, or none when it is null.
     */
    public final Function0<Unit> callback;

    public OnAdStartedListener(Function0<Unit> callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(Object p1) {
        // Throws for a null p1 or a non-Unit value before the callback runs.
        Intrinsics.checkNotNullParameter((Unit) p1, "it");
        // With no callback given, the event is dropped and invoke still returns Unit.INSTANCE.
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
