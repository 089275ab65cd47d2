/*
 * Handles the buttons of the storage-access dialog on WhatsApplicationCleanXActivity. Cancel
 * closes the dialog and refreshes the activity. OK closes it and checks the
 * "JUKNKDONOTASKPERMISSION" flag in the shared AppPrefs. When the flag is true it sets
 * "isOutside", turns ads off and opens this app's system app-details settings page. Otherwise it
 * asks CommonUtilsKt.requestAllFilesAccess to request access. Both OK paths use request code 35,
 * so one result code covers either route.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.WhatsApplicationCleanXActivity;
import app.common.CommonUtilsKt;
import app.dialogs.DialogClickInterface;
import helpers.ActivityHelper;
import prefs.AppPrefs;
import kotlin.jvm.internal.Intrinsics;

public final class WhatsAppSettingsPermissionListener implements DialogClickInterface {
    public final WhatsApplicationCleanXActivity whatsAppActivity;
    /**
     * Holds a FragmentActivity used only as the first argument to requestAllFilesAccess.
     */
    public final androidx.fragment.app.FragmentActivity fragmentManager;

    public WhatsAppSettingsPermissionListener(WhatsApplicationCleanXActivity whatsapplicationcleanxactivity, androidx.fragment.app.FragmentActivity fragmentManager) {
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
                WhatsApplicationCleanXActivity whatsapplicationcleanxactivity = this.whatsAppActivity;
                // With a null activity, OK only closes the dialog and nothing is requested.
                if (whatsapplicationcleanxactivity != null) {
                    androidx.fragment.app.FragmentActivity fragmentmanager = this.fragmentManager;
                    // AppPrefs is created from this activity if no shared instance exists yet, and
                    // stored in AppPrefs.instance for later callers.
                    AppPrefs appPrefs = AppPrefs.instance;
                    if (appPrefs == null) {
                        appPrefs = new AppPrefs(whatsapplicationcleanxactivity);
                        AppPrefs.instance = appPrefs;
                    }
                    // Once the user has denied with "don't ask again", only the app settings screen can grant it
                    if (Intrinsics.areEqual(appPrefs.preferences.getBoolean("JUKNKDONOTASKPERMISSION", false), Boolean.TRUE)) {
                        // This lookup finds the instance already ensured above, so no second
                        // AppPrefs is built.
                        AppPrefs appPrefs2 = AppPrefs.instance;
                        if (appPrefs2 == null) {
                            appPrefs2 = new AppPrefs(whatsapplicationcleanxactivity);
                            AppPrefs.instance = appPrefs2;
                        }
                        appPrefs2.putBoolean("isOutside", true);
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", whatsapplicationcleanxactivity.getPackageName(), null));
                        ActivityHelper.setAdsEnabled(whatsapplicationcleanxactivity, false);
                        whatsapplicationcleanxactivity.startActivityForResult(intent, 35);
                    } else {
                        CommonUtilsKt.requestAllFilesAccess(fragmentmanager, whatsapplicationcleanxactivity, null, 35);
                    }
                }
            }
        } else {
            dialog.dismiss();
            WhatsApplicationCleanXActivity whatsapplicationcleanxactivity = this.whatsAppActivity;
            if (whatsapplicationcleanxactivity != null) {
                // The activity refreshes after a cancel even though no access was requested.
                whatsapplicationcleanxactivity.refresh();
            }
        }
    }
}
