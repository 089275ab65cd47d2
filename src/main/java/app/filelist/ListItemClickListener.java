package app.filelist;

import android.view.View;

import app.ui.binding.AppItemBinding;
import files.FileItem;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A tap on a list row: flips the row's checkbox and the item's checked flag, then reports the
 * item and the whole list.
 */
public final class ListItemClickListener implements View.OnClickListener {
    private final AppItemBinding binding;
    private final FileItem item;
    private final List<FileItem> itemList;
    private final int position;
    private final Function2<? super FileItem, ? super List<FileItem>, Unit> onItemClick;

    public ListItemClickListener(AppItemBinding binding, FileItem item, List<FileItem> itemList, int position, Function2<? super FileItem, ? super List<FileItem>, Unit> onItemClick) {
        this.binding = binding;
        this.item = item;
        this.itemList = itemList;
        this.position = position;
        this.onItemClick = onItemClick;
    }

    @Override
    public void onClick(View view) {
        binding.checkTwo.setChecked(!binding.checkTwo.isChecked());
        item.checked = binding.checkTwo.isChecked();
        itemList.set(position, item);
        onItemClick.invoke(item, itemList);
    }
}
