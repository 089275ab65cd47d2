/*
 * Sends clicks from several screens through one listener type, and each branch acts on the object
 * it was built with. The branches close the permission dialog or a rate dialog, or open the
 * privacy page after calling setAdsEnabled with false. They also select or clear every duplicate
 * item with its counters, exit from the main screen, or record terms acceptance on the splash
 * screen.
 */
package app.battery;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.activity.e0;
import androidx.recyclerview.widget.RecyclerView;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.DuplicattFilesXActivity;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.MainScreenXActivity;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SplashScrenXActivity;

import app.duplicates.ui.AchievementModel;
import app.duplicates.ui.DuplicateFileAdapter;
import app.duplicates.ui.DuplicateGroupAdapter;

import helpers.ActivityHelper;

import prefs.AppPrefs;

import app.common.CommonUtilsKt;

/**
 * One listener class serves several unrelated views. actionId picks the branch, and target must be
 * the type that branch casts to, or the click throws ClassCastException. Any id other than 0 to 5
 * does nothing.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Final and set only in the constructor, so an instance always runs the same branch.
     */
    public final int actionId;
    /**
     * Held as Object so one class can carry whichever type the chosen branch casts to.
     */
    public final Object target;

    /**
     * Arguments come target first, then id.
     */
    public DispatchingClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                // When the fragment has no dialog yet, this branch does nothing.
                PermissionFragment permissionFragment = (PermissionFragment) this.target;
                int permissionFlag = PermissionFragment.DEFAULT_FLAG;
                Dialog permissionDialog = permissionFragment.permissionDialog;
                if (permissionDialog != null) {
                    permissionDialog.dismiss();
                    return;
                }
                return;
            case 1:
                // In this branch the target is the dialog itself, not a screen.
                Dialog rateUsDialog = (Dialog) this.target;
                rateUsDialog.dismiss();
                return;
            case 2:
                Context context = (Context) this.target;
                ActivityHelper.setAdsEnabled(context, false);
                CommonUtilsKt.openUrl(context, "https://policy.example/privacy");
                return;
            case 3:
                DuplicattFilesXActivity duplicattFilesXActivity = (DuplicattFilesXActivity) this.target;
                int duplicatesFlag = DuplicattFilesXActivity.DEFAULT_FLAG;
                // The checkbox state at click time picks the direction: checked selects
                // everything, unchecked clears everything.
                if (duplicattFilesXActivity.getBinding().selectAllCheckBox.isChecked()) {
                    // Select every item and recount
                    e0.x(duplicattFilesXActivity, 75);
                    // Both adapters are walked when both exist, and the counters are zeroed before
                    // each walk, so the group adapter's totals replace the file adapter's.
                    DuplicateFileAdapter fileAdapter = duplicattFilesXActivity.fileAdapter;
                    if (fileAdapter != null) {
                        duplicattFilesXActivity.totalCount = 0;
                        duplicattFilesXActivity.selectedCount = 0;
                        for (AchievementModel achievementModel : fileAdapter.duplicates) {
                            achievementModel.flag = true;
                            achievementModel.enabled = true;
                            // Items whose count is 3 are marked but not counted. For example, five
                            // items with one count-3 entry leave totalCount and selectedCount at
                            // 4.
                            if (achievementModel.count != 3) {
                                duplicattFilesXActivity.totalCount++;
                                duplicattFilesXActivity.selectedCount++;
                            }
                        }
                        // Notifying the whole data set makes every row redraw with its new marks.
                        RecyclerView.Adapter adapter = duplicattFilesXActivity.fileAdapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    DuplicateGroupAdapter groupAdapter = duplicattFilesXActivity.groupAdapter;
                    if (groupAdapter != null) {
                        duplicattFilesXActivity.totalCount = 0;
                        duplicattFilesXActivity.selectedCount = 0;
                        for (AchievementModel achievementModel : groupAdapter.duplicates) {
                            achievementModel.flag = true;
                            achievementModel.enabled = true;
                            if (achievementModel.count != 3) {
                                duplicattFilesXActivity.totalCount++;
                                duplicattFilesXActivity.selectedCount++;
                            }
                        }
                        RecyclerView.Adapter adapter = duplicattFilesXActivity.groupAdapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    // Runs after both walks, so the shown count comes from the last adapter
                    // walked.
                    duplicattFilesXActivity.updateSelectionCount();
                    return;
                }
                // Deselect every item
                DuplicateFileAdapter fileAdapter = duplicattFilesXActivity.fileAdapter;
                if (fileAdapter != null) {
                    // Clearing zeroes only selectedCount and leaves totalCount as it was. flag is
                    // still set true, and only enabled turns false.
                    duplicattFilesXActivity.selectedCount = 0;
                    for (AchievementModel achievementModel : fileAdapter.duplicates) {
                        achievementModel.flag = true;
                        achievementModel.enabled = false;
                    }
                    RecyclerView.Adapter adapter = duplicattFilesXActivity.fileAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                DuplicateGroupAdapter groupAdapter = duplicattFilesXActivity.groupAdapter;
                if (groupAdapter != null) {
                    duplicattFilesXActivity.selectedCount = 0;
                    for (AchievementModel achievementModel : groupAdapter.duplicates) {
                        achievementModel.flag = true;
                        achievementModel.enabled = false;
                    }
                    RecyclerView.Adapter adapter = duplicattFilesXActivity.groupAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                // Refreshes the shown count once both lists are cleared.
                duplicattFilesXActivity.updateSelectionCount();
                return;
            case 4:
                MainScreenXActivity mainScreenXActivity = (MainScreenXActivity) this.target;
                int mainFlag = MainScreenXActivity.ZERO_VALUE;
                // Stores an empty string as the saved junk value before leaving. A missing prefs
                // object skips that write, but the exit still goes ahead.
                AppPrefs mainPrefs = mainScreenXActivity.prefs;
                if (mainPrefs != null) {
                    mainPrefs.putString("JunkSavedValue", "");
                }
                // finishAffinity finishes this activity and those below it in the task with the
                // same affinity. The exit dialog is dismissed afterwards when one is set.
                mainScreenXActivity.finishAffinity();
                Dialog exitDialog = mainScreenXActivity.exitDialog;
                if (exitDialog != null) {
                    exitDialog.dismiss();
                    return;
                }
                return;
            case 5:
                SplashScrenXActivity splashScrenXActivity = (SplashScrenXActivity) this.target;
                int splashFlag = SplashScrenXActivity.DEFAULT_FLAG;
                // When isClickAllowed returns false the click is dropped, and none of the terms
                // state is written.
                if (CommonUtilsKt.isClickAllowed()) {
                    splashScrenXActivity.onTermsAccepted();
                    AppPrefs splashPrefs = splashScrenXActivity.prefs;
                    if (splashPrefs != null) {
                        // The terms flag is stored in the screen's prefs and also kept in the
                        // termsAccepted field.
                        splashPrefs.putBoolean("ISAGREETOTERMSANDCONDIONSS", true);
                    }
                    splashScrenXActivity.termsAccepted = true;
                    // The shared AppPrefs singleton is created here when it is still null, so the
                    // rating counter write always has an instance.
                    AppPrefs sharedPrefs = AppPrefs.instance;
                    if (sharedPrefs == null) {
                        sharedPrefs = new AppPrefs(splashScrenXActivity);
                        AppPrefs.instance = sharedPrefs;
                    }
                    // Sets the rating-order value to 1 once terms are accepted, then moves the
                    // splash screen on.
                    sharedPrefs.putInt("ratingorderX", 1);
                    splashScrenXActivity.continueToApp();
                    e0.x(splashScrenXActivity, 1);
                    return;
                }
                return;
        }
    }
}
