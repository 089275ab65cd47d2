/*
 * Holds one selectable card row in a RecyclerView, keeping its binding, the shared list of
 * app-information models and the selection listener that MultiClickListener type 0 reports check
 * changes to.
 */
package app.screens;

import androidx.recyclerview.widget.RecyclerView;
import com.hm.shared.modalX.DataBaseModalXApplicationInformation;
import java.util.List;
import app.ui.binding.SelectableCardBinding;
import listeners.SelectionListener;

public final class AchievementViewHolder extends RecyclerView.ViewHolder {

    public final SelectableCardBinding binding;
    public final List<DataBaseModalXApplicationInformation> models;
    /**
     * Not final, so it can be reassigned; MultiClickListener reads whichever listener is set when
     * the click arrives.
     */
    public SelectionListener listener;

    public AchievementViewHolder(SelectableCardBinding binding, List<DataBaseModalXApplicationInformation> mLists, SelectionListener updateCheckboxs, boolean hidePriceText) {
        super(binding.topCard);
        this.binding = binding;
        this.listener = updateCheckboxs;
        this.models = mLists;
    }

}
