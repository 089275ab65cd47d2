/*
 * Hands a RewardItem, received through a one-argument Kotlin call, unchanged to the stored
 * callback, and returns Unit.INSTANCE whether or not a callback exists.
 */
package app.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RewardEarnedListener extends Lambda implements Function1 {
    public final Function1<RewardItem, Unit> callback;

    @SuppressWarnings("unchecked")
    public RewardEarnedListener(Function1<? super RewardItem, Unit> callback) {
        super(1);
        // The unchecked cast holds, because a function that accepts any supertype of RewardItem
        // accepts a RewardItem.
        this.callback = (Function1<RewardItem, Unit>) callback;
    }

    @Override
    public Object invoke(Object p1) {
        RewardItem item = (RewardItem) p1;
        // A null item throws here, so the callback only ever gets a non-null RewardItem.
        Intrinsics.checkNotNullParameter(item, "it");
        if (callback != null) {
            callback.invoke(item);
        }
        return Unit.INSTANCE;
    }
}
