/*
 * Handles the select-all toggle on ApplicationManagrXActivity. A change from a user press rebuilds
 * the selection from the activity's apps list, refreshes the count text and the adapter, and
 * restyles the uninstall button. A change made in code only mirrors the checked state onto the
 * select-all box. selectedApps, selectedSize, apps and adapter belong to the activity and are
 * changed in place, so the activity sees every update at once.
 */
package app.callbacks;

import android.graphics.Color;
import android.widget.CompoundButton;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.ApplicationManagrXActivity;

import app.screens.AppListAdapter;

import com.hm.shared.modalX.DataBaseModalXApplicationInformation;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AppSelectAllListener implements CompoundButton.OnCheckedChangeListener {
    public final ApplicationManagrXActivity activity;

    public AppSelectAllListener(ApplicationManagrXActivity applicationManagrXActivity) {
        this.activity = applicationManagrXActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean bl) {
        ApplicationManagrXActivity activity = this.activity;
        int n2 = ApplicationManagrXActivity.clinitTrigger;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The box is mirrored before the press test, so code and user changes both sync it; the
        // branch below reads this value back.
        activity.getBinding().selectionBar.selectAllCheckBox.setChecked(bl);
        // isPressed tells a user tap from a setChecked call made in code, so updates made in code
        // never wipe the selection; a null button counts as not pressed.
        boolean pressed = compoundButton != null && compoundButton.isPressed();
        if (pressed) {
            // The selection is rebuilt from nothing on each press, so repeated presses cannot pile
            // duplicates into selectedApps or inflate selectedSize.
            activity.selectedApps.clear();
            activity.selectedSize = 0;
            if (!activity.getBinding().selectionBar.selectAllCheckBox.isChecked()) {
                Iterator<DataBaseModalXApplicationInformation> iterator = activity.apps.iterator();
                while (iterator.hasNext()) {
                    iterator.next().setChecked(false);
                }
            } else {
                Iterator<DataBaseModalXApplicationInformation> iterator = activity.apps.iterator();
                while (iterator.hasNext()) {
                    DataBaseModalXApplicationInformation nextData = iterator.next();
                    nextData.setChecked(true);
                    // selectedSize is the sum of package sizes; apps of 10 and 25 give 35.
                    activity.selectedSize = nextData.getPkgSize() + activity.selectedSize;
                }
                // After this selectedApps holds every app, so its size equals apps.size() and the
                // count text shows the full total.
                activity.selectedApps.addAll(activity.apps);
            }
            activity.getBinding().selectionBar.selectedCountText.setText(String.valueOf(activity.selectedApps.size()));
            AppListAdapter adapter = activity.adapter;
            if (adapter != null) {
                List<DataBaseModalXApplicationInformation> list = activity.apps;
                Intrinsics.checkNotNullParameter(list, "mLists");
                // The adapter gets the same list whose check flags were just changed, and then
                // redraws in full.
                adapter.items = list;
                adapter.enabled = true;
                adapter.notifyDataSetChanged();
            }
            // An empty selection hides the uninstall animation (8 is View.GONE), stops it, greys
            // the card and shows the plain label in white (-1).
            if (activity.selectedApps.size() == 0) {
                activity.getBinding().uninstallAnimation.setVisibility(8);
                activity.getBinding().uninstallAnimation.cancelAnimation();
                activity.getBinding().uninstallCard.setCardBackgroundColor(Color.parseColor("#8998b5"));
                activity.getBinding().uninstallButtonText.setTextColor(-1);
                activity.getBinding().uninstallButtonText.setText(activity.getString(R.string.pc_uninstall));
                return;
            }
            // With a selection the label carries the count, so 3 apps give the uninstall text
            // followed by " (3)"; the animation is shown (0 is View.VISIBLE) and played on a blue
            // card.
            activity.getBinding().uninstallButtonText.setText(activity.getString(R.string.pc_uninstall) + " (" + activity.selectedApps.size() + ')');
            activity.getBinding().uninstallButtonText.setTextColor(-1);
            activity.getBinding().uninstallAnimation.setVisibility(0);
            activity.getBinding().uninstallAnimation.playAnimation();
            activity.getBinding().uninstallCard.setCardBackgroundColor(Color.parseColor("#386ffe"));
        }
    }
}
