package app.battery;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.activity.e0;
import androidx.activity.k_2;
import androidx.activity.q_2;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.JnkScannerXActivity;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.LanguageActivity;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.MainScreenXActivity;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SecurtyScannerXActivity;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SplashScrenXActivity;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.WhatsApplicationCleanXActivity;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import globals.AppGlobals;

import helper.ActivityHelper;

import language.LanguageItem;

import locale.LocaleManager;

import prefs.AppPrefs;

import textfield.ClickIconDelegate;
import textfield.PasswordToggleIconDelegate;

import utils.CommonUtils;

/**
 * One listener class serves several unrelated views. actionId picks the branch, and target must
 * match that branch's cast. Any id other than 0 to 11 reaches the default branch.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public MultiActionClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.actionId;
        int hidden = 1;
        switch (action) {
            case 0:
                PermissionFragment permissionFragment = (PermissionFragment) this.target;
                int permissionFlag = PermissionFragment.DEFAULT_FLAG;
                // Any exception while building or starting the MIUI editor intent is swallowed,
                // for example when no such activity exists on the device. The delayed post below
                // therefore still runs.
                try {
                    Activity activity = permissionFragment.hostActivity;
                    if (activity != null) {
                        AppPrefs appPrefs = AppPrefs.instance;
                        if (appPrefs == null) {
                            appPrefs = new AppPrefs(activity);
                            AppPrefs.instance = appPrefs;
                        }
                        // Written before the launch, so it stays set even if starting the editor
                        // fails.
                        appPrefs.putBoolean("isOutside", true);
                        // Open the MIUI permission editor for this app
                        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                        intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                        intent.putExtra("extra_pkgname", activity.getPackageName());
                        Context context = permissionFragment.getContext();
                        if (context != null) {
                            ActivityHelper.setEnabled(context, false);
                        }
                        // The result comes back to this fragment with request code 78.
                        permissionFragment.startActivityForResult(intent, 78, null);
                    }
                } catch (Exception ignored) {
                }
                // Posted 200 ms later on the main looper whether the launch succeeded, failed, or
                // was skipped because hostActivity was null.
                new Handler(Looper.getMainLooper()).postDelayed(new q_2(permissionFragment, 7), 200L);
                return;
            case 1:
                Dialog rateUsDialog = (Dialog) this.target;
                rateUsDialog.dismiss();
                return;
            case 2:
                Context context = (Context) this.target;
                ActivityHelper.setEnabled(context, false);
                CommonUtils.openUrl(context, "https://policy.example/terms");
                return;
            case 3:
                LanguageActivity languageActivity = (LanguageActivity) this.target;
                int languageFlag = LanguageActivity.DEFAULT_FLAG;
                LanguageItem languageItem = languageActivity.selectedLanguage;
                // With no language selected, the tap does nothing.
                if (languageItem != null) {
                    e0.x(languageActivity, 97);
                    LocaleManager localeManager = AppGlobals.localeManager;
                    if (localeManager != null) {
                        String languageCode = languageItem.code;
                        int languageId = languageItem.id;
                        // Id 0 follows the default language
                        if (languageId == 0) {
                            languageCode = localeManager.getDefaultLanguage();
                        }
                        // Code and id are saved in two separate apply() edits. Each value is
                        // visible in memory at once, and the disk writes happen in the background.
                        localeManager.preferences.edit().putString("language_key", languageCode).apply();
                        localeManager.preferences.edit().putInt("language_id", languageId).apply();
                        localeManager.applyLanguage(localeManager.context, languageCode);
                    }
                    // Coming from the splash screen continues to the junk scanner, otherwise back
                    // to the main screen. Both paths clear the task, so no earlier activity stays
                    // on the back stack.
                    if (!languageActivity.fromSplash) {
                        Intent intent2 = new Intent(languageActivity, MainScreenXActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                        intent2.addFlags(268468224);
                        languageActivity.startActivity(intent2);
                        return;
                    }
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
                Dialog mainDialog = mainScreenXActivity.rateDialog;
                if (mainDialog != null) {
                    mainDialog.dismiss();
                    return;
                }
                return;
            case 5:
                SecurtyScannerXActivity securtyScannerXActivity = (SecurtyScannerXActivity) this.target;
                int scannerFlag = SecurtyScannerXActivity.DEFAULT_FLAG;
                if (CommonUtils.isClickAllowed()) {
                    // 8 is View.GONE and 0 is View.VISIBLE. The layouts swap even when handler is
                    // null, but then nothing is posted.
                    securtyScannerXActivity.getBinding().startLayout.setVisibility(8);
                    securtyScannerXActivity.getBinding().scanLayout.setVisibility(0);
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
                CommonUtils.openUrl(splashScrenXActivity, "https://policy.example/privacy");
                return;
            case 7:
                WhatsApplicationCleanXActivity whatsApplicationCleanXActivity = (WhatsApplicationCleanXActivity) this.target;
                int cleanFlag = WhatsApplicationCleanXActivity.DEFAULT_FLAG;
                whatsApplicationCleanXActivity.onCleanClicked();
                return;
            case 8:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.d((com.applovin.impl.mediation.debugger.ui.testmode.a_2) this.target, view);
                return;
            case 9:
                MaxNativeAdView.b((MaxNativeAd) this.target, view);
                return;
            case 10:
                ((ClickIconDelegate) this.target).onIconClicked();
                return;
            case 11:
                // Toggle password visibility, keeping the cursor position
                PasswordToggleIconDelegate toggleDelegate = (PasswordToggleIconDelegate) this.target;
                EditText editText = toggleDelegate.editText;
                if (editText != null) {
                    // Read before changing the transformation method, because replacing it moves
                    // the cursor. A value of -1 means there is no selection, so nothing is
                    // restored.
                    int selectionEnd = editText.getSelectionEnd();
                    EditText currentEditText = toggleDelegate.editText;
                    // hidden stays 1 only when the field currently masks its text. Then masking is
                    // removed, otherwise the password method is applied.
                    if (currentEditText == null || !(currentEditText.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        hidden = 0;
                    }
                    if (hidden != 0) {
                        toggleDelegate.editText.setTransformationMethod(null);
                    } else {
                        toggleDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        toggleDelegate.editText.setSelection(selectionEnd);
                    }
                    // Refresh after the flip so the icon matches the new visibility.
                    toggleDelegate.refreshIconState();
                    return;
                }
                return;
            default:
                com.vungle.ads.b_2.e((com.vungle.ads.b_2) this.target, view);
                return;
        }
    }
}
