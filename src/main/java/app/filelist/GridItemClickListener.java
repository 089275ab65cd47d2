package app.filelist;

import android.view.View;

import app.ui.binding.AppItemBinding;
import files.FileItem;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A tap on a grid cell: flips the cell's checkbox and the item's checked flag, then reports the
 * item and the whole list.
 */
public final class GridItemClickListener implements View.OnClickListener {
    private final AppItemBinding binding;
    private final FileItem item;
    private final List<FileItem> itemList;
    private final int position;
    private final Function2<? super FileItem, ? super List<FileItem>, Unit> onItemClick;

    public GridItemClickListener(AppItemBinding binding, FileItem item, List<FileItem> itemList, int position, Function2<? super FileItem, ? super List<FileItem>, Unit> onItemClick) {
        this.binding = binding;
        this.item = item;
        this.itemList = itemList;
        this.position = position;
        this.onItemClick = onItemClick;
    }

    @Override
    public void onClick(View view) {
        binding.checkOne.setChecked(!binding.checkOne.isChecked());
        item.checked = binding.checkOne.isChecked();
        itemList.set(position, item);
        onItemClick.invoke(item, itemList);
    }
}
