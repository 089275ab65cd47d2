/*
 * Sends clicks from several screens through one listener type, and each branch acts on the object
 * it was built with. The branches open the MIUI permission editor, close dialogs or open policy
 * pages. They also save and apply a chosen language and move on, show the uninstall controls, or
 * call onCleanClicked. Two branches post a k_2 task through a Handler after 200 ms.
 */
package app.battery;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.e0;
import androidx.activity.k_2;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.JnkScannerXActivity;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.LanguageActivity;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.MainScreenXActivity;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SecurtyScannerXActivity;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SplashScrenXActivity;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.WhatsApplicationCleanXActivity;

import globals.AppGlobals;

import helpers.ActivityHelper;

import g3.LanguageItem;

import locale.LocaleManager;

import prefs.AppPrefs;

import app.common.CommonUtilsKt;

/**
 * One listener class serves several unrelated views. actionId picks the branch, and target must
 * match that branch's cast. Any id other than 0 to 7 does nothing.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Final and set only in the constructor, so an instance always runs the same branch.
     */
    public final int actionId;
    /**
     * Held as Object so one class can carry whichever type the chosen branch casts to.
     */
    public final Object target;

    public MultiActionClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.actionId;
        switch (action) {
            case 0:
                PermissionFragment permissionFragment = (PermissionFragment) this.target;
                int permissionFlag = PermissionFragment.DEFAULT_FLAG;
                // Any exception from building or launching the editor intent is swallowed, such as
                // ActivityNotFoundException when the MIUI security app is absent.
                try {
                    Activity activity = permissionFragment.getActivity();
                    if (activity != null) {
                        AppPrefs appPrefs = AppPrefs.instance;
                        if (appPrefs == null) {
                            appPrefs = new AppPrefs(activity);
                            AppPrefs.instance = appPrefs;
                        }
                        // Marks isOutside in the shared prefs before leaving the app, creating the
                        // singleton first if it is null.
                        appPrefs.putBoolean("isOutside", true);
                        // Open the MIUI permission editor for this app
                        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                        intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                        intent.putExtra("extra_pkgname", activity.getPackageName());
                        Context context = permissionFragment.getContext();
                        if (context != null) {
                            ActivityHelper.setAdsEnabled(context, false);
                        }
                        // Request code 78 identifies this launch when its result returns to the
                        // fragment.
                        permissionFragment.startActivityForResult(intent, 78, null);
                    }
                } catch (Exception ignored) {
                }
                // Posted whether the launch succeeded, threw, or was skipped because getActivity()
                // returned null.
                new Handler(Looper.getMainLooper()).postDelayed(new k_2(permissionFragment, 7), 200L);
                return;
            case 1:
                Dialog rateUsDialog = (Dialog) this.target;
                rateUsDialog.dismiss();
                return;
            case 2:
                Context context = (Context) this.target;
                ActivityHelper.setAdsEnabled(context, false);
                CommonUtilsKt.openUrl(context, "https://policy.example/terms");
                return;
            case 3:
                LanguageActivity languageActivity = (LanguageActivity) this.target;
                int languageFlag = LanguageActivity.DEFAULT_FLAG;
                LanguageItem languageItem = languageActivity.selectedLanguage;
                // With no selected language the click does nothing.
                if (languageItem != null) {
                    e0.x(languageActivity, 97);
                    LocaleManager localeManager = AppGlobals.localeManager;
                    if (localeManager != null) {
                        // The code and id are stored separately. With id 0 the stored code becomes
                        // the manager's default instead of the item's own code, while the stored
                        // id stays 0.
                        String languageCode = languageItem.code;
                        int languageId = languageItem.id;
                        // Id 0 follows the default language
                        if (languageId == 0) {
                            languageCode = localeManager.getDefaultLanguage();
                        }
                        // Two separate edits, each applied asynchronously. The language is then
                        // applied on the manager's own context.
                        localeManager.preferences.edit().putString("language_key", languageCode).apply();
                        localeManager.preferences.edit().putInt("language_id", languageId).apply();
                        localeManager.applyLanguage(localeManager.context, languageCode);
                    }
                    // If the locale manager is null the language is not saved, but navigation
                    // below still happens. Outside the splash flow the user goes back to the main
                    // screen.
                    if (!languageActivity.fromSplash) {
                        Intent intent2 = new Intent(languageActivity, MainScreenXActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                        intent2.addFlags(268468224);
                        languageActivity.startActivity(intent2);
                        return;
                    }
                    // From the splash flow the user goes on to the junk scanner, tagged with the
                    // junkIntent action and FROM=SPLASH.
                    Intent intent3 = new Intent(languageActivity, JnkScannerXActivity.class);
                    intent3.setAction("junkIntent");
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                    intent3.addFlags(268468224);
                    intent3.putExtra("FROM", "SPLASH");
                    languageActivity.startActivity(intent3);
                    return;
                }
                return;
            case 4:
                MainScreenXActivity mainScreenXActivity = (MainScreenXActivity) this.target;
                int mainFlag = MainScreenXActivity.ZERO_VALUE;
                // Dismisses the main screen's rateDialog; when that field is null, nothing
                // happens.
                Dialog mainDialog = mainScreenXActivity.rateDialog;
                if (mainDialog != null) {
                    mainDialog.dismiss();
                    return;
                }
                return;
            case 5:
                SecurtyScannerXActivity securtyScannerXActivity = (SecurtyScannerXActivity) this.target;
                int scannerFlag = SecurtyScannerXActivity.DEFAULT_FLAG;
                // Hides the action buttons (8 is GONE) and shows the uninstall layout (0 is
                // VISIBLE). It then posts a k_2 task after 200 ms if the activity has a handler.
                if (CommonUtilsKt.isClickAllowed()) {
                    securtyScannerXActivity.getBinding().actionButtonsLayout.setVisibility(8);
                    securtyScannerXActivity.getBinding().uninstallLayout.setVisibility(0);
                    Handler handler = securtyScannerXActivity.handler;
                    if (handler != null) {
                        handler.postDelayed(new k_2(securtyScannerXActivity, 11), 200L);
                        return;
                    }
                    return;
                }
                return;
            case 6:
                SplashScrenXActivity splashScrenXActivity = (SplashScrenXActivity) this.target;
                int splashFlag = SplashScrenXActivity.DEFAULT_FLAG;
                // Unlike the terms branch, this one opens its page without calling setAdsEnabled.
                CommonUtilsKt.openUrl(splashScrenXActivity, "https://policy.example/privacy");
                return;
            case 7:
                WhatsApplicationCleanXActivity whatsApplicationCleanXActivity = (WhatsApplicationCleanXActivity) this.target;
                int cleanFlag = WhatsApplicationCleanXActivity.DEFAULT_FLAG;
                whatsApplicationCleanXActivity.onCleanClicked();
                return;
        }
    }
}
