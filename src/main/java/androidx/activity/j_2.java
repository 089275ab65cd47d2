/*
 * Each instance pairs a selector code with a target object, and run casts the target to the type
 * that code expects and performs one UI step on it. The steps are opening the
 * modify-system-settings tutorial from the battery screen, filling a rating bar with five stars,
 * or resetting the security scanner once an uninstall pass ends. Both activity cases first check
 * that the activity still exists, since the action can run after the screen has finished.
 */
package androidx.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.BatteryManagerXActivity;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.PermisionTutorialXActivity;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SecurtyScannerXActivity;

import com.willy.ratingbar.ScaleRatingBar;
import helpers.ActivityHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several posted actions on {@link #b_5}, picked by {@link #a_5}. The other cases of
 * the merged class (library internals: appcompat, profile installer, Room, WorkManager, AppLovin,
 * Crashlytics, Firebase Messaging, Vungle) are not in the build; a code without a case here does
 * nothing.
 */
public final class j_2 implements Runnable {
    /**
     * Selects the case in run; it is set once in the constructor and never changes.
     */
    public final int a_5;
    /**
     * Target of the action; its runtime type must match the cast in the selected case, or run
     * throws a ClassCastException.
     */
    public final Object b_5;

    /**
     * The target comes first and the code second, so new j_2(ratingBar, 9) sets that bar to five
     * stars.
     */
    public j_2(Object o, int i) {
        a_5 = i;
        b_5 = o;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a_5) {
            case 8: {
                BatteryManagerXActivity activity = (BatteryManagerXActivity) this.b_5;
                // Fails at once on a null target instead of at the first field access.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activity.isDestroyed()) {
                    return;
                }
                Context context = activity.context;
                if (context == null) {
                    return;
                }
                Intent intent = new Intent(context, PermisionTutorialXActivity.class);
                intent.putExtra("Titles", activity.getString(R.string.pc_modifySystemSettings));
                intent.putExtra("Bodyy", activity.getString(R.string.modifySystemSetting));
                // setFlags replaces any flags already on the intent with this single value.
                intent.setFlags(131072);
                ActivityHelper.setAdsEnabled(activity, false);
                // Request code 1001 tags the result that comes back to this activity's
                // onActivityResult.
                activity.startActivityForResult(intent, 1001);
                return;
            }
            case 9: {
                ScaleRatingBar ratingBars = (ScaleRatingBar) this.b_5;
                Intrinsics.checkNotNullParameter(ratingBars, "$ratingBars");
                ratingBars.setRating(5.0f);
                return;
            }
            case 10: {
                SecurtyScannerXActivity activity = (SecurtyScannerXActivity) this.b_5;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activity.isDestroyed()) {
                    return;
                }
                View statusView = activity.statusView;
                if (statusView != null) {
                    statusView.setVisibility(0);
                }
                activity.refreshApps();
                activity.getBinding().uninstallLayout.setVisibility(8);
                activity.getBinding().container.removeAllViews();
                // This is the dialog that k_2's code 11 action stores; it is dismissed only while
                // it is still showing.
                Dialog dialog = activity.confirmDialog;
                if (dialog != null && dialog.isShowing()) {
                    Dialog shownDialog = activity.confirmDialog;
                    if (shownDialog != null) {
                        shownDialog.dismiss();
                    }
                }
                // The flag is cleared only after the list refresh and view reset, so it stays set
                // until the whole reset is done.
                activity.isProcessing = false;
                return;
            }
        }
    }
}
