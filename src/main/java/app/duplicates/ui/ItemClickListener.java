/*
 * One click handler shared by four kinds of list row, chosen by clickType. Value 0 is a
 * DuplicateGroupAdapter item row, 1 a DuplicateGroupAdapter group row, 2 a DuplicateFileAdapter
 * item row, and any other value a FileListAdapter row. The fields primary, holder and model hold
 * different types in each branch and are cast only when clicked. The two extra constructors set
 * clickType to 1 and 3 and place their arguments where those branches expect them.
 */
package app.duplicates.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import files.FileItem;
import app.filelist.FileListAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.List;

public final class ItemClickListener implements View.OnClickListener {
    public final int clickType;
    /**
     * A Function3 callback in branches 0 to 2, or a FileItem in the default branch.
     */
    public final Object primary;
    public final Object holder;
    /**
     * An ObjectRef in branches 0 and 1, an AchievementModel in branch 2, or a Function2 callback
     * in the default branch.
     */
    public final Object model;
    public final int position;

    public ItemClickListener(Function3 onItemClick, RecyclerView.ViewHolder viewHolder, Object model, int position, int clickType) {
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
                Function3 onItemClicks = (Function3) this.primary;
                DuplicateGroupAdapter.ItemViewHolder itemHolder = (DuplicateGroupAdapter.ItemViewHolder) this.holder;
                Ref.ObjectRef achievementModell = (Ref.ObjectRef) this.model;
                int position = this.position;
                Intrinsics.checkNotNullParameter(onItemClicks, "$onItemClicks");
                Intrinsics.checkNotNullParameter(itemHolder, "this$0");
                Intrinsics.checkNotNullParameter(achievementModell, "$achievementModell");
                // This branch does not toggle the box; it reports childCheckBoxList's current
                // state. The ref's element is read at click time, so if the ref is reassigned
                // after binding, the new model is passed.
                onItemClicks.invoke(itemHolder.getBinding().childCheckBoxList.isChecked(), achievementModell.element, position);
                return;
            case 1:
                DuplicateGroupAdapter.GroupViewHolder groupHolder = (DuplicateGroupAdapter.GroupViewHolder) this.holder;
                Function3 onItemClickk = (Function3) this.primary;
                Ref.ObjectRef achievementModell2 = (Ref.ObjectRef) this.model;
                int position2 = this.position;
                Intrinsics.checkNotNullParameter(groupHolder, "this$0");
                Intrinsics.checkNotNullParameter(onItemClickk, "$onItemClickk");
                Intrinsics.checkNotNullParameter(achievementModell2, "$achievementModell");
                // Unlike branches 0 and 2, this branch flips parentCheckBox itself before the
                // callback. So a header that was checked reports false.
                groupHolder.getBinding().parentCheckBox.setChecked(!groupHolder.getBinding().parentCheckBox.isChecked());
                onItemClickk.invoke(groupHolder.getBinding().parentCheckBox.isChecked(), achievementModell2.element, position2);
                return;
            case 2:
                Function3 onItemClickk2 = (Function3) this.primary;
                DuplicateFileAdapter.ItemViewHolder fileHolder = (DuplicateFileAdapter.ItemViewHolder) this.holder;
                AchievementModel achievementModell3 = (AchievementModel) this.model;
                int position3 = this.position;
                Intrinsics.checkNotNullParameter(onItemClickk2, "$onItemClickk");
                Intrinsics.checkNotNullParameter(fileHolder, "this$0");
                Intrinsics.checkNotNullParameter(achievementModell3, "$achievementModell");
                // Reads childCheckBox without changing it. The box's own state is the one
                // reported.
                onItemClickk2.invoke(fileHolder.getBinding().childCheckBox.isChecked(), achievementModell3, position3);
                return;
            default:
                FileItem item = (FileItem) this.primary;
                List itemList = (List) this.holder;
                int position4 = this.position;
                Function2 onItemClick = (Function2) this.model;
                int listViewType = FileListAdapter.FileViewHolder.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(itemList, "$itemList");
                Intrinsics.checkNotNullParameter(onItemClick, "$onItemClick");
                // Flips the item, writes it back at its position, then hands the whole list to the
                // callback. For example, an unchecked item at index 2 becomes checked and replaces
                // itemList[2]. An unmodifiable list makes set throw.
                item.checked = !item.checked;
                itemList.set(position4, item);
                onItemClick.invoke(item, itemList);
                return;
        }
    }

    /**
     * Parameter order differs from the general constructor. The holder comes first and the
     * callback second.
     */
    public ItemClickListener(DuplicateGroupAdapter.GroupViewHolder holder, Function3 onItemClickk, Ref.ObjectRef achievementModell, int position) {
        this.clickType = 1;
        this.holder = holder;
        this.primary = onItemClickk;
        this.model = achievementModell;
        this.position = position;
    }

    /**
     * Takes position before the callback. The callback is stored in model and the list in holder,
     * which is the layout the default branch reads.
     */
    public ItemClickListener(FileItem item, List itemList, int position, Function2 onItemClick) {
        this.clickType = 3;
        this.primary = item;
        this.holder = itemList;
        this.position = position;
        this.model = onItemClick;
    }
}
