/*
 * Handles clicks for several screens with one class: the constructor stores a target object and a
 * type code, and onClick casts the target to the class that code expects and runs a single action.
 * Type 0 switches ads off for a Context and opens a web page. Types 1, 3 and 4 close or leave an
 * activity, and type 2 leaves the language screen either backwards or forward to the junk scanner.
 * Type 5 shows an info sheet for the media item on screen, and type 6 runs a restart callback and
 * then dismisses the shared snackbar. A target whose class does not match the type makes the cast
 * throw ClassCastException.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.e0;
import androidx.viewpager.widget.ViewPager;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.BatteryManagerXActivity;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.JnkScannerXActivity;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.LanguageActivity;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.PermisionTutorialXActivity;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SecurtyScannerXActivity;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.WhatsApplicationCleanXActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.BaseTransientBottomBar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import helpers.ActivityHelper;
import ui.SnackbarHelper;
import app.duplicates.ui.PictureInfoModel;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; any value outside 0 to 6 makes a click do nothing, since the
     * switch has no default.
     */
    public final int type;

    /**
     * Object the chosen branch acts on; its runtime class must match the type, for example a
     * Context for 0 or a Function0 for 6.
     */
    public final Object target;

    public ActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        switch (type) {
            case 0:
                Context context = (Context) this.target;
                // Throws when the target is null, before ads are touched or the URL is opened.
                Intrinsics.checkNotNullParameter(context, "$contexts");
                ActivityHelper.setAdsEnabled(context, false);
                CommonUtilsKt.openUrl(context, "https://site.example/info");
                break;
            case 1:
                BatteryManagerXActivity batteryActivity = (BatteryManagerXActivity) this.target;
                int batteryFlag = BatteryManagerXActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(batteryActivity, "this$0");
                batteryActivity.exitWithAd();
                break;
            case 2:
                LanguageActivity languageActivity = (LanguageActivity) this.target;
                int languageFlag = LanguageActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                e0.x(languageActivity, 97);
                // When the screen was opened from the splash, it starts the junk scanner with
                // action "junkIntent" and extra FROM=SPLASH; otherwise it behaves like a back
                // press.
                if (!languageActivity.fromSplash) {
                    languageActivity.getOnBackPressedDispatcher().onBackPressed();
                    break;
                } else {
                    Intent intent = new Intent(languageActivity, JnkScannerXActivity.class);
                    intent.setAction("junkIntent");
                    intent.addFlags(268468224);
                    intent.putExtra("FROM", "SPLASH");
                    languageActivity.startActivity(intent);
                    break;
                }
            case 3:
                PermisionTutorialXActivity tutorialActivity = (PermisionTutorialXActivity) this.target;
                int tutorialFlag = PermisionTutorialXActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(tutorialActivity, "this$0");
                tutorialActivity.finish();
                break;
            case 4:
                SecurtyScannerXActivity scannerActivity = (SecurtyScannerXActivity) this.target;
                int scannerFlag = SecurtyScannerXActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(scannerActivity, "this$0");
                scannerActivity.closeScreen();
                break;
            case 5:
                WhatsApplicationCleanXActivity cleanActivity = (WhatsApplicationCleanXActivity) this.target;
                int cleanFlag = WhatsApplicationCleanXActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(cleanActivity, "this$0");
                ViewPager viewPager = cleanActivity.getBinding().viewPager;
                // When the binding has no view pager, currentItem stays null and the check below
                // throws instead of indexing the list.
                Integer currentItem = viewPager != null ? Integer.valueOf(viewPager.getCurrentItem()) : null;
                Intrinsics.checkNotNull(currentItem);
                // The pager's current page doubles as the index into mediaItems, so pages and list
                // must stay in the same order; page 2 shows the info of mediaItems.get(2).
                String path = cleanActivity.mediaItems.get(currentItem.intValue()).path;
                // Items without a path get no info sheet.
                if (path != null) {
                    PictureInfoModel pictureInfo = CommonUtilsKt.readImageInfo(path);
                    // Any sheet still open is dismissed first and the new one replaces it in
                    // infoDialog, so repeated taps leave at most one sheet open and tracked by the
                    // activity.
                    BottomSheetDialog promptDialog = cleanActivity.infoDialog;
                    if (promptDialog != null) {
                        promptDialog.dismiss();
                    }
                    BottomSheetDialog newDialog = CommonUtilsKt.inflateImageInfoDialog(cleanActivity, pictureInfo);
                    cleanActivity.infoDialog = newDialog;
                    newDialog.show();
                }
                break;
            case 6:
                Function0 onRestart = (Function0) this.target;
                Intrinsics.checkNotNullParameter(onRestart, "$onRestart");
                onRestart.invoke();
                // snackbar is a static field, so this dismisses whichever snackbar SnackbarHelper
                // last stored, and only after the callback has run; null means nothing to dismiss.
                BaseTransientBottomBar baseTransientBottomBar = SnackbarHelper.snackbar;
                if (baseTransientBottomBar != null) {
                    baseTransientBottomBar.dismiss();
                    break;
                }
                break;
        }
    }
}
