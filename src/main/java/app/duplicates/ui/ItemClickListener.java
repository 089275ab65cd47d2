package app.duplicates.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.files.FileItem;
import app.filelist.FileListAdapter;
import fe.u_2;

import java.util.List;

/**
 * Runs one of four click actions picked by clickType. What primary, holder and model hold depends
 * on that value, and a mismatch fails with ClassCastException only when the view is clicked.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int clickType;
    public final Object primary;
    public final Object holder;
    public final Object model;
    public final int position;

    /**
     * Use this constructor only with clickType 0 to 2, because any other value casts primary to
     * FileItem.
     */
    public ItemClickListener(ee.q_2 onItemClick, RecyclerView.b0_2 viewHolder, Object model, int position, int clickType) {
        this.clickType = clickType;
        this.primary = onItemClick;
        this.holder = viewHolder;
        this.model = model;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                ee.q_2 onItemClicks = (ee.q_2) this.primary;
                DuplicateGroupAdapter.ItemViewHolder itemHolder = (DuplicateGroupAdapter.ItemViewHolder) this.holder;
                u_2 achievementModell = (u_2) this.model;
                int position = this.position;
                a.e_2.g(onItemClicks, "$onItemClicks");
                a.e_2.g(itemHolder, "this$0");
                a.e_2.g(achievementModell, "$achievementModell");
                // Reports the checkbox state as it is, without toggling it, unlike case 1.
                onItemClicks.g(itemHolder.binding.checkBox.isChecked(), achievementModell.a, position);
                return;
            case 1:
                DuplicateGroupAdapter.GroupViewHolder groupHolder = (DuplicateGroupAdapter.GroupViewHolder) this.holder;
                ee.q_2 onItemClickk = (ee.q_2) this.primary;
                u_2 achievementModell2 = (u_2) this.model;
                int position2 = this.position;
                int groupViewType = DuplicateGroupAdapter.GroupViewHolder.DEFAULT_VIEW_TYPE;
                a.e_2.g(groupHolder, "this$0");
                a.e_2.g(onItemClickk, "$onItemClickk");
                a.e_2.g(achievementModell2, "$achievementModell");
                // Toggles first, so the callback receives the state after the click.
                groupHolder.binding.checkBox.setChecked(!groupHolder.binding.checkBox.isChecked());
                onItemClickk.g(groupHolder.binding.checkBox.isChecked(), achievementModell2.a, position2);
                return;
            case 2:
                ee.q_2 onItemClickk2 = (ee.q_2) this.primary;
                DuplicateFileAdapter.ItemViewHolder fileHolder = (DuplicateFileAdapter.ItemViewHolder) this.holder;
                AchievementModel achievementModell3 = (AchievementModel) this.model;
                int position3 = this.position;
                int fileViewType = DuplicateFileAdapter.ItemViewHolder.DEFAULT_VIEW_TYPE;
                a.e_2.g(onItemClickk2, "$onItemClickk");
                a.e_2.g(fileHolder, "this$0");
                a.e_2.g(achievementModell3, "$achievementModell");
                // Passes the whole model rather than its field a, unlike cases 0 and 1.
                onItemClickk2.g(fileHolder.binding.checkBox.isChecked(), achievementModell3, position3);
                return;
            // Any clickType other than 0, 1 or 2 lands here, including the 3 set by the FileItem
            // constructor.
            default:
                FileItem item = (FileItem) this.primary;
                List itemList = (List) this.holder;
                int position4 = this.position;
                ee.p_2 onItemClick = (ee.p_2) this.model;
                int listViewType = FileListAdapter.FileViewHolder.viewType;
                a.e_2.g(item, "$item");
                a.e_2.g(itemList, "$itemList");
                a.e_2.g(onItemClick, "$onItemClick");
                // Flips the flag before writing it back, so the list and the callback both see the
                // new value. itemList must be mutable and position in range, or set throws.
                item.checked = !item.checked;
                itemList.set(position4, item);
                onItemClick.i(item, itemList);
                return;
        }
    }

    public ItemClickListener(DuplicateGroupAdapter.GroupViewHolder holder, ee.q_2 onItemClickk, u_2 achievementModell, int position) {
        this.clickType = 1;
        this.holder = holder;
        this.primary = onItemClickk;
        this.model = achievementModell;
        this.position = position;
    }

    /**
     * Here the fields do not match their names: primary holds the item, holder the list and model
     * the callback.
     */
    public ItemClickListener(FileItem item, List itemList, int position, ee.p_2 onItemClick) {
        this.clickType = 3;
        this.primary = item;
        this.holder = itemList;
        this.position = position;
        this.model = onItemClick;
    }
}
