/*
 * Click handler for a DuplicateFileAdapter.GroupViewHolder. It flips the holder's checkbox and
 * then passes the new checked state, the AchievementModel and the stored position to the
 * callback's g.
 */
package app.duplicates.ui;

import android.view.View;

public final class CheckItemClickListener implements View.OnClickListener {
    public final DuplicateFileAdapter.GroupViewHolder owner;
    public final ee.q_2 callback;
    public final AchievementModel model;
    /**
     * Fixed when the listener is built. If the rows shift afterwards, the old position is still
     * reported.
     */
    public final int position;

    public CheckItemClickListener(DuplicateFileAdapter.GroupViewHolder owner, ee.q_2 onItemClickk, AchievementModel achievementModels, int position) {
        this.owner = owner;
        this.callback = onItemClickk;
        this.model = achievementModels;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        DuplicateFileAdapter.GroupViewHolder groupHolder = this.owner;
        ee.q_2 onItemClickk = this.callback;
        AchievementModel achievementModels = this.model;
        int adapterPosition = this.position;
        a.e_2.g(groupHolder, "this$0");
        a.e_2.g(onItemClickk, "$onItemClickk");
        a.e_2.g(achievementModels, "$achievementModels");
        // Toggling first means the callback sees the state after the click, not before it.
        groupHolder.binding.checkBox.setChecked(!groupHolder.binding.checkBox.isChecked());
        onItemClickk.g(groupHolder.binding.checkBox.isChecked(), achievementModels, adapterPosition);
    }
}
