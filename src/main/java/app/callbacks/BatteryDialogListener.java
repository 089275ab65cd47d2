/*
 * Handles the battery manager dialog's buttons. Cancel only closes the dialog. OK closes it, sets
 * isOutside in the shared AppPrefs, turns ads off for the activity and opens this app's system
 * details settings page for a result.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.BatteryManagerXActivity;
import app.dialogs.DialogClickInterface;
import helpers.ActivityHelper;
import prefs.AppPrefs;

public final class BatteryDialogListener implements DialogClickInterface {
    public final BatteryManagerXActivity activity;

    public BatteryDialogListener(BatteryManagerXActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDialogClick(View view, Dialog dialog) {
        int viewId = view.getId();

        if (viewId == R.id.btn_cancel_pdf) {
            dialog.dismiss();
        } else if (viewId == R.id.btn_ok_pdf) {
            // With no context, pressing OK does nothing and the dialog stays open. Clicks on any
            // other view are ignored.
            Context context = activity.context;
            if (context != null) {
                dialog.dismiss();

                // AppPrefs.instance is created on first use and stored, so later readers get the
                // same object.
                AppPrefs prefs = AppPrefs.instance;
                if (prefs == null) {
                    prefs = new AppPrefs(context);
                    AppPrefs.instance = prefs;
                }
                prefs.putBoolean("isOutside", true);

                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                intent.setData(uri);

                ActivityHelper.setAdsEnabled(activity, false);
                // 1004 is the request code the activity gets back when the settings screen
                // returns.
                activity.startActivityForResult(intent, 1004);
            }
        }
    }
}
