/*
 * Records one progress value for WhatsApplicationCleanXActivity inside a coroutine. Once enough
 * distinct values have been counted, it calls the activity's onAllProcessed callback with true.
 * create copies the captured activity, value and target into a new instance, and invoke runs that
 * copy's invokeSuspend. invokeSuspend reads and writes the activity's lastProcessedValue,
 * processedCount and totalCount fields, which every instance shares.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.WhatsApplicationCleanXActivity$proceedDAtaX$1$1$1", f = "WhatsApplicationCleanXActivity.kt", l = {}, m = "invokeSuspend")
public final class CleanProgressLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Activity whose counters this step updates.
    public final WhatsApplicationCleanXActivity activity;
    // Reported value, counted only when it differs from the activity's lastProcessedValue.
    public final int newValue;
    // Target copied into the activity's totalCount each time a new value is counted.
    public final int targetCount;

    public CleanProgressLambda(WhatsApplicationCleanXActivity activity, int newValue, int targetCount, Continuation<? super CleanProgressLambda> continuation) {
        // Arity 2 matches the Function2 signature: a CoroutineScope plus the continuation.
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.newValue = newValue;
        this.targetCount = targetCount;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call builds a fresh instance with the same three captured values, so every run
        // starts from identical inputs.
        return (Continuation<Unit>) (Continuation) new CleanProgressLambda(this.activity, this.newValue, this.targetCount, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((CleanProgressLambda) (Continuation) create((Object) coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure handed in by the coroutine machinery; the body has no suspension
        // point, so it finishes in one call.
        ResultKt.throwOnFailure(obj);
        WhatsApplicationCleanXActivity whatsApplicationCleanXActivity = this.activity;
        int lastValue = whatsApplicationCleanXActivity.lastProcessedValue;
        int value = this.newValue;
        // count each distinct value once and notify when the target is reached
        if (lastValue != value) {
            // Example: lastProcessedValue 3, newValue 4, processedCount 4 becomes 5; with
            // targetCount 5, 5 >= 5 fires the callback. If 4 arrives again, it equals lastValue
            // and nothing changes.
            whatsApplicationCleanXActivity.processedCount++;
            whatsApplicationCleanXActivity.lastProcessedValue = value;
            int count = whatsApplicationCleanXActivity.processedCount;
            // Overwritten before the comparison, so the latest target wins. Once the count has
            // reached it, each further distinct value calls the callback again.
            whatsApplicationCleanXActivity.totalCount = this.targetCount;
            if (count >= whatsApplicationCleanXActivity.totalCount) {
                Function1<? super Boolean, Unit> function1 = whatsApplicationCleanXActivity.onAllProcessed;
                // With no callback set, the counters still advance silently.
                if (function1 != null) {
                    function1.invoke(Boolean.TRUE);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
