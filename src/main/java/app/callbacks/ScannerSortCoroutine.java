package app.callbacks;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.JnkScannerXActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Suspend body that sorts the activity's six result lists in place. A list is sorted only if it is
 * non-null and has two or more entries, since a shorter list is already in order.
 */
@yd.e_2(c = "antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.JnkScannerXActivity$showDatas$2$1", f = "JnkScannerXActivity.kt", l = {}, m = "invokeSuspend")
public final class ScannerSortCoroutine extends yd.i_2 implements ee.p_2 {
    public final JnkScannerXActivity activity;

    public ScannerSortCoroutine(JnkScannerXActivity jnkScannerXActivity, wd.d_2<? super ScannerSortCoroutine> continuation) {
        super(2, (wd.d_2) continuation);
        this.activity = jnkScannerXActivity;
    }

    @Override
    public final wd.d_2<sd.u_2> j(Object obj, wd.d_2<?> continuation) {
        return (wd.d_2<sd.u_2>) (wd.d_2) new ScannerSortCoroutine(this.activity, (wd.d_2) continuation);
    }

    @Override
    public Object i(Object obj, Object continuation) {
        ScannerSortCoroutine coroutine = new ScannerSortCoroutine(this.activity, (wd.d_2) continuation);
        sd.u_2 unit = sd.u_2.a;
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        v8.d_2.b0(obj);
        // Sorting reorders the activity's own list objects, so anything else holding these
        // references sees the new order.
        ArrayList access = this.activity.duplicateList;
        if (access != null && access.size() > 0) {
            List access2 = this.activity.duplicateList;
            //noinspection unchecked
            if (access2.size() > 1) {
                td.l_2.E(access2, new DuplicateSizeDescComparator<>());
            }
        }
        ArrayList access3 = this.activity.otherDuplicateList;
        if (access3 != null && access3.size() > 0) {
            //noinspection unchecked
            if (access3.size() > 1) {
                td.l_2.E(access3, new DuplicateSizeAscComparator<>());
            }
        }
        ArrayList access4 = this.activity.itemList;
        if (access4 != null && access4.size() > 0) {
            //noinspection unchecked
            if (access4.size() > 1) {
                td.l_2.E(access4, new ItemSizeComparator<>());
            }
        }
        ArrayList access5 = this.activity.fileList;
        if (access5 != null && access5.size() > 0) {
            //noinspection unchecked
            if (access5.size() > 1) {
                td.l_2.E(access5, new FileSizeComparator<>());
            }
        }
        ArrayList access6 = this.activity.appList;
        if (access6 != null && access6.size() > 0) {
            //noinspection unchecked
            if (access6.size() > 1) {
                td.l_2.E(access6, new AppSizeComparator<>());
            }
        }
        ArrayList access7 = this.activity.junkList;
        if (access7 != null && access7.size() > 0) {
            //noinspection unchecked
            if (access7.size() > 1) {
                td.l_2.E(access7, new JunkSizeComparator<>());
            }
        }
        // Nothing is returned but unit; callers depend only on the reordered lists.
        return sd.u_2.a;
    }
}
