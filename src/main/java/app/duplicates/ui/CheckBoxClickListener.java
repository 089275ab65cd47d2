/*
 * One click handler that serves two row types, chosen by clickType. Value 0 pairs a
 * DuplicateGroupAdapter.ItemViewHolder with a u_2 model. Any other value pairs a
 * DuplicateFileAdapter.ItemViewHolder with an AchievementModel. The holder, callback and model are
 * kept as plain Objects and cast only when clicked, so a wrong pairing fails at click time, not at
 * construction.
 */
package app.duplicates.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import fe.u_2;

public final class CheckBoxClickListener implements View.OnClickListener {
    /**
     * 0 selects the group-adapter branch and every other value selects the file-adapter branch.
     */
    public final int clickType;
    public final Object holder;
    public final ee.q_2 callback;
    public final Object model;
    public final int position;

    public CheckBoxClickListener(RecyclerView.b0_2 viewHolder, ee.q_2 onItemClick, Object model, int position, int clickType) {
        this.clickType = clickType;
        this.holder = viewHolder;
        this.callback = onItemClick;
        this.model = model;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                DuplicateGroupAdapter.ItemViewHolder itemHolder = (DuplicateGroupAdapter.ItemViewHolder) this.holder;
                ee.q_2 onItemClicks = this.callback;
                u_2 achievementModell = (u_2) this.model;
                int position = this.position;
                a.e_2.g(itemHolder, "this$0");
                a.e_2.g(onItemClicks, "$onItemClicks");
                a.e_2.g(achievementModell, "$achievementModell");
                // The box is toggled before the callback runs, so g gets the new state. A box that
                // was unchecked becomes checked and g receives true.
                itemHolder.binding.checkBox.setChecked(!itemHolder.binding.checkBox.isChecked());
                // This branch passes the model's field a, while the default branch passes the
                // whole model.
                onItemClicks.g(itemHolder.binding.checkBox.isChecked(), achievementModell.a, position);
                return;
            default:
                DuplicateFileAdapter.ItemViewHolder fileHolder = (DuplicateFileAdapter.ItemViewHolder) this.holder;
                ee.q_2 onItemClickk = this.callback;
                AchievementModel achievementModell2 = (AchievementModel) this.model;
                int position2 = this.position;
                int fileViewType = DuplicateFileAdapter.ItemViewHolder.DEFAULT_VIEW_TYPE;
                a.e_2.g(fileHolder, "this$0");
                a.e_2.g(onItemClickk, "$onItemClickk");
                a.e_2.g(achievementModell2, "$achievementModell");
                // The toggle comes first here too, so g gets the new checked state.
                fileHolder.binding.checkBox.setChecked(!fileHolder.binding.checkBox.isChecked());
                onItemClickk.g(fileHolder.binding.checkBox.isChecked(), achievementModell2, position2);
                return;
        }
    }
}
