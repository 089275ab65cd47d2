/*
 * Handles the two buttons of the duplicate-files permission dialog. Cancel dismisses the dialog
 * and reports denial to the duplicate-files activity. OK dismisses it, then takes one of two
 * routes. If a stored "do not ask" preference is true, it opens the system app-details settings
 * page. Otherwise it requests all-files access through the shared helper. Both routes use request
 * code 35, so the activity's result handling for that code covers either one.
 */
package app.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.DuplicattFilesXActivity;
import app.common.CommonUtilsKt;
import app.dialogs.DialogClickInterface;
import helpers.ActivityHelper;
import kotlin.jvm.internal.Intrinsics;
import prefs.AppPrefs;
import views.ViewDialogHelper;

public final class DuplicatesPermissionDialogListener implements DialogClickInterface {

    public final DuplicattFilesXActivity activity;
    /**
     * Passed with the duplicate-files activity to requestAllFilesAccess; the settings route does
     * not use it.
     */
    public final Activity hostActivity;

    public DuplicatesPermissionDialogListener(DuplicattFilesXActivity duplicattFilesXActivity, Activity activity) {
        this.activity = duplicattFilesXActivity;
        this.hostActivity = activity;
    }

    @Override
    public void onDialogClick(View view, Dialog dialog) {
        // Resolves which dialog view was clicked. Any id other than the two buttons does nothing.
        int id_pdf = ViewDialogHelper.getClickedViewId(view, "vieww", dialog, "dialogg");
        if (id_pdf == R.id.btn_cancel_pdf) {
            dialog.dismiss();
            this.activity.onPermissionDenied();
        } else if (id_pdf == R.id.btn_ok_pdf) {
            dialog.dismiss();
            DuplicattFilesXActivity activity = this.activity;
            if (activity != null) {
                Activity hostActivity = this.hostActivity;
                // AppPrefs.instance is created from the activity when it is still null. The same
                // check repeats below before the write.
                AppPrefs prefs = AppPrefs.instance;
                if (prefs == null) {
                    prefs = new AppPrefs(activity);
                    AppPrefs.instance = prefs;
                }
                // The preference defaults to false when absent, so a first run takes the all-files
                // access request route.
                if (Intrinsics.areEqual(prefs.preferences.getBoolean("JUKNKDONOTASKPERMISSION", false), Boolean.TRUE)) {
                    AppPrefs outsidePrefs = AppPrefs.instance;
                    if (outsidePrefs == null) {
                        outsidePrefs = new AppPrefs(activity);
                        AppPrefs.instance = outsidePrefs;
                    }
                    // Before the settings screen opens, isOutside is set and ads are disabled for
                    // the activity.
                    outsidePrefs.putBoolean("isOutside", true);
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    ActivityHelper.setAdsEnabled(activity, false);
                    activity.startActivityForResult(intent, 35);
                } else {
                    CommonUtilsKt.requestAllFilesAccess(hostActivity, activity, null, 35);
                }
            }
        }
    }
}
