/*
 * Handles the security scanner's permission dialog. Cancel closes it. OK closes it, flags
 * "isOutside" in the shared AppPrefs and turns ads off. It then opens this app's system
 * app-details settings page for a result with request code 200.
 */
package app.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SecurtyScannerXActivity;
import app.dialogs.DialogClickInterface;
import helpers.ActivityHelper;
import prefs.AppPrefs;
import kotlin.jvm.internal.Intrinsics;

public final class SecurityScanPermissionListener implements DialogClickInterface {
    /**
     * Used only for its package name in the settings Intent; the scanner activity does the launch.
     */
    public final Activity activity;
    public final SecurtyScannerXActivity scannerActivity;

    public SecurityScanPermissionListener(Activity activity, SecurtyScannerXActivity scannerActivity) {
        this.activity = activity;
        this.scannerActivity = scannerActivity;
    }

    @Override
    public void onDialogClick(View vieww, Dialog dialogg) {
        Intrinsics.checkNotNullParameter(vieww, "vieww");
        Intrinsics.checkNotNullParameter(dialogg, "dialogg");
        int id = vieww.getId();
        if (id != R.id.btn_cancel_pdf) {
            if (id == R.id.btn_ok_pdf) {
                dialogg.dismiss();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                Context context = this.scannerActivity.context;
                // Without a scanner context the flag write is skipped, yet the settings page still
                // opens. AppManagerPermissionListener instead skips everything when its host
                // activity is null.
                if (context != null) {
                    // AppPrefs.instance is created here if no earlier caller made it, then kept
                    // for later ones.
                    AppPrefs appPrefs = AppPrefs.instance;
                    if (appPrefs == null) {
                        appPrefs = new AppPrefs(context);
                        AppPrefs.instance = appPrefs;
                    }
                    appPrefs.putBoolean("isOutside", true);
                }
                ActivityHelper.setAdsEnabled(this.scannerActivity, false);
                this.scannerActivity.startActivityForResult(intent, 200);
            }
        } else {
            dialogg.dismiss();
        }
    }
}
