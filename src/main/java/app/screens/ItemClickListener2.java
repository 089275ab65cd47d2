/*
 * Single click handler that chooses one of four actions by its type code and casts the untyped
 * target and payload to what that action needs. Type 0 forwards a language choice to the language
 * adapter's listener. Type 1 toggles a junk row's checkbox and reports the new state. Type 2
 * dismisses a dialog and then calls a callback with true. Any other type applies the select-all
 * checkbox to every file row of a cleaning activity and refreshes its delete button. Callers must
 * pass objects that match the type, or the casts throw ClassCastException.
 */
package app.screens;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.WhatsApplicationCleanXActivity;
import androidx.core.content.ContextCompat;
import files.FileItem;
import g3.LanguageItem;
import kotlin.jvm.functions.Function1;
import models.AchievementModel;
import n3.JunkViewHolder;
import app.common.CommonUtilsKt;
import app.filelist.FileListAdapter;

public final class ItemClickListener2 implements View.OnClickListener {
    public final int type;
    public final Object target, payload;

    public ItemClickListener2(Object target, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                LanguageAdapter languageAdapter = (LanguageAdapter) target;
                LanguageItem language = (LanguageItem) payload;
                languageAdapter.listener.onLanguageSelected(language);
                break;
            }
            case 1: {
                JunkViewHolder junkHolder = (JunkViewHolder) target;
                AchievementModel achievementModell = (AchievementModel) payload;
                CheckBox checkBox = junkHolder.getBinding().checkBox;
                // The checkbox is flipped first, so the isChecked value read for the callback
                // below is the new state.
                checkBox.setChecked(!checkBox.isChecked());
                // Reports the row's label, size, path, adapter position, new checked state and tag
                // with the model itself; the seventh argument is always false from this path.
                junkHolder.getListener().onItemChecked(achievementModell.getLabel(), achievementModell.size, achievementModell.getPath(), junkHolder.getAdapterPosition(), junkHolder.getBinding().checkBox.isChecked(), achievementModell.getTag(), false, achievementModell);
                break;
            }
            case 2: {
                Dialog dialogs = (Dialog) target;
                Function1<Boolean, ?> appCntt = (Function1<Boolean, ?>) payload;
                // Dismissed before the callback runs, so the callback sees the dialog already
                // closed.
                dialogs.dismiss();
                appCntt.invoke(Boolean.TRUE);
                break;
            }
            default: {
                WhatsApplicationCleanXActivity activity = (WhatsApplicationCleanXActivity) target;
                WhatsApplicationCleanXActivity activityContext = (WhatsApplicationCleanXActivity) payload;
                // Reset first, so the total stays 0 when there is no adapter yet.
                activity.selectedSize = 0L;
                FileListAdapter adapter = activity.fileAdapter;
                if (adapter != null) {
                    boolean isChecked = activity.getBinding().selectAllCheckBox.isChecked();
                    long selected = 0;
                    // Sums every item's size, not only previously checked ones, because all rows
                    // take the same checked value: items of 100 and 250 bytes give 350.
                    for (FileItem currentItems : adapter.items) {
                        selected += currentItems.size;
                        currentItems.checked = isChecked;
                    }
                    // Full refresh, because any row's checked state may have changed.
                    adapter.notifyDataSetChanged();

                    activity.selectedSize = selected;
                }

                // Reads the checkbox again instead of the local isChecked, so this branch also
                // works when the adapter is null.
                if (activity.getBinding().selectAllCheckBox.isChecked()) {
                    activity.getBinding().deleteButton.setEnabled(true);
                    activity.getBinding().deleteOverlay.setVisibility(View.GONE);
                    TextView textView = activity.getBinding().deleteButton;
                    String deletePre = activity.getString(R.string.delete);
                    long size = activity.selectedSize;
                    // The label is the delete string followed by the formatted total in
                    // parentheses.
                    String sizee = deletePre + " (" + CommonUtilsKt.formatFileSize(size) + ")";
                    textView.setText(sizee);
                    activity.getBinding().deleteButton.setTextColor(ContextCompat.getColor(activityContext, R.color.white));
                } else {
                    // Drops the total summed in the loop, since nothing is selected now.
                    activity.selectedSize = 0;
                    activity.getBinding().deleteButton.setEnabled(false);
                    activity.getBinding().deleteOverlay.setVisibility(View.VISIBLE);
                    activity.getBinding().deleteButton.setText(activity.getString(R.string.delete));
                }
                break;
            }
        }
    }
}
