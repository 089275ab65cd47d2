package app.callbacks;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.JnkScannerXActivity;

import app.common.CommonUtilsKt;
import app.dialogs.DialogClickInterface;

public final class ExitDialogListener implements DialogClickInterface {
    public final JnkScannerXActivity activity;
    public final androidx.fragment.app.r_2 fragment;

    public ExitDialogListener(JnkScannerXActivity jnkScannerXActivity, androidx.fragment.app.r_2 fragment2) {
        this.activity = jnkScannerXActivity;
        this.fragment = fragment2;
    }

    @Override // app.dialogs.DialogClickInterface
    public void onDialogAction(View view, Dialog dialog) {
        int resolveClickedId = a.a_2.d(view, "vieww", dialog, "dialogg");
        if (resolveClickedId != R.id.btn_cancel_pdf) {
            if (resolveClickedId == R.id.btn_ok_pdf) {
                Dialog access = this.activity.exitDialog;
                if (access != null) {
                    access.dismiss();
                }
                // Uses request code 35, the same one PermissionDialogListener uses.
                CommonUtilsKt.requestAllFilesAccess(this.fragment, this.activity, null, 35);
                // The scan restart is posted 200 ms later on the main thread rather than run
                // inline.
                new Handler(Looper.getMainLooper()).postDelayed(new JunkScanRunnable(this.activity, 1), 200L);
            }
        } else {
            // Unlike PermissionDialogListener, stopScan runs here whether or not a scan session
            // exists.
            pe.i1 access2 = this.activity.scanJob;
            if (access2 != null) {
                access2.q(null);
            }
            Dialog access3 = this.activity.exitDialog;
            if (access3 != null) {
                access3.dismiss();
            }
            ee.p_2 onPermissionResult = CommonUtilsKt.onPermissionResult;
            if (onPermissionResult != null) {
                // Runs before stopScan, with TRUE and the "StatusBarChange" tag.
                onPermissionResult.i(Boolean.TRUE, "StatusBarChange");
            }
            this.activity.stopScan();
        }
    }
}
