/*
 * Handles the buttons of the storage dialog on WhatsApplicationCleanXActivity. OK closes it, asks
 * CommonUtilsKt.requestAllFilesAccess for access with request code 35, and 200 ms later posts a
 * task built from the activity to the main thread. Cancel closes it and reports true with the tag
 * "StatusBarChange" to the shared onPermissionResult callback when one is set. It then refreshes
 * the activity.
 */
package app.callbacks;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.WhatsApplicationCleanXActivity;
import app.common.CommonUtilsKt;
import app.dialogs.DialogClickInterface;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class WhatsAppStoragePermissionListener implements DialogClickInterface {
    public final WhatsApplicationCleanXActivity whatsAppActivity;
    public final androidx.fragment.app.r_2 fragmentManager;

    public WhatsAppStoragePermissionListener(WhatsApplicationCleanXActivity whatsapplicationcleanxactivity, androidx.fragment.app.r_2 fragmentManager) {
        this.whatsAppActivity = whatsapplicationcleanxactivity;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onDialogClick(View view, Dialog dialog) {
        Intrinsics.checkNotNullParameter(view, "vieww");
        Intrinsics.checkNotNullParameter(dialog, "dialogg");
        int id = view.getId();
        if (id != R.id.btn_cancel_pdf) {
            if (id == R.id.btn_ok_pdf) {
                dialog.dismiss();
                CommonUtilsKt.requestAllFilesAccess(this.fragmentManager, this.whatsAppActivity, null, 35);
                (new Handler(Looper.getMainLooper())).postDelayed(new androidx.activity.o_2(this.whatsAppActivity, 13), 200L);
            }
        } else {
            dialog.dismiss();
            // onPermissionResult is a shared static field and may be null when nothing has
            // registered; in that case only the refresh happens.
            Function2 permissionResult = CommonUtilsKt.onPermissionResult;
            if (permissionResult != null) {
                permissionResult.invoke(Boolean.TRUE, "StatusBarChange");
            }
            this.whatsAppActivity.refresh();
        }
    }
}
