/*
 * Routes a click to one of several screen-specific behaviours chosen by the action code, with
 * target holding the object that behaviour acts on, cast to the type each case expects. The cases
 * animate a custom checkbox toggle, open the privacy policy from a context or the splash screen,
 * show an info dialog for the current duplicate item, close the tutorial screen, and toggle
 * select-all over scanned apps. A target of the wrong type for its action fails with
 * ClassCastException at click time, and each numbered case checks that the target is not null
 * before using it.
 */
package app.common;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.viewpager.widget.ViewPager;

import java.util.Iterator;

import antivirus.phonecleaner.junkcleaner.viruscleaner.helper.PermissionSmthXChckBox;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.DuplicattFilesXActivity;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.PermisionTutorialXActivity;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SecurtyScannerXActivity;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SplashScrenXActivity;
import app.duplicates.ui.PictureInfoModel;
import app.scanner.AppInfo;
import dialogs.PromptDialog;
import helpers.ActivityHelper;
import util.NullChecks;

public final class ViewClickHandler implements View.OnClickListener
{
    /**
     * Object the chosen action works on. Its runtime type must match the cast in that action's
     * case.
     */
    public final Object target;
    public final int action;
    public ViewClickHandler(Object target, int action)
    {
        this.action = action;
        this.target=target;
    }

    @Override
    public final void onClick(View view)
    {
        switch (action) {
            case 0:
                PermissionSmthXChckBox permissionSmthXChckBox = (PermissionSmthXChckBox) target;
                PermissionSmthXChckBox.Companion companion = PermissionSmthXChckBox.Companion;
                NullChecks.checkParameterNotNull(permissionSmthXChckBox, "this$0");
                // The state is flipped first, so the branch below animates toward the new state,
                // and the animation fields are reset before the new animators start.
                permissionSmthXChckBox.toggle();
                permissionSmthXChckBox.animationDone = false;
                permissionSmthXChckBox.animationProgress = 0;
                // Newly checked: one animator runs from 1 to 0 over two thirds of
                // animationDuration (for example, 300 gives 200 ms). A second dips from 1 to 0.8
                // and back over the full duration, and a runnable is posted to run once that full
                // duration has passed.
                if (permissionSmthXChckBox.checked) {
                    ValueAnimator animator = ValueAnimator.ofFloat(new float[]{1, 0});
                    animator.setDuration((long) (permissionSmthXChckBox.animationDuration / 3 * 2));
                    animator.setInterpolator(new LinearInterpolator());
                    animator.addUpdateListener(new AlphaUpdateListener(permissionSmthXChckBox,0));
                    animator.start();
                    animator = ValueAnimator.ofFloat(new float[]{1, 0.8f, 1});
                    animator.setDuration((long) permissionSmthXChckBox.animationDuration);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.addUpdateListener((new DrawerScrimUpdateListener(permissionSmthXChckBox,0)));
                    animator.start();
                    permissionSmthXChckBox.postDelayed(new androidx.activity.q_2(permissionSmthXChckBox, 8), (long) permissionSmthXChckBox.animationDuration);
                } else {
                    ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0, 1});
                    animator.setDuration((long) permissionSmthXChckBox.animationDuration);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.addUpdateListener(new FloatPropertyUpdateListener(permissionSmthXChckBox,0));
                    animator.start();
                    animator = ValueAnimator.ofFloat(new float[]{1, 0.8f, 1});
                    animator.setDuration((long) permissionSmthXChckBox.animationDuration);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.addUpdateListener(new ViewInvalidatingUpdateListener(permissionSmthXChckBox,0));
                    animator.start();
                }
            break;
            case 1:
            Context context = (Context) target;
            NullChecks.checkParameterNotNull(context, "$contexts");
            // The preference flag is cleared before the policy page is opened.
            ActivityHelper.setPreferenceFlag(context, false);
            CommonUtils.openUrl(context, "http://www.privacy.example/privacy-policy");
            break;
            case 2:
            DuplicattFilesXActivity duplicatesActivity = (DuplicattFilesXActivity) target;
            int duplicatesValue = DuplicattFilesXActivity.ZERO_VALUE;
            NullChecks.checkParameterNotNull(duplicatesActivity, "this$0");

            Integer currentItem;
            // viewPager may not be set yet. A null pager leaves currentItem null, so checkNotNull
            // throws instead of reading a position.
            ViewPager viewPager = duplicatesActivity.viewPager;
            if (viewPager != null) {
                currentItem = viewPager.getCurrentItem();
            } else {
                currentItem = null;
            }

