/*
 * Routes a view click to one of three handlers chosen by the mode given at construction, each
 * casting the three untyped arguments to the types that mode expects. Mode 0 forwards to a dialog
 * callback. Mode 1 stores and applies a theme choice from two radio buttons and recreates the
 * activity. Mode 2 toggles a checkbox and keeps the scanner activity's selected-app list and its
 * select-all box in step. Any other mode value does nothing.
 */
package app.common;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.MainScreenXActivity;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SecurtyScannerXActivity;

import app.scanner.AppInfo;
import androidx.appcompat.app.AppCompatDelegate;

import kotlin.jvm.internal.Intrinsics;
import app.dialogs.DialogClickInterface;
import prefs.AppPrefs;

public final class MultiClickListener implements View.OnClickListener {
    // Selects which of the click handlers below this instance runs.
    public final int mode;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Arguments are stored untyped, so a wrong type for the chosen mode only fails later as a
     * ClassCastException inside onClick.
     */
    public MultiClickListener(Object obj, Object obj2, Object obj3, int mode) {
        this.mode = mode;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
    }

    @Override
    public final void onClick(View view) {
        // Starts true and is cleared only in mode 2 when the selected and total counts differ; in
        // mode 2 it is also the XOR operand that flips the checkbox.
        boolean z = true;
        switch (this.mode) {
            // Mode 0 expects a DialogClickInterface, a TextView and a Dialog, in that order, and
            // forwards them to the dialog callback.
            case 0:
                DialogClickInterface dialogClickInterface = (DialogClickInterface) this.firstArg;
                TextView textView = (TextView) this.secondArg;
                Dialog dialog = (Dialog) this.thirdArg;
                // Each check throws if its argument is null, before any side effect happens.
                Intrinsics.checkNotNullParameter(dialogClickInterface, "$dialogClickInterface");
                Intrinsics.checkNotNullParameter(textView, "$noBtn");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialogClickInterface.onDialogClick(textView, dialog);
                return;
            case 1:
                RadioButton radioButton = (RadioButton) this.firstArg;
                MainScreenXActivity mainScreenXActivity = (MainScreenXActivity) this.secondArg;
                RadioButton radioButton2 = (RadioButton) this.thirdArg;
                int i = MainScreenXActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(radioButton, "$radioDefault");
                Intrinsics.checkNotNullParameter(mainScreenXActivity, "this$0");
                Intrinsics.checkNotNullParameter(radioButton2, "$radioDark");
                // The default radio maps to follow-system mode (-1), the dark radio to night mode
                // (2), and anything else to day mode (1). The preference is written only when the
                // activity has a prefs object, but the night mode is applied either way.
                if (radioButton.isChecked()) {
                    AppPrefs appPrefs = mainScreenXActivity.prefs;
                    if (appPrefs != null) {
                        appPrefs.putString("thememode", "thememode");
                    }
                    AppCompatDelegate.setDefaultNightMode(-1);
                } else if (radioButton2.isChecked()) {
                    AppPrefs appPrefs2 = mainScreenXActivity.prefs;
                    if (appPrefs2 != null) {
                        appPrefs2.putString("thememode", "darkmode");
                    }
                    AppCompatDelegate.setDefaultNightMode(2);
                } else {
                    AppPrefs appPrefs3 = mainScreenXActivity.prefs;
                    if (appPrefs3 != null) {
                        appPrefs3.putString("thememode", "lightmode");
                    }
                    AppCompatDelegate.setDefaultNightMode(1);
                }
                // Recreates the activity so the new night mode takes effect, then closes the
                // activity's dialog if it has one.
                mainScreenXActivity.recreate();
                Dialog dialog2 = mainScreenXActivity.permissionDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                }
                return;
            case 2:
                CheckBox checkBox = (CheckBox) this.firstArg;
                SecurtyScannerXActivity securtyScannerXActivity = (SecurtyScannerXActivity) this.secondArg;
                AppInfo appInfo2 = (AppInfo) this.thirdArg;
                Intrinsics.checkNotNullParameter(checkBox, "$smothCheckBoxs");
                Intrinsics.checkNotNullParameter(securtyScannerXActivity, "this$0");
                // XOR with true flips the state, and the branch below acts on the new state.
                checkBox.setChecked(z ^ checkBox.isChecked());
                if (!checkBox.isChecked()) {
                    // Remove the first selected app whose package matches this one.
                    for (AppInfo next : securtyScannerXActivity.selectedApps) {
                        String packageName = null;
                        String str = next != null ? next.packageName : null;
                        if (appInfo2 != null) {
                            packageName = appInfo2.packageName;
                        }
                        // Two null package names also compare equal. Breaking right after remove
                        // stops the loop from iterating a list it has just changed.
                        if (Intrinsics.areEqual(str, packageName)) {
                            securtyScannerXActivity.selectedApps.remove(next);
                            break;
                        }
                    }
                    CheckBox checkBox2 = securtyScannerXActivity.getBinding().selectAllCheckBox;
                    int size = securtyScannerXActivity.selectedApps.size();
                    int size2 = securtyScannerXActivity.allApps.size();
                    // Select-all stays checked only when every app is selected: for 5 of 5 it is
                    // checked, for 4 of 5 it is cleared.
                    if (size != size2) {
                        z = false;
                    }
                    checkBox2.setChecked(z);
                    return;
                }
                // On a newly checked box, the app is appended and select-all is recomputed the
                // same way.
                securtyScannerXActivity.selectedApps.add(appInfo2);
                CheckBox checkBox22 = securtyScannerXActivity.getBinding().selectAllCheckBox;
                int size3 = securtyScannerXActivity.selectedApps.size();
                int size22 = securtyScannerXActivity.allApps.size();
                if (size3 != size22) {
                    z = false;
                }
                checkBox22.setChecked(z);
                return;
        }
    }
}
