/*
 * Handles the dialog that sends the user from the duplicate-files screen to the app's system
 * settings page. Cancel only dismisses the dialog. OK, when an activity is held, dismisses it,
 * marks isOutside in the AppPrefs singleton (created if still null) and disables ads for the
 * activity. It then starts the app-details settings screen with request code 200.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.DuplicattFilesXActivity;
import app.dialogs.DialogClickInterface;
import helpers.ActivityHelper;
import kotlin.jvm.internal.Intrinsics;
import prefs.AppPrefs;
import views.ViewDialogHelper;

public final class SettingsPermissionDialogListener implements DialogClickInterface {
    public final DuplicattFilesXActivity activity;

    public SettingsPermissionDialogListener(DuplicattFilesXActivity duplicattFilesXActivity) {
        this.activity = duplicattFilesXActivity;
    }

    @Override
    public void onDialogClick(View view, Dialog dialog) {
        int id = ViewDialogHelper.getClickedViewId(view, "vieww", dialog, "dialogg");
        if (id == R.id.btn_cancel_pdf) {
            dialog.dismiss();
        } else if (id == R.id.btn_ok_pdf && this.activity != null) {
            dialog.dismiss();
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The package URI points at this app's own details page.
            intent.setData(Uri.fromParts("package", this.activity.getPackageName(), null));
            DuplicattFilesXActivity activity2 = this.activity;
            Intrinsics.checkNotNullParameter(activity2, "context");
            AppPrefs prefs = AppPrefs.instance;
            if (prefs == null) {
                prefs = new AppPrefs(activity2);
                AppPrefs.instance = prefs;
            }
            prefs.putBoolean("isOutside", true);
            ActivityHelper.setAdsEnabled(activity2, false);
            // Request code 200 sets this return apart from the 35 used by the all-files access
            // flow.
            activity2.startActivityForResult(intent, 200);
        }
    }
}
