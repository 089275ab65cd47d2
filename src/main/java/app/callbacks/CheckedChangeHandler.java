/*
 * Listener for a select-all check box that, in mode 0, marks every app in a
 * SecurtyScannerXActivity's appList as checked or unchecked, rebuilds the activity's selection set
 * and count, and has the activity's adapter redraw. The handler reads and writes the activity's
 * appList, selectedApps, selectedCount and appAdapter directly, so it and the activity share that
 * state.
 */
package app.callbacks;

import android.widget.CompoundButton;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SecurtyScannerXActivity;

import app.scanner.AppInfo;

import java.util.Iterator;

/**
 * Mode 0 expects a SecurtyScannerXActivity: its select-all box. (The other mode, a Material Chip's
 * internal listeners, is library code that is not part of this build.)
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the behaviour in onCheckedChanged; only 0 does anything, and any other value leaves
     * the event ignored.
     */
    public final int mode;
    /**
     * Cast to SecurtyScannerXActivity in mode 0, so it must be one whenever mode is 0 or a
     * ClassCastException follows.
     */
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
                    // The selection is cleared before either branch runs, so unchecking leaves
                    // selectedApps empty and selectedCount at 0.
                    securtyScannerXActivity.selectedApps.clear();
                    securtyScannerXActivity.selectedCount = 0;
                    // The box's current state, read through the binding, picks the branch; for a
                    // list of 3 apps, checking gives selectedCount 3.
                    if (securtyScannerXActivity.binding().selectAllCheckBox.isChecked()) {
                        Iterator it = securtyScannerXActivity.appList.iterator();
                        while (it.hasNext()) {
                            AppInfo appInfo = (AppInfo) it.next();
                            if (appInfo != null) {
                                appInfo.checked = true;
                                securtyScannerXActivity.selectedCount++;
                            }
                        }
                        securtyScannerXActivity.selectedApps.addAll(securtyScannerXActivity.appList);
                        // The adapter is pointed at appList again before the full redraw, so it
                        // shows the entries whose checked flag was just changed.
                        SecurtyScannerXActivity.AppListAdapter scannerAdapter = securtyScannerXActivity.appAdapter;
                        if (scannerAdapter != null) {
                            scannerAdapter.apps = securtyScannerXActivity.appList;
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
                        SecurtyScannerXActivity.AppListAdapter scannerAdapter2 = securtyScannerXActivity.appAdapter;
                        if (scannerAdapter2 != null) {
                            scannerAdapter2.apps = securtyScannerXActivity.appList;
                        }
                        if (scannerAdapter2 != null) {
                            scannerAdapter2.notifyDataSetChanged();
                        }
                    }
                    return;
                }
                return;
        }
    }
}
