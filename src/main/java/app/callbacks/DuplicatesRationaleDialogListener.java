/*
 * Handles the rationale dialog for the duplicate-files permission. Cancel dismisses the dialog and
 * tells the activity that permission was denied. OK dismisses it, requests all-files access with
 * request code 35, then posts a WrappedRunnable built with code 3 to the main looper.
 */
package app.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.DuplicattFilesXActivity;
import app.common.CommonUtilsKt;
import app.dialogs.DialogClickInterface;
import app.dispatch.WrappedRunnable;
import views.ViewDialogHelper;

public final class DuplicatesRationaleDialogListener implements DialogClickInterface {

    public final DuplicattFilesXActivity activity;
    public final Activity hostActivity;

    public DuplicatesRationaleDialogListener(DuplicattFilesXActivity duplicattFilesXActivity, Activity activity) {
        this.activity = duplicattFilesXActivity;
        this.hostActivity = activity;
    }

    @Override
    public void onDialogClick(View view, Dialog dialog) {
        int i = ViewDialogHelper.getClickedViewId(view, "vieww", dialog, "dialogg");
        if (i == R.id.btn_cancel_pdf) {
            dialog.dismiss();
            this.activity.onPermissionDenied();
        } else if (i == R.id.btn_ok_pdf) {
            dialog.dismiss();
            CommonUtilsKt.requestAllFilesAccess(this.hostActivity, this.activity, null, 35);
            Handler handler = new Handler(Looper.getMainLooper());
            DuplicattFilesXActivity activity = this.activity;
            Activity activity2 = this.hostActivity;
            // The runnable runs on the main thread 200 milliseconds after the request call
            // returns. It does not wait for the user's answer.
            handler.postDelayed(new WrappedRunnable(activity, activity2, 3), 200L);
        }
    }
}
