/*
 * Handles clicks with three Object slots whose types depend on kind. For kind 0 they are an
 * application record, its card binding and the AchievementViewHolder. The record's checked flag is
 * flipped, mirrored on the checkbox, and reported through the holder's listener. Any other kind
 * takes three RadioButtons.
 */
package app.screens;

import android.view.View;
import android.widget.RadioButton;

import kotlin.jvm.internal.Intrinsics;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.MainScreenXActivity;

import app.ui.binding.SelectableCardBinding;

import com.hm.shared.modalX.DataBaseModalXApplicationInformation;

public final class SelectionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public SelectionClickListener(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View v) {
        // kind 0 toggles an app's selection; otherwise only the dark radio button is checked
        switch (kind) {
            case 0:
                DataBaseModalXApplicationInformation achievementModels = (DataBaseModalXApplicationInformation) first;
                SelectableCardBinding component = (SelectableCardBinding) second;
                AchievementViewHolder holder = (AchievementViewHolder) third;
                Intrinsics.checkNotNullParameter(achievementModels, "$achievementModels");
                Intrinsics.checkNotNullParameter(component, "$this_apply");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // The record's flag, not the checkbox, decides the new state, so both end up equal
                // even if they differed before. For example, a record marked checked leaves both
                // unchecked.
                if (achievementModels.isChecked()) {
                    achievementModels.setChecked(false);
                    component.checkBox.setChecked(false);
                } else {
                    achievementModels.setChecked(true);
                    component.checkBox.setChecked(true);
                }
                // Called after the flip, so the listener sees the new state through the record.
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the holder is no
                // longer bound.
                holder.listener.onItemSelected(achievementModels.getAppName(), achievementModels.getPkgSize(), holder.getAdapterPosition(), achievementModels);
                break;
            default:
                RadioButton radioLight = (RadioButton) first;
                RadioButton radioDark = (RadioButton) second;
                RadioButton radioDefault = (RadioButton) third;
                int i = MainScreenXActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(radioLight, "$radioLight");
                Intrinsics.checkNotNullParameter(radioDark, "$radioDark");
                Intrinsics.checkNotNullParameter(radioDefault, "$radioDefault");
                // All three buttons are set on each click, so the result is the same whatever was
                // checked before.
                radioLight.setChecked(false);
                radioDark .setChecked(true);
                radioDefault.setChecked(false);
                break;
        }
    }
}
