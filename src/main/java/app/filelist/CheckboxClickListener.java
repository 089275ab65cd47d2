package app.filelist;

import android.view.View;

import app.common.CommonUtilsKt;
import files.FileItem;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two click actions of the file rows. Built with the list and a callback (the list-row checkbox), it
 * flips the item's checked flag, which the checkbox has already shown, and reports the item and the
 * list. Built with the source and the holder (the show-full icon of a photo or video cell), it hands
 * the item and its position to the screen's viewer through the global fileItemCallback.
 */
public final class CheckboxClickListener implements View.OnClickListener {
    private final FileItem item;
    private final int position;
    private final List<FileItem> itemList;
    private final Function2<? super FileItem, ? super List<FileItem>, Unit> onItemClick;

    public CheckboxClickListener(FileItem item, List<FileItem> itemList, int position, Function2<? super FileItem, ? super List<FileItem>, Unit> onItemClick) {
        this.item = item;
        this.itemList = itemList;
        this.position = position;
        this.onItemClick = onItemClick;
    }

    public CheckboxClickListener(String comingFrom, FileListAdapter.FileViewHolder holder, FileItem item, int position) {
        this(item, null, position, null);
    }

    @Override
    public void onClick(View view) {
        if (onItemClick != null) {
            item.checked = !item.checked;
            itemList.set(position, item);
            onItemClick.invoke(item, itemList);
            return;
        }
        kotlin.jvm.functions.Function2<FileItem, Integer, Unit> viewer = CommonUtilsKt.getFileItemCallback();
        if (viewer != null) {
            viewer.invoke(item, position);
        }
    }
}
