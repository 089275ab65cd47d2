package app.callbacks;

import android.widget.CompoundButton;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SecurtyScannerXActivity;

import app.scanner.AppInfo;

import com.google.android.material.chip.Chip;

import java.util.Iterator;

/**
 * One listener for two kinds of target, picked by mode. Mode 0 expects a SecurtyScannerXActivity;
 * any other value expects a Chip. A mismatched target makes the cast throw ClassCastException.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object target;

    public CheckedChangeHandler(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.mode) {
            case 0:
                SecurtyScannerXActivity securtyScannerXActivity = (SecurtyScannerXActivity) this.target;
                // Only react to the user's own taps on the select-all box
                if (compoundButton.isPressed()) {
                    // Selection is rebuilt from scratch on every press, so the old selection and
                    // count are cleared before either branch runs.
                    securtyScannerXActivity.selectedApps.clear();
                    securtyScannerXActivity.selectedCount = 0;
                    if (securtyScannerXActivity.binding().selectAllCheckBox.isChecked()) {
                        Iterator it = securtyScannerXActivity.appList.iterator();
                        while (it.hasNext()) {
                            AppInfo appInfo = (AppInfo) it.next();
                            if (appInfo != null) {
                                appInfo.checked = true;
                            }
                        }
                        // Adds every entry of appList, null ones included; only the flag update
                        // above skips nulls.
                        securtyScannerXActivity.selectedApps.addAll(securtyScannerXActivity.appList);
                        SecurtyScannerXActivity.ScannerAdapter scannerAdapter = securtyScannerXActivity.scannerAdapter;
                        if (scannerAdapter != null) {
                            // The adapter is pointed at appList itself, so the full redraw below
                            // shows the flags just set.
                            scannerAdapter.items = securtyScannerXActivity.appList;
                        }
                        if (scannerAdapter != null) {
                            scannerAdapter.notifyDataSetChanged();
                        }
                    } else {
                        Iterator it2 = securtyScannerXActivity.appList.iterator();
                        while (it2.hasNext()) {
                            AppInfo appInfo2 = (AppInfo) it2.next();
                            if (appInfo2 != null) {
                                appInfo2.checked = false;
                            }
                        }
                        SecurtyScannerXActivity.ScannerAdapter scannerAdapter2 = securtyScannerXActivity.scannerAdapter;
                        if (scannerAdapter2 != null) {
                            scannerAdapter2.items = securtyScannerXActivity.appList;
                        }
                        if (scannerAdapter2 != null) {
                            scannerAdapter2.notifyDataSetChanged();
                        }
                    }
                    return;
                }
                return;
            default:
                Chip chip = (Chip) this.target;
                // chip.k is called before chip.j_3. Either may be null and is then skipped.
                f8.i_2<Chip> checkedListener = chip.k;
                if (checkedListener != null) {
                    checkedListener.a(chip, z);
                }
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.j_3;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
        }
    }
}
