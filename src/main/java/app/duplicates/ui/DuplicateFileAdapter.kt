/*
 * Shows a flat list of AchievementModel entries as either group headers or file cells in the grid
 * style, choosing each row's layout from the model's count field. Both holder types get the whole
 * list plus a position at bind time. They report checkbox changes through onItemClick as (new
 * checked state, model, position). The adapter keeps no selection state of its own: checked states
 * are read from each model's enabled field on every bind. For a change to survive rebinding, the
 * caller must update those models and notify the adapter.
 */
package app.duplicates.ui

import android.app.Activity
import android.content.Context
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

class DuplicateFileAdapter
    (
    @JvmField var duplicates: List<AchievementModel>,
    private val context: Context,
    private val onItemClick: (Boolean, AchievementModel, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return duplicates.size
    }

    // The count value doubles as the view type. onCreateViewHolder treats 3 as a header and every
    // other value as a file cell, so counts 3, 1, 1 give one header followed by two file rows.
    override fun getItemViewType(position: Int): Int {
        return duplicates[position].count
    }

    override fun onCreateViewHolder(parents: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder = if (viewType == 3) {
            GroupViewHolder(
                context,
                GroupHeaderBinding.inflate(LayoutInflater.from(parents.context), parents, false),
                viewType
            )
        } else {
            ItemViewHolder(
                context,
                ChildFileItemBinding.inflate(LayoutInflater.from(parents.context), parents, false),
                viewType
            )
        }
        return viewHolder
    }

    // Dispatches by holder class rather than by view type, so a holder of neither class is left
    // unbound.
    override fun onBindViewHolder(holderr: RecyclerView.ViewHolder, position: Int) {
        if (holderr is GroupViewHolder) {
            holderr.bind(duplicates, onItemClick, position)
        } else if (holderr is ItemViewHolder) {
            holderr.bind(duplicates, onItemClick, position)
        }
    }

    class ItemViewHolder(
        var contextt: Context,
        val binding: ChildFileItemBinding,
        viewType: Int
    ) : RecyclerView.ViewHolder(binding.rootLayout) {

        fun bind(
            listt: List<AchievementModel>,
            onItemClickk: (Boolean, AchievementModel, Int) -> Unit,
            position: Int
        ) {
            listt[position].let { current ->
                current.file?.let { binding.fileNameLabel.text = it.name }
                // Shows the grid variant of the shared cell layout and hides the list variant;
                // DuplicateGroupAdapter does the opposite with the same binding.
                binding.gridLayout.visibility = View.VISIBLE
                binding.listLayout.visibility = View.GONE
                binding.fileSizeGridLabel.text = formatFileSize(current.lastModified)

                // The cast requires the context passed in to be an Activity, and image loading is
                // skipped once that activity is finishing.
                if (!(contextt as Activity).isFinishing) {
                    // Loads current.name as the Glide model, decoded to an RGB_565 bitmap and
                    // center-cropped to 150 by 150 pixels without animation. DATA caching keeps
                    // the source on disk rather than the resized result.
                    Glide.with(contextt)
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .apply(RequestOptions().format(DecodeFormat.PREFER_RGB_565).dontAnimate())
                        .load(current.name)
                        .apply(RequestOptions.overrideOf(150, 150).centerCrop())
                        .into(binding.fileImage)
                }

                // The checked state is reset from the model on each bind, so a recycled holder
                // does not carry a tick over from another row.
                binding.childCheckBox.isChecked = current.enabled
                binding.childCheckBox.setOnClickListener {
                    // By the time this listener runs, the checkbox has already toggled itself, so
                    // isChecked is the new state.
                    onItemClickk(binding.childCheckBox.isChecked, current, position)
                }
                binding.rootLayout.setOnClickListener {
                    // Row taps toggle the box by hand, then report the result the same way a
                    // direct checkbox tap does.
                    binding.childCheckBox.isChecked = !binding.childCheckBox.isChecked
                    onItemClickk(binding.childCheckBox.isChecked, current, position)
                }
                binding.fileIconTwo.setOnClickListener(ModelClickListener(current, position, 1))
            }
        }
    }

    class GroupViewHolder(
        var contextt: Context,
        val binding: GroupHeaderBinding,
        viewType: Int
    ) : RecyclerView.ViewHolder(binding.rootLayout) {

        fun bind(
            listt: List<AchievementModel>,
            onItemClickk: (Boolean, AchievementModel, Int) -> Unit,
            position: Int
        ) {
            listt[position].let { current ->
                if (current.flag) {
                    // The checkbox is synced for flagged headers and cleared for the rest.
                    binding.parentCheckBox.isChecked = current.enabled
                } else {
                    binding.parentCheckBox.isChecked = false
                }
                // Only the header model and its position are passed; any effect on the file rows
                // of that group is left to the callback.
                binding.parentCheckBox.setOnClickListener {
                    onItemClickk(binding.parentCheckBox.isChecked, current, position)
                }
                // The label is the group value, a space, then the R.string.images text.
                binding.groupNameLabel.text = String.format("%s %s", current.group, contextt.getString(R.string.images))
            }
        }
    }
}
