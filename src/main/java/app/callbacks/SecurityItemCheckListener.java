/*
 * Keeps the security scanner's selected-app list and select-all checkbox in step with one app's
 * checkbox. Every change first sets select-all to the new state. Only changes from a user press
 * then edit the list. Unchecking removes the first entry whose package name matches this item's
 * exactly, and checking appends the item. After either edit, select-all is set to whether the
 * selected count equals the total app count.
 */
package app.callbacks;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SecurtyScannerXActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.scanner.AppInfo;

public final class SecurityItemCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SecurtyScannerXActivity securityActivity;
    public final CheckBox checkBox;
    public final AppInfo item;

    public SecurityItemCheckListener(SecurtyScannerXActivity securityActivity, CheckBox checkBox, AppInfo item) {
        this.securityActivity = securityActivity;
        this.checkBox = checkBox;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SecurtyScannerXActivity securityActivity = this.securityActivity;
        CheckBox smothCheckBoxs = this.checkBox;
        AppInfo item = this.item;

        Intrinsics.checkNotNullParameter(securityActivity, "this$0");
        Intrinsics.checkNotNullParameter(smothCheckBoxs, "$smothCheckBoxs");
        securityActivity.getBinding().selectAllCheckBox.setChecked(isChecked);
        // Changes set from code stop here, after the new state has been mirrored onto select-all.
        if (buttonView.isPressed()) {
            if (!smothCheckBoxs.isChecked()) {
                // The loop breaks right after remove, so the list is not changed while iteration
                // continues. Example: with 3 of 5 apps selected, unchecking one leaves 2, so
                // select-all becomes false.
                for (AppInfo appInfo : securityActivity.selectedApps) {
                    String str = appInfo != null ? appInfo.packageName : null;
                    String pkg = item != null ? item.packageName : null;
                    // The comparison is case-sensitive, and two null package names count as equal.
                    if (StringsKt.equals(str, pkg, false)) {
                        securityActivity.selectedApps.remove(appInfo);
                        break;
                    }
                }
                securityActivity.getBinding().selectAllCheckBox.setChecked(securityActivity.selectedApps.size() == securityActivity.allApps.size());
                return;
            }
            // The item is appended without checking for an existing entry, so repeated checks add
            // it again.
            securityActivity.selectedApps.add(item);
            securityActivity.getBinding().selectAllCheckBox.setChecked(securityActivity.selectedApps.size() == securityActivity.allApps.size());
        }
    }
}
