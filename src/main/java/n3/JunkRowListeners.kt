package n3

import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import models.AchievementModel

/** True while the holder still shows item (a recycled holder's old listener must not act). */
private fun RecyclerView.ViewHolder.shows(item: AchievementModel): Boolean {
    val adapter = bindingAdapter as? JunkChildAdapter ?: return false
    val position = bindingAdapterPosition
    return position != RecyclerView.NO_POSITION && position < adapter.items.size && adapter.items[position] === item
}

/** Header tap: opens or closes the category (arrow turned 180 or 0 degrees). */
class OutsideClickListener(
    private val item: AchievementModel,
    private val holder: JunkChildAdapter.OutsideViewHolder,
    private val listSize: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!holder.shows(item)) return
        item.expanded = !item.expanded
        holder.binding.arrow.rotation = if (item.expanded) 180F else 0F
        holder.updateListener.onHeaderExpanded(item, holder.bindingAdapterPosition)
    }
}

/** Tap on the header's checkbox frame: flips the checkbox (ItemCheckListener reports it). */
class OutsideCheckListener(
    private val item: AchievementModel,
    private val holder: JunkChildAdapter.OutsideViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!holder.shows(item)) return
        holder.binding.checkBox.isChecked = !holder.binding.checkBox.isChecked
    }
}

/** Header checkbox: checks or clears the whole category. */
class ItemCheckListener(
    private val item: AchievementModel,
    private val holder: JunkChildAdapter.OutsideViewHolder
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (!holder.shows(item) || item.isChecked == isChecked) return
        item.isChecked = isChecked
        holder.updateListener.onHeaderChecked(item, isChecked)
    }
}

/** Entry checkbox: checks or clears one entry. */
class SubCheckListener(
    private val holder: JunkViewHolder,
    private val item: AchievementModel
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (!holder.shows(item) || item.isChecked == isChecked) return
        item.isChecked = isChecked
        holder.listener.onItemChecked(item.label, item.size, item.path, holder.bindingAdapterPosition, isChecked, item.tag, false, item)
    }
}
