/*
 * Handles the two buttons of a JnkScannerXActivity's exit dialog, told apart by the clicked view's
 * id. OK dismisses the dialog, asks for all-files access and, 200 ms later on the main thread,
 * runs JunkScanRunnable in mode 1. Cancel stops the scan, and clicks on any other view do nothing.
 */
package app.callbacks;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.JnkScannerXActivity;

import androidx.fragment.app.FragmentActivity;

import app.common.CommonUtilsKt;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import app.dialogs.DialogClickInterface;

public final class ExitDialogListener implements DialogClickInterface {
    public final JnkScannerXActivity activity;
    public final FragmentActivity fragment;

    public ExitDialogListener(JnkScannerXActivity jnkScannerXActivity, FragmentActivity fragment2) {
        this.activity = jnkScannerXActivity;
        this.fragment = fragment2;
    }

    @Override // app.dialogs.DialogClickInterface
    public void onDialogClick(View view, Dialog dialog) {
        int resolveClickedId = view.getId();
        if (resolveClickedId != R.id.btn_cancel_pdf) {
            if (resolveClickedId == R.id.btn_ok_pdf) {
                Dialog access = this.activity.exitDialog;
                if (access != null) {
                    access.dismiss();
                }
                // The access request gets the fragment, the activity, null and 35, the same 35
                // that PermissionDialogListener passes as its request code.
                CommonUtilsKt.requestAllFilesAccess(this.fragment, this.activity, null, 35);
                new Handler(Looper.getMainLooper()).postDelayed(new JunkScanRunnable(this.activity, 1), 200L);
            }
        } else {
            // Cancel runs in this order: the scan job is cancelled, the dialog dismissed, the
            // shared callback (when set) told TRUE with "StatusBarChange", and only then is
            // stopScan called.
            Job access2 = this.activity.scanJob;
            if (access2 != null) {
                access2.cancel((CancellationException) null);
            }
            Dialog access3 = this.activity.exitDialog;
            if (access3 != null) {
                access3.dismiss();
            }
            Function2 onPermissionResult = CommonUtilsKt.getBooleanStringCallback();
            if (onPermissionResult != null) {
                onPermissionResult.invoke(Boolean.TRUE, "StatusBarChange");
            }
            this.activity.stopScan();
        }
    }
}
