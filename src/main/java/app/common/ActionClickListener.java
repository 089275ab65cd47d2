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

import com.google.android.material.snackbar.BaseTransientBottomBar;

import a.e_2;
import dialogs.PromptDialog;
import helpers.ActivityHelper;
import messages.SnackbarUtils;
import app.duplicates.ui.PictureInfoModel;

/**
 * The type decides how target is cast, so each type must be built with the matching object.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int type;

    public final Object target;

    public ActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        int inputMode = 0;
        switch (type) {
            case 0:
                Context context = (Context) this.target;
                e_2.g(context, "$contexts");
                ActivityHelper.setEnabled(context, false);
                CommonUtils.openUrl(context, "https://site.example/info");
                break;
            case 1:
                BatteryManagerXActivity batteryActivity = (BatteryManagerXActivity) this.target;
                int batteryFlag = BatteryManagerXActivity.defaultFlag;
                e_2.g(batteryActivity, "this$0");
                batteryActivity.exitWithAd();
                break;
            case 2:
                LanguageActivity languageActivity = (LanguageActivity) this.target;
                int languageFlag = LanguageActivity.defaultFlag;
                e_2.g(languageActivity, "this$0");
                e0.x(languageActivity, 97);
                // Coming from the splash screen, this opens the junk scanner with a fresh task and
                // FROM set to SPLASH. Otherwise it stays in the current flow.
                if (!languageActivity.fromSplash) {
                    languageActivity.m().c();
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
                e_2.g(tutorialActivity, "this$0");
                tutorialActivity.finish();
                break;
            case 4:
                SecurtyScannerXActivity scannerActivity = (SecurtyScannerXActivity) this.target;
                int scannerFlag = SecurtyScannerXActivity.defaultFlag;
                e_2.g(scannerActivity, "this$0");
                scannerActivity.closeScreen();
                break;
            case 5:
                WhatsApplicationCleanXActivity cleanActivity = (WhatsApplicationCleanXActivity) this.target;
                int cleanFlag = WhatsApplicationCleanXActivity.defaultFlag;
                e_2.g(cleanActivity, "this$0");
                ViewPager viewPager = cleanActivity.viewPager;
                // A null pager yields a null index. The index must lie within mediaItems.
                Integer currentItem = viewPager != null ? Integer.valueOf(viewPager.getCurrentItem()) : null;
                e_2.d(currentItem);
                String path = cleanActivity.mediaItems.get(currentItem.intValue()).path;
                // Items without a path open no info dialog.
                if (path != null) {
                    PictureInfoModel pictureInfo = CommonUtils.getPictureInfo(path);
                    PromptDialog promptDialog = cleanActivity.infoDialog;
                    // The old info dialog is dismissed before a new one replaces it, so at most
                    // one stays on screen.
                    if (promptDialog != null) {
                        promptDialog.dismiss();
                    }
                    PromptDialog newDialog = CommonUtils.createInfoDialog(cleanActivity, pictureInfo);
                    cleanActivity.infoDialog = newDialog;
                    newDialog.show();
                }
                break;
            case 6:
                ee.a_2 onRestart = (ee.a_2) this.target;
                e_2.g(onRestart, "$onRestart");
                // The restart action runs before the snackbar is dismissed.
                onRestart.invoke();
                BaseTransientBottomBar baseTransientBottomBar = SnackbarUtils.snackbar;
                if (baseTransientBottomBar != null) {
                    baseTransientBottomBar.b(3);
                    break;
                }
                break;
            case 7:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.b((com.applovin.impl.mediation.debugger.ui.testmode.a_2) this.target, view);
                break;
            case 8:
                com.google.android.material.datepicker.q_2 picker = (com.google.android.material.datepicker.q_2) this.target;
                picker.B.setEnabled(picker.a().m());
                picker.z.toggle();
                // Toggles the input mode: 1 becomes 0 and any other value becomes 1.
                if (picker.o != 1) {
                    inputMode = 1;
                }
                picker.o = inputMode;
                picker.g(picker.z);
                picker.e();
                break;
            default:
                com.vungle.ads.b_2.d((com.vungle.ads.b_2) this.target, view);
                break;
        }
    }
}
