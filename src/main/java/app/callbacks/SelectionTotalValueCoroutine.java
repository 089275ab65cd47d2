/*
 * Suspend lambda that shows the selected junk total on the junk scanner screen and reports the
 * activity's total junk size. invoke and create each build a new instance with the same activity
 * and texts. invokeSuspend sets the size value and unit views, then passes totalJunkSize as a
 * boxed Long, with the tag "JunkScan", to the shared long-string callback.
 */
package app.callbacks;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.JnkScannerXActivity;
import app.common.CommonUtilsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.JnkScannerXActivity$showTotalValueForSelectionItemss$2", f = "JnkScannerXActivity.kt", l = {}, m = "invokeSuspend")
public final class SelectionTotalValueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JnkScannerXActivity activity;
    public final String title;
    public final String subtitle;

    public SelectionTotalValueCoroutine(JnkScannerXActivity scannerActivity, String str, String str2, Continuation<? super SelectionTotalValueCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = scannerActivity;
        this.title = str;
        this.subtitle = str2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SelectionTotalValueCoroutine(this.activity, this.title, this.subtitle, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return new SelectionTotalValueCoroutine(this.activity, this.title, this.subtitle, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before any view is touched.
        ResultKt.throwOnFailure(obj);
        this.activity.getBinding().sizeValueText.setText(this.title);
        this.activity.getBinding().sizeUnitText.setText(this.subtitle);
        // totalJunkSize is read from the activity when this runs, not captured at construction.
        // With no callback registered, the method returns null instead of Unit.
        Function2 function2 = CommonUtilsKt.getLongStringCallback();
        if (function2 != null) {
            function2.invoke(new Long(this.activity.totalJunkSize), "JunkScan");
            return Unit.INSTANCE;
        }
        return null;
    }
}
