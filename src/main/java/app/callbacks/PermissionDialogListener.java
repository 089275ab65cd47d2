/*
 * Handles the OK and cancel buttons of a JnkScannerXActivity's permission dialog, and both buttons
 * dismiss the dialog first. OK opens the app's system settings page when the stored
 * JUKNKDONOTASKPERMISSION flag is true, and otherwise requests all-files access. Cancel stops the
 * scan.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.JnkScannerXActivity;

import androidx.fragment.app.FragmentActivity;

import app.common.CommonUtilsKt;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import app.dialogs.DialogClickInterface;
import helpers.ActivityHelper;
import kotlin.jvm.internal.Intrinsics;
import prefs.AppPrefs;

public final class PermissionDialogListener implements DialogClickInterface {
    public final JnkScannerXActivity activity;
    public final FragmentActivity fragment;

    public PermissionDialogListener(JnkScannerXActivity jnkScannerXActivity, FragmentActivity fragment2) {
        this.activity = jnkScannerXActivity;
        this.fragment = fragment2;
    }

    @Override // app.dialogs.DialogClickInterface
    public void onDialogClick(View view, Dialog dialog) {
        int resolveClickedId = view.getId();
        if (resolveClickedId != R.id.btn_cancel_pdf) {
            if (resolveClickedId == R.id.btn_ok_pdf) {
                dialog.dismiss();
                Context context = this.activity.context;
                // With no context, nothing happens after the dismiss.
                if (context != null) {
                    FragmentActivity fragment2 = this.fragment;
                    // AppPrefs is a lazily created shared instance: the first caller builds it
                    // from the context and stores it in AppPrefs.instance.
                    AppPrefs prefs = AppPrefs.instance;
                    if (prefs == null) {
                        prefs = new AppPrefs(context);
                        AppPrefs.instance = prefs;
                    }
                    // The user chose not to be asked again: send them to the app's settings page
                    if (Intrinsics.areEqual(prefs.preferences.getBoolean("JUKNKDONOTASKPERMISSION", false), Boolean.TRUE)) {
                        AppPrefs prefs2 = AppPrefs.instance;
                        if (prefs2 == null) {
                            prefs2 = new AppPrefs(context);
                            AppPrefs.instance = prefs2;
                        }
                        // isOutside is stored as true and ads are turned off before leaving for
                        // the settings screen.
                        prefs2.putBoolean("isOutside", true);
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        // The settings screen needs a package: URI that names this app's package.
                        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        ActivityHelper.setAdsEnabled(this.activity, false);
                        // Request code 35; the return skips the all-files request below.
                        this.activity.startActivityForResult(intent, 35);
                        return;
                    }
                    CommonUtilsKt.requestAllFilesAccess(fragment2, this.activity, null, 35);
                }
            }
        } else {
            dialog.dismiss();
            Job access = this.activity.scanJob;
            if (access != null) {
                access.cancel((CancellationException) null);
            }
            // Unlike ExitDialogListener, this calls stopScan only when a scan session exists,
            // though the job is cancelled either way.
            if (this.activity.scanSession != null) {
                this.activity.stopScan();
            }
        }
    }
}
