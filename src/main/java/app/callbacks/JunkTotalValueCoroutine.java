/*
 * Suspend lambda that shows a junk total on the junk scanner screen and refreshes one row of its
 * junk adapter. invoke builds a fresh instance with the same captured values and runs
 * invokeSuspend on it directly. create builds a copy when the coroutine starts. invokeSuspend
 * writes the title and subtitle into the size value and unit text views. It then passes the
 * captured item to the adapter at position 1 below API 30, or at position 0 from API 30 on.
 */
package app.callbacks;

import android.os.Build;

import n3.JunkChildAdapter;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.JnkScannerXActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import models.AchievementModel;

@DebugMetadata(c = "antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.JnkScannerXActivity$showTotalValueForItems29$2", f = "JnkScannerXActivity.kt", l = {}, m = "invokeSuspend")
public final class JunkTotalValueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JnkScannerXActivity activity;
    public final String title;
    public final String subtitle;
    // Item handed to the adapter; the SDK level alone decides which position receives it.
    public final AchievementModel itemsHolder;

    public JunkTotalValueCoroutine(JnkScannerXActivity scannerActivity, String str, String str2, AchievementModel achievementModel, Continuation<? super JunkTotalValueCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = scannerActivity;
        this.title = str;
        this.subtitle = str2;
        this.itemsHolder = achievementModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new JunkTotalValueCoroutine(this.activity, this.title, this.subtitle, this.itemsHolder, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return new JunkTotalValueCoroutine(this.activity, this.title, this.subtitle, this.itemsHolder, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when resumed with a failure result, so the views are touched only on success.
        ResultKt.throwOnFailure(obj);
        this.activity.getBinding().sizeValueText.setText(this.title);
        this.activity.getBinding().sizeUnitText.setText(this.subtitle);
        // On API 29 the item goes to position 1; on API 30 or later it goes to position 0.
        if (Build.VERSION.SDK_INT < 30) {
            JunkChildAdapter adapter = this.activity.junkAdapter;
            if (adapter != null) {
                adapter.updateItem(1, this.itemsHolder);
                return Unit.INSTANCE;
            }
            // With no adapter set, only the two text views change and the method returns null
            // instead of Unit.
            return null;
        }
        JunkChildAdapter adapter = this.activity.junkAdapter;
        if (adapter != null) {
            adapter.updateItem(0, this.itemsHolder);
            return Unit.INSTANCE;
        }
        return null;
    }
}