            NullChecks.checkNotNull(currentItem);
            int currentTabPos = currentItem.intValue();
            String path;
            // An item of type 3 takes its path from the following item, so position 4 reads
            // items[5].path. An item of type 3 must therefore be followed by another item, or get
            // throws.
            if (duplicatesActivity.items.get(currentTabPos).type == 3) {
                path = duplicatesActivity.items.get(currentTabPos + 1).path;
            } else {
                path = duplicatesActivity.items.get(currentTabPos).path;
            }

            // With no path nothing is shown. Otherwise any open info dialog is dismissed before a
            // new one, built from the file's image info, replaces it in infoDialog, so at most one
            // stays open.
            if (path != null) {
                PictureInfoModel fileInfo = CommonUtils.readImageInfo(path);
                PromptDialog badP = duplicatesActivity.infoDialog;
                if (badP != null) {
                    badP.dismiss();
                }

                (duplicatesActivity.infoDialog = CommonUtils.inflateImageInfoDialog(duplicatesActivity, fileInfo)).show();
            }
            
            break;
            case 3:
            PermisionTutorialXActivity tutorialActivity = (PermisionTutorialXActivity) target;
            int tutorialValue = PermisionTutorialXActivity.ZERO_VALUE;
            NullChecks.checkParameterNotNull(tutorialActivity, "this$0");
            tutorialActivity.finish();
            break;
            case 4:
            SecurtyScannerXActivity securtyScannerXActivity = (SecurtyScannerXActivity) target;
            int scannerValue = SecurtyScannerXActivity.ZERO_VALUE;
            NullChecks.checkParameterNotNull(securtyScannerXActivity, "this$0");
            // selectedApps is emptied first so the select-all branch can refill it without
            // duplicates, and the deselect branch leaves it empty.
            securtyScannerXActivity.selectedApps.clear();
            // The checkbox is flipped in code here, and its new state decides which branch runs.
            securtyScannerXActivity.getBinding().selectAllCheckBox.setChecked(!securtyScannerXActivity.getBinding().selectAllCheckBox.isChecked());
            Iterator appIterator;
            AppInfo temp;
            if (securtyScannerXActivity.getBinding().selectAllCheckBox.isChecked()) {
                // Every non-null scanned app is marked checked, then all of scannedApps is added
                // to selectedApps.
                appIterator = securtyScannerXActivity.scannedApps.iterator();

                while (appIterator.hasNext()) {
                    temp = (AppInfo) appIterator.next();
                    if (temp != null) {
                        temp.checked = true;
                    }
                }

                securtyScannerXActivity.selectedApps.addAll(securtyScannerXActivity.scannedApps);
                // The adapter is pointed at scannedApps and refreshed so rows redraw with the new
                // checked flags. With no adapter yet, only the flags change.
                SecurtyScannerXActivity.ScanResultAdapter adapter = securtyScannerXActivity.appsAdapter;
                if (adapter != null) {
                    adapter.items = securtyScannerXActivity.scannedApps;
                }

                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                // Deselecting clears each non-null app's flag, and selectedApps stays empty from
                // the clear above.
                appIterator = securtyScannerXActivity.scannedApps.iterator();

                while (appIterator.hasNext()) {
                    temp = (AppInfo) appIterator.next();
                    if (temp != null) {
                        temp.checked = false;
                    }
                }

                SecurtyScannerXActivity.ScanResultAdapter adapter = securtyScannerXActivity.appsAdapter;
                if (adapter != null) {
                    adapter.items = securtyScannerXActivity.scannedApps;
                }

                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            break;
            case 5:
                SplashScrenXActivity splashScrenXActivity = (SplashScrenXActivity) target;
                int splashValue = SplashScrenXActivity.ZERO_VALUE;
                NullChecks.checkParameterNotNull(splashScrenXActivity, "this$0");
                // Opens the same policy address as action 1 but leaves the preference flag
                // untouched.
                CommonUtils.openUrl(splashScrenXActivity, "http://www.privacy.example/privacy-policy");
                break;
            // Any action code not listed above casts target to that test-mode type and passes it
            // the clicked view.
            default :
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.c((com.applovin.impl.mediation.debugger.ui.testmode.a_2) this.target, view);
                break;
        }
    }
}
