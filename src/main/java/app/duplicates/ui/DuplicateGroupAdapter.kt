/*
 * Renders the same kind of AchievementModel list as DuplicateFileAdapter, but shows file rows in
 * the list variant of the shared cell layout, with a small thumbnail, name and size label. Rows
 * whose count equals SECOND_VIEW_TYPE become group headers, and all others become file rows.
 * Checkbox and row taps are reported through onUnique as (new checked state, model, position). A
 * full-view icon is shown only for models whose flag is set. Checked states come from each model's
 * enabled field at bind time.
 */
package app.duplicates.ui

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import antivirus.phonecleaner.junkcleaner.viruscleaner.R
import app.common.formatFileSize
import app.ui.binding.ChildFileItemBinding
import app.ui.binding.GroupHeaderBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class DuplicateGroupAdapter(
    @JvmField var duplicates: List<AchievementModel>,
    private val context: Context,
    private val onUnique: (Boolean, AchievementModel, Int) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * View type value for header rows, matched against each model's count in getItemViewType.
         */
        private const val SECOND_VIEW_TYPE = 3
    }

    override fun getItemCount(): Int {
        return duplicates.size
    }

    override fun getItemViewType(position: Int): Int {
        return duplicates[position].count
    }

    override fun onCreateViewHolder(parentt: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder = if (viewType == SECOND_VIEW_TYPE) {
            val binding = GroupHeaderBinding.inflate(LayoutInflater.from(parentt.context), parentt, false)
            GroupViewHolder(context, binding, viewType)
        } else {
            val binding = ChildFileItemBinding.inflate(LayoutInflater.from(parentt.context), parentt, false)
            ItemViewHolder(context, binding, viewType)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holderr: RecyclerView.ViewHolder, position: Int) {
        if (holderr is GroupViewHolder) {
            holderr.bind(duplicates, onUnique, position)
        } else if (holderr is ItemViewHolder) {
            holderr.bind(duplicates, onUnique, position)
        }
    }

    class ItemViewHolder(var contextt: Context, val binding: ChildFileItemBinding, viewType: Int) :
        RecyclerView.ViewHolder(binding.rootLayout) {

        fun bind(lists: List<AchievementModel>, onItemClicks: (Boolean, AchievementModel, Int) -> Unit, position: Int) {

            val current = lists[position]
            current.file?.let { binding.fileNameLabel.text = it.name }

            // Shows the list variant of the shared cell and hides the grid variant, the reverse of
            // DuplicateFileAdapter.
            binding.gridLayout.visibility = View.GONE
            binding.listLayout.visibility = View.VISIBLE
            // Requires the context to be an Activity, and skips image loading while that activity
            // is finishing.
            if (!(contextt as Activity).isFinishing) {
                Log.e("CurrentImage2--> ", current.name.toString())
                // Loads current.name into a 50 by 50 center-cropped RGB_565 thumbnail. DATA
                // caching keeps the source on disk rather than the resized bitmap.
                Glide.with(contextt)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .apply(RequestOptions().format(DecodeFormat.PREFER_RGB_565).dontAnimate())
                    .load(current.name)
                    .apply(RequestOptions.overrideOf(50, 50).centerCrop())
                    .into(binding.fileIconOne)
            }

            // Reset from the model on each bind so recycled holders show this row's state.
            binding.childCheckBoxList.isChecked = current.enabled
            binding.childCheckBoxList.setOnClickListener {
                onItemClicks(binding.childCheckBoxList.isChecked, current, position)
            }
            binding.rootLayout.setOnClickListener {
                // Toggles the box first so the callback receives the state after the tap.
                binding.childCheckBoxList.isChecked = !binding.childCheckBoxList.isChecked
                onItemClicks(binding.childCheckBoxList.isChecked, current, position)
            }

            // The list label shows the model's name, while fileNameLabel above is set only when
            // file is non-null.
            binding.fileNameListLabel.text = current.name
            binding.fileSizeListLabel.text = formatFileSize(current.lastModified)

            // The full-view icon is visible only for flagged models, but its click listener is
            // attached either way.
            if (!current.flag) {
                binding.showFullIcon.visibility = View.GONE
            } else {
                binding.showFullIcon.visibility = View.VISIBLE
            }
            // The icon and the thumbnail both get a listener built from the same model, position
            // and value.
            binding.showFullIcon.setOnClickListener(ModelClickListener(current, position, 1))
            binding.fileIconOne.setOnClickListener(ModelClickListener(current, position, 1))
        }

    }

    class GroupViewHolder(var contextt: Context, val binding: GroupHeaderBinding, viewType: Int) :
        RecyclerView.ViewHolder(binding.rootLayout) {

        fun bind(listt: List<AchievementModel>, onItemClickk: (Boolean, AchievementModel, Int) -> Unit, position: Int) {

            val current = listt[position]
            // Only flagged headers set the checkbox; for other headers it keeps whatever state the
            // view already had.
            if (current.flag) {
                if (current.enabled) {
                    binding.parentCheckBox.isChecked = true
                } else {
                    binding.parentCheckBox.isChecked = false
                }
            }
            binding.parentCheckBox.setOnClickListener {
                onItemClickk(binding.parentCheckBox.isChecked, current, position)
            }

            "${current.group} ${contextt.getString(R.string.images)}".also { binding.groupNameLabel.text = it }
        }
    }
}
