/*
 * Handles the buttons of a permission dialog on the app manager screen. Cancel only closes the
 * dialog. OK closes it and opens the system app-details settings page for this app, using the host
 * activity's package name. Before that it sets "isOutside" to true in the shared AppPrefs and
 * turns ads off through ActivityHelper. Settings is started for a result with request code 200, so
 * the activity gets a result callback when the user comes back.
 */
package app.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.ApplicationManagrXActivity;
import app.dialogs.DialogClickInterface;
import helpers.ActivityHelper;
import prefs.AppPrefs;
import kotlin.jvm.internal.Intrinsics;

public final class AppManagerPermissionListener implements DialogClickInterface {
    public final ApplicationManagrXActivity appManagerActivity;

    public AppManagerPermissionListener(ApplicationManagrXActivity applicationmanagerxactivity) {
        this.appManagerActivity = applicationmanagerxactivity;
    }

    @Override
    public void onDialogClick(View view, Dialog dialog) {
        ApplicationManagrXActivity applicationmanagerxactivity;
        Intrinsics.checkNotNullParameter(view, "vieww");
        Intrinsics.checkNotNullParameter(dialog, "dialogg");
        int id = view.getId();
        // A click on any view other than these two buttons matches neither check and leaves the
        // dialog open.
        if (id != R.id.btn_cancel_pdf) {
            if (id == R.id.btn_ok_pdf) {
                applicationmanagerxactivity = this.appManagerActivity;
                Activity activity = applicationmanagerxactivity.hostActivity;
                // With no host activity the OK click does nothing, not even dismissing the dialog.
                if (activity != null) {
                    dialog.dismiss();
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    Context context = applicationmanagerxactivity;
                    Intrinsics.checkNotNullParameter(context, "context");
                    AppPrefs appPrefs = AppPrefs.instance;
                    if (appPrefs == null) {
                        appPrefs = new AppPrefs(context);
                        AppPrefs.instance = appPrefs;
                    }
                    appPrefs.putBoolean("isOutside", true);
                    ActivityHelper.setAdsEnabled(applicationmanagerxactivity, false);
                    applicationmanagerxactivity.startActivityForResult(intent, 200);
                }
            }
        } else {
            dialog.dismiss();
        }
    }
}
