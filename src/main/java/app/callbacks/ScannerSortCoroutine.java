/*
 * Coroutine body that sorts six of a JnkScannerXActivity's lists in place, each with its own
 * comparator: duplicateList, otherDuplicateList, itemList, fileList, appList and junkList. A list
 * that is null or has fewer than two entries is left as it is. The work runs wherever the
 * coroutine is resumed, since nothing here switches threads.
 */
package app.callbacks;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.JnkScannerXActivity;

import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import java.util.List;

@DebugMetadata(c = "antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.JnkScannerXActivity$showDatas$2$1", f = "JnkScannerXActivity.kt", l = {}, m = "invokeSuspend")
public final class ScannerSortCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JnkScannerXActivity activity;

    // Arity 2 goes to SuspendLambda together with the continuation that resumes when the body
    // finishes.
    public ScannerSortCoroutine(JnkScannerXActivity jnkScannerXActivity, Continuation<? super ScannerSortCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = jnkScannerXActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ScannerSortCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        ScannerSortCoroutine coroutine = new ScannerSortCoroutine(this.activity, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the coroutine was resumed with one.
        ResultKt.throwOnFailure(obj);
        ArrayList access = this.activity.duplicateList;
        if (access != null && access.size() > 0) {
            List access2 = this.activity.duplicateList;
            //noinspection unchecked
            if (access2.size() > 1) {
                // CollectionsKt.sortWith sorts the list itself, so the activity's field sees the
                // new order without being reassigned.
                CollectionsKt.sortWith(access2, new DuplicateSizeDescComparator<>());
            }
        }
        ArrayList access3 = this.activity.otherDuplicateList;
        if (access3 != null && access3.size() > 0) {
            //noinspection unchecked
            if (access3.size() > 1) {
                // otherDuplicateList uses DuplicateSizeAscComparator while duplicateList uses
                // DuplicateSizeDescComparator; each order is set by its comparator.
                CollectionsKt.sortWith(access3, new DuplicateSizeAscComparator<>());
            }
        }
        ArrayList access4 = this.activity.itemList;
        if (access4 != null && access4.size() > 0) {
            //noinspection unchecked
            if (access4.size() > 1) {
                CollectionsKt.sortWith(access4, new ItemSizeComparator<>());
            }
        }
        ArrayList access5 = this.activity.fileList;
        if (access5 != null && access5.size() > 0) {
            //noinspection unchecked
            if (access5.size() > 1) {
                CollectionsKt.sortWith(access5, new FileSizeComparator<>());
            }
        }
        ArrayList access6 = this.activity.appList;
        if (access6 != null && access6.size() > 0) {
            //noinspection unchecked
            if (access6.size() > 1) {
                CollectionsKt.sortWith(access6, new AppSizeComparator<>());
            }
        }
        ArrayList access7 = this.activity.junkList;
        if (access7 != null && access7.size() > 0) {
            //noinspection unchecked
            if (access7.size() > 1) {
                CollectionsKt.sortWith(access7, new JunkSizeComparator<>());
            }
        }
        return Unit.INSTANCE;
    }
}
