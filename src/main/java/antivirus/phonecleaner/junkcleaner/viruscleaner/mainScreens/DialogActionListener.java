/*
 * Handles clicks from a confirmation dialog shown over SecurtyScannerXActivity. Cancel and the
 * title both hide the confirm overlay and close the dialog. OK switches the screen to the
 * uninstall layout, loads the threat apps into the list adapter and opens the system uninstall
 * screen for the app at currentAppIndex. It works directly on the activity's binding and its
 * displayedApps, threatApps, appAdapter and currentAppIndex fields, so those must be set before
 * the dialog can be clicked.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;

import app.scanner.AppInfo;

import helpers.ActivityHelper;

import kotlin.jvm.internal.Intrinsics;

import app.dialogs.DialogClickInterface;

import prefs.AppPrefs;

public final class DialogActionListener implements DialogClickInterface {
    public final SecurtyScannerXActivity activity;
    public final Context context;

    /**
     * The context is used only to create AppPrefs when no shared instance exists yet.
     */
    public DialogActionListener(SecurtyScannerXActivity securtyScannerXActivity, Context context) {
        this.activity = securtyScannerXActivity;
        this.context = context;
    }

    @Override
    public void onDialogClick(View view, Dialog dialog) {
        // Only the three ids below react; a click on any other view does nothing and leaves the
        // dialog open.
        int viewId = view.getId();
        if (viewId == R.id.btn_cancel_pdf) {
            this.activity.getBinding().confirmOverlay.setVisibility(View.GONE);
            dialog.dismiss();
        } else if (viewId == R.id.btn_ok_pdf) {
            // The layouts switch to the uninstall view before the try block runs, so the screen
            // stays switched even if the list work below throws.
            dialog.dismiss();
            this.activity.getBinding().confirmOverlay.setVisibility(View.GONE);
            this.activity.getBinding().scanResultLayout.root.setVisibility(View.GONE);
            this.activity.getBinding().threatListLayout.setVisibility(View.GONE);
            this.activity.getBinding().scanStatusLayout.setVisibility(View.GONE);
            this.activity.getBinding().actionButtonsLayout.setVisibility(View.GONE);
            this.activity.getBinding().summaryLayout.setVisibility(View.GONE);
            this.activity.getBinding().uninstallLayout.setVisibility(View.VISIBLE);
            try {
                // displayedApps is rebuilt from threatApps, then the adapter is pointed at that
                // same list and redrawn.
                this.activity.displayedApps.clear();
                this.activity.displayedApps.addAll(this.activity.threatApps);
                SecurtyScannerXActivity.AppListAdapter adapter = this.activity.appAdapter;
                if (adapter != null) {
                    adapter.apps = this.activity.displayedApps;
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // Throws IndexOutOfBoundsException when currentAppIndex lies outside
                // displayedApps, for example index 0 with no threat apps. The catch below then
                // only logs it, and no uninstall screen opens.
                final AppInfo appInfo = this.activity.displayedApps.get(this.activity.currentAppIndex);
                this.activity.getBinding().currentAppName.setText(appInfo != null ? appInfo.label : null);
                // Shows the total number of threat apps, not how many remain after the current
                // one.
                this.activity.getBinding().remainingAppsCount.setText(String.valueOf(this.activity.threatApps.size()));
                final String packageName = appInfo != null ? appInfo.packageName : null;
                // Builds a package URI such as "package:com.example.app". RETURN_RESULT asks the
                // installer to report the outcome, which reaches the activity's onActivityResult
                // with request code 1.
                Intent intent = new Intent("android.intent.action.UNINSTALL_PACKAGE");
                intent.setData(Uri.parse("package:" + packageName));
                intent.putExtra("android.intent.extra.RETURN_RESULT", true);
                Intrinsics.checkNotNullParameter(this.context, "context");
                // lazily created shared preferences instance
                AppPrefs appPrefs = AppPrefs.instance;
                if (appPrefs == null) {
                    appPrefs = new AppPrefs(this.context);
                    AppPrefs.instance = appPrefs;
                }
                if (appPrefs != null) {
                    // The flag is stored as true before control leaves for the system screen.
                    appPrefs.putBoolean("isOutside", true);
                }
                ActivityHelper.setAdsEnabled(this.activity, false);
                this.activity.startActivityForResult(intent, 1);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        } else if (viewId == R.id.tv_title) {
            this.activity.getBinding().confirmOverlay.setVisibility(View.GONE);
            dialog.dismiss();
        }
    }

}
