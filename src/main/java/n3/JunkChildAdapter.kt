/*
 * Feeds a RecyclerView with two kinds of row built from one shared list of AchievementModel
 * entries: entries whose type is 100 or more become group rows (OutsideViewHolder over
 * RowSelectableBinding), and all others become item rows (JunkViewHolder over
 * CheckableItemBinding). getItemViewType picks the kind, onCreateViewHolder inflates the matching
 * layout and binds its child views by id, and onBindViewHolder copies label, formatted size, check
 * state and icon from the entry into the row, then attaches fresh click and check listeners. The
 * selectionEnabled flag is read only at bind time, so a row reflects a change to it only after it
 * is bound again. Item rows also look at lists held by the hosting JnkScannerXActivity to decide
 * whether the row shows its divider or its end image.
 */
package n3

import app.screens.ItemClickListener2
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import antivirus.phonecleaner.junkcleaner.viruscleaner.R
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.JnkScannerXActivity
import com.bumptech.glide.Glide
import app.ui.binding.CheckableItemBinding
import app.ui.binding.RowSelectableBinding
import models.AchievementModel
import androidx.viewbinding.ViewBindings
import app.common.formatFileSize
import com.bumptech.glide.request.RequestOptions as RequestOptionsBuilder
import java.io.File
import java.util.Locale

/**
 * The list passed in is stored as given, with no copy made here, so the adapter and its caller
 * share one list and the caller must notify the adapter after changing it.
 */
class JunkChildAdapter  constructor(context: Context?,
                                    listt: MutableList<AchievementModel>, updateListener: UpdateListener

) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Handed to every JunkViewHolder at creation; it is nullable and nothing here checks it.
     */
    var context = context
    /**
     * Each holder gets this reference when it is created, so replacing the field later affects
     * only holders created afterwards.
     */
    var updateListener = updateListener
    /**
     * Backing data for all three adapter callbacks; positions given by RecyclerView index straight
     * into it.
     */
    var items: MutableList<AchievementModel> = listt
    /**
     * Starts false, so every check box and every group row's container and content are disabled
     * and ignore taps until this is set and the rows are rebound.
     */
    var selectionEnabled = false
    /**
     * Replaces the entry and redraws only that row; position must be in 0 until items.size or set
     * throws IndexOutOfBoundsException.
     */
    fun updateItem(position: Int, itemm: AchievementModel) {
        this.items.set(position, itemm)
        notifyItemChanged(position)
    }
    /**
     * Keeps the binding so bind can reach the row's views without new lookups, along with its own
     * reference to the listener.
     */
    class OutsideViewHolder(val binding: RowSelectableBinding, updateCheckboxx: UpdateListener) :
        RecyclerView.ViewHolder(binding.root) {
        var updateListener = updateCheckboxx

    }

    /**
     * Example: type 100 or 150 gives 0 (group row), type 3 gives 1 (item row); these two values
     * must match the branches in onCreateViewHolder and onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
      return if(items[position].type >=100){
          0
      }else{
          1
      }
    }

    /**
     * View type 0 builds a group row from outside_jnk_layout; any other value builds an item row
     * from sub_junk_layout.
     */
    override fun onCreateViewHolder(parentt: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewType ==0){
            // Passing the parent with attachToRoot false applies the XML layout params while
            // leaving it to RecyclerView to attach the view.
            val view = LayoutInflater.from(parentt.getContext()).inflate(R.layout.outside_jnk_layout, parentt, false)
            // Bind the row's views by id; the first one missing is reported
            var missingId = R.id.bgView
            val icon: ImageView? = ViewBindings.findChildViewById(view, R.id.bgView)
            if (icon != null) {
                missingId = R.id.des
                val title: TextView? = ViewBindings.findChildViewById(view, R.id.des)
                if (title != null) {
                    missingId = R.id.drpdwnIcon
                    val arrow: ImageView? = ViewBindings.findChildViewById(view, R.id.drpdwnIcon)
                    if (arrow != null) {
                        missingId = R.id.junkCheckbox
                        val checkBox: AppCompatCheckBox? = ViewBindings.findChildViewById(view, R.id.junkCheckbox)
                        if (checkBox != null) {
                            missingId = R.id.junkCheckboxWrapper
                            val container: FrameLayout? =
                                ViewBindings.findChildViewById(view, R.id.junkCheckboxWrapper)
                            if (container != null) {
                                // This cast runs before the subtitle lookup, so a root that is not
                                // a ConstraintLayout raises ClassCastException instead of the
                                // missing-view error.
                                val root = view as ConstraintLayout
                                missingId = R.id.title
                                val subtitle: TextView? =
                                    ViewBindings.findChildViewById(view, R.id.title)
                                if (subtitle != null) {
                                    missingId = R.id.viewSeperator
                                    val separator: View? = ViewBindings.findChildViewById(view, R.id.viewSeperator)
                                    if (separator != null) {
                                        // The ConstraintLayout root is passed twice, as the first
                                        // and the seventh argument.
                                        val binding = RowSelectableBinding(
                                            root, icon, title, arrow, checkBox, container, root, subtitle, separator
                                        )
                                        return OutsideViewHolder(binding, updateListener)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null; getResourceName turns the numeric id
            // into its package:type/name form for the message.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }else{
            // Same pattern as the group branch, with seven lookups in the fixed order below.
            val view = LayoutInflater.from(parentt.getContext()).inflate(R.layout.sub_junk_layout, parentt, false)
            // Bind the row's views by id; the first one missing is reported
            var missingId = R.id.appIcom
            val leftIcon: ImageView? = ViewBindings.findChildViewById(view, R.id.appIcom)
            if (leftIcon != null) {
                missingId = R.id.bgImageView
                val rightIcon: ImageView? = ViewBindings.findChildViewById(view, R.id.bgImageView)
                if (rightIcon != null) {
                    missingId = R.id.bgView
                    val topDivider: View? = ViewBindings.findChildViewById(view, R.id.bgView)
                    if (topDivider != null) {
                        missingId = R.id.des
                        val titleText: TextView? = ViewBindings.findChildViewById(view, R.id.des)
                        if (titleText != null) {
                            missingId = R.id.junkCheckbox
                            val checkBox: AppCompatCheckBox? = ViewBindings.findChildViewById(view, R.id.junkCheckbox)
                            if (checkBox != null) {
                                missingId = R.id.tv_app_name
                                val subtitleText: TextView? = ViewBindings.findChildViewById(view, R.id.tv_app_name)
                                if (subtitleText != null) {
                                    missingId = R.id.viewSeperator
                                    val separator: View? = ViewBindings.findChildViewById(view, R.id.viewSeperator)
                                    if (separator != null) {
                                        // Here the root cast happens only after every lookup has
                                        // succeeded.
                                        val binding = CheckableItemBinding(
                                            view as ConstraintLayout, leftIcon, rightIcon, topDivider,
                                            titleText, checkBox, subtitleText, separator
                                        )
                                        // Unlike group holders, item holders also receive the
                                        // adapter's nullable context.
                                        return JunkViewHolder(binding, updateListener, context)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    /**
     * Dispatches on holder.itemViewType rather than on the entry's type, so each cast matches the
     * holder that onCreateViewHolder actually built for this view type.
     */
    override fun onBindViewHolder(holderr: RecyclerView.ViewHolder, position: Int) {
        if(holderr.itemViewType ==0){
            val holder = holderr as (OutsideViewHolder)
            // Passed on to OutsideClickListener along with the entry and holder.
            val listSize = itemCount
            holder.binding.subtitle.setText(items[position].label)
            holder.binding.title.setText(formatFileSize(items[position].size))
            // Skips the check-mark animation so a recycled row shows its new state at once.
            holder.binding.checkBox.jumpDrawablesToCurrentState()
            // Clearing the listener before setChecked keeps the listener left from the entry this
            // recycled holder showed before from firing on the programmatic change; the new
            // listener is attached further down, after the state is set.
            holder.binding.checkBox.setOnCheckedChangeListener(null)
            holder.binding.checkBox.setChecked(items[position].isChecked)
            // All six calls use the same flag, so with selection off the container, content and
            // check box are neither clickable nor enabled; the Hide check below can still override
            // the check box.
            holder.binding.container.setClickable(selectionEnabled)
            holder.binding.content.setClickable(selectionEnabled)
            holder.binding.content.setEnabled(selectionEnabled)
            holder.binding.container.setEnabled(selectionEnabled)
            holder.binding.checkBox.setClickable(selectionEnabled)
            holder.binding.checkBox.setEnabled(selectionEnabled)
            // Anything but true hides both the check box and the size text.
            if (items[position].sizeVisible == true) {
                holder.binding.checkBox.setVisibility(View.VISIBLE)
                holder.binding.title.setVisibility(View.VISIBLE)
            } else {
                holder.binding.checkBox.setVisibility(View.GONE)
                holder.binding.title.setVisibility(View.GONE)
            }
            // Expanded entries turn the arrow 180 degrees; the else branch turns it back to 0
            // because holders are reused, and only that branch sets the background image.
            if (items[position].expanded) {
                holder.binding.arrow.setRotation(180F)
            } else {
                holder.binding.arrow.setRotation(0F)
                holder.binding.icon.setImageResource(R.drawable.junk_outside_bg)
            }
            // New listener objects are made on every bind, each capturing this position's entry
            // and holder, so taps act on the entry now shown rather than one from before
            // recycling.
            holder.binding.content.setOnClickListener(
                OutsideClickListener(
                    items[position],
                    holder,
                    listSize
                )
            )
            holder.binding.container.setOnClickListener(
                OutsideCheckListener(
                    items[position],
                    holder
                )
            )
            holder.binding.checkBox.setOnCheckedChangeListener(
                ItemCheckListener(
                    items[position],
                    holder
                )
            )
            // A substring test, so any tag containing Hide matches and the test is case-sensitive;
            // it runs after the listeners are attached so its changes win over the settings made
            // earlier in this bind.
            if (items[position].tag.contains("Hide")) {
                holder.binding.arrow.setVisibility(View.GONE)
                holder.binding.checkBox.setClickable(false)
                holder.binding.root.setOnClickListener(null)
            } else {
                // Only the arrow is restored here; the check box gets its clickable state back
                // from the selectionEnabled calls above on the next bind.
                holder.binding.arrow.setVisibility(View.VISIBLE)
            }

        }else{
            // Item row branch; the icon depends on item.type and, for file types, on the file
            // name.
            val holder = holderr as JunkViewHolder
            // Used only in the debug log below.
            val listSize = itemCount
            val item = items[position]
            // Local copy shadowing the field, read by the check box calls below.
            val selectionEnabled = selectionEnabled
            val b2 = holder.binding
            // 0 is View.VISIBLE; resets a recycled row's visibility before filling it.
            holder.itemView.setVisibility(0)
            b2.subtitleText.setText(item.label)
            b2.titleText.setText(formatFileSize(item.size))
            b2.checkBox.jumpDrawablesToCurrentState()
            b2.checkBox.setClickable(selectionEnabled)
            b2.checkBox.setEnabled(selectionEnabled)
            // Same order as in group rows: clear the listener, set the state, then attach
            // SubCheckListener further down.
            b2.checkBox.setOnCheckedChangeListener(null)
            b2.checkBox.setChecked(item.isChecked)
            // Only types 1 to 6 load an image; any other type leaves the icon as it is.
            run {
                when (item.type) {
                    1 -> {
                        // Uses the entry's iconSource when present and the generic apps drawable
                        // otherwise; unknown is shown while loading and on failure.
                        if (item.iconSource != null) {
                            Glide.with(holder.itemView.context).load(item.iconSource)
                                .error(R.drawable.unknown)
                                .placeholder(R.drawable.unknown)
                                .into(b2.leftIcon)
                        } else {
                            Glide.with(holder.itemView.context)
                                .load(Integer.valueOf(R.drawable.iv_apps))
                                .error(R.drawable.unknown)
                                .placeholder(R.drawable.unknown)
                                .into(b2.leftIcon)
                        }
                    }
                    // Types 2 and 4 both show the folder icon.
                    2 -> {
                        Glide.with(holder.itemView.context).load(Integer.valueOf(R.drawable.ic_folder_ic))
                            .error(R.drawable.unknown)
                            .placeholder(R.drawable.unknown)
                            .into(b2.leftIcon)
                    }
                    // Picks an icon from the file name's suffix; a null path loads nothing.
                    3 -> {
                        val file = item.path?.let { File(it) }
                        if (file != null) {
                            // The name is lowercased with Locale.ROOT so the match does not depend
                            // on the device language; for example IMG_01.JPG becomes img_01.jpg
                            // and matches .jpg.
                            val imageExtensions = arrayOf(".jpg", ".png", ".gif", ".jpeg")
                            var isImage = false
                            for (ext in imageExtensions) {
                                val name = file.name
                                val lowerCase = name.lowercase(Locale.ROOT)
                                if (lowerCase.endsWith(ext)) {
                                    isImage = true
                                    break
                                }
                            }
                            if (isImage) {
                                // Loads the file itself as a thumbnail decoded at 100 by 100
                                // pixels, with iv_image shown while loading and on failure.
                                Glide.with(holder.itemView.context)
                                    .load(file.absolutePath)
                                    .apply(RequestOptionsBuilder().override(100, 100))
                                    .placeholder(R.drawable.iv_image)
                                    .error(R.drawable.iv_image)
                                    .into(b2.leftIcon)
                            } else {
                                // Tested only when the name is not an image, so the first matching
                                // group wins.
                                val videoExtensions = arrayOf(
                                    ".flv", ".avi", ".mov", ".mp4", ".mpg",
                                    ".wmv", ".3gp", ".asf", ".mkv"
                                )
                                var isVideo = false
                                for (ext in videoExtensions) {
                                    val name = file.name
                                    val lowerCase = name.lowercase(Locale.ROOT)
                                    if (lowerCase.endsWith(ext)) {
                                        isVideo = true
                                        break
                                    }
                                }
                                if (isVideo) {
                                    // Loads straight from the local path, so Glide decodes a still
                                    // frame from the video as the thumbnail.
                                    Glide.with(holder.itemView.context)
                                        .load(file.absolutePath)
                                        .apply(RequestOptionsBuilder().override(100, 100))
                                        .placeholder(R.drawable.iv_video)
                                        .error(R.drawable.iv_video)
                                        .into(b2.leftIcon)
                                } else {
                                    // Audio files get the fixed music icon rather than anything
                                    // read from the file.
                                    val audioExtensions = arrayOf(".mp3", ".ogg", ".wav", ".aac", ".flac")
                                    var isAudio = false
                                    for (ext in audioExtensions) {
                                        val name = file.name
                                        val lowerCase = name.lowercase(Locale.ROOT)
                                        if (lowerCase.endsWith(ext)) {
                                            isAudio = true
                                            break
                                        }
                                    }
                                    if (isAudio) {
                                        Glide.with(holder.itemView.context)
                                            .load(Integer.valueOf(R.drawable.music))
                                            .error(R.drawable.unknown)
                                            .placeholder(R.drawable.unknown)
                                            .into(b2.leftIcon)
                                    } else if (file.name.endsWith(".zip")) {
                                        // These suffix tests use file.name as it is, not the
                                        // lowercased name, so they are case-sensitive: notes.TXT
                                        // reaches the final else.
                                        Glide.with(holder.itemView.context).load(R.drawable.zip).placeholder(R.drawable.unknown).error(R.drawable.unknown).into(b2.leftIcon)
                                    } else if (file.name.endsWith(".rar")) {
                                        // Rar archives share the zip icon.
                                        Glide.with(holder.itemView.context).load(R.drawable.zip).placeholder(R.drawable.unknown).error(R.drawable.unknown).into(b2.leftIcon)
                                    } else if (file.name.endsWith(".docx")) {
                                        Glide.with(holder.itemView.context).load(R.drawable.ic_docs).placeholder(R.drawable.unknown).error(R.drawable.unknown).into(b2.leftIcon)
                                    } else if (file.name.endsWith(".xlsx")) {
                                        Glide.with(holder.itemView.context).load(R.drawable.xlsx).placeholder(R.drawable.unknown).error(R.drawable.unknown).into(b2.leftIcon)
                                    } else if (file.name.endsWith(".pdf")) {
                                        Glide.with(holder.itemView.context).load(R.drawable.pdf).placeholder(R.drawable.unknown).error(R.drawable.unknown).into(b2.leftIcon)
                                    } else if (file.name.endsWith(".ppt")) {
                                        Glide.with(holder.itemView.context).load(R.drawable.ppt).placeholder(R.drawable.unknown).error(R.drawable.unknown).into(b2.leftIcon)
                                    } else if (file.name.endsWith(".xml")) {
                                        Glide.with(holder.itemView.context).load(R.drawable.xml).placeholder(R.drawable.unknown).error(R.drawable.unknown).into(b2.leftIcon)
                                    } else if (file.name.endsWith(".svg")) {
                                        Glide.with(holder.itemView.context).load(R.drawable.svg).placeholder(R.drawable.unknown).error(R.drawable.unknown).into(b2.leftIcon)
                                    } else if (file.name.endsWith(".txt")) {
                                        Glide.with(holder.itemView.context).load(R.drawable.text).placeholder(R.drawable.unknown).error(R.drawable.unknown).into(b2.leftIcon)
                                    } else if (file.name.endsWith(".apk")) {
                                        // For an apk entry the entry's iconSource is used when
                                        // present and falls back to the apk drawable on failure.
                                        if (item.iconSource != null) {
                                            Glide.with(holder.itemView.context)
                                                .load(item.iconSource)
                                                .placeholder(R.drawable.unknown)
                                                .error(R.drawable.apk)
                                                .into(b2.leftIcon)
                                        } else {
                                            Glide.with(holder.itemView.context)
                                                .load(Integer.valueOf(R.drawable.apk))
                                                .error(R.drawable.iv_apps)
                                                .placeholder(R.drawable.unknown)
                                                .into(b2.leftIcon)
                                        }
                                    } else {
                                        // Any other name shows unknown, with iv_apps only if that
                                        // load fails.
                                        Glide.with(holder.itemView.context).load(R.drawable.unknown).placeholder(R.drawable.unknown)
                                            .error(R.drawable.iv_apps).into(b2.leftIcon)
                                    }
                                }
                            }
                        }
                    }
                    // Same folder icon as type 2.
                    4 -> {
                        Glide.with(holder.itemView.context).load(Integer.valueOf(R.drawable.ic_folder_ic))
                            .error(R.drawable.unknown)
                            .placeholder(R.drawable.unknown)
                            .into(b2.leftIcon)
                    }
                    // Same iconSource-or-apk choice as the apk case of type 3, but without looking
                    // at a path.
                    5 -> {
                        if (item.iconSource != null) {
                            Glide.with(holder.itemView.context).load(item.iconSource)
                                .error(R.drawable.apk)
                                .placeholder(R.drawable.unknown)
                                .into(b2.leftIcon)
                        } else {
                            Glide.with(holder.itemView.context)
                                .load(Integer.valueOf(R.drawable.apk))
                                .error(R.drawable.iv_apps)
                                .placeholder(R.drawable.unknown)
                                .into(b2.leftIcon)
                        }
                    }
                    // Repeats the type 3 suffix logic, so any change to the extension lists or
                    // icons needs making in both places.
                    6 -> {
                        val file = item.path?.let { File(it) }
                        if (file != null) {
                            val imageExtensions = arrayOf(".jpg", ".png", ".gif", ".jpeg")
                            var isImage = false
                            for (ext in imageExtensions) {
                                val name = file.name
                                val lowerCase = name.lowercase(Locale.ROOT)
                                if (lowerCase.endsWith(ext)) {
                                    isImage = true
                                    break
                                }
                            }
                            if (isImage) {
                                Glide.with(holder.itemView.context)
                                    .load(file.absolutePath)
                                    .apply(RequestOptionsBuilder().override(100, 100))
                                    .placeholder(R.drawable.iv_image)
                                    .error(R.drawable.iv_image)
                                    .into(b2.leftIcon)
                            } else {
                                val videoExtensions = arrayOf(
                                    ".flv", ".avi", ".mov", ".mp4", ".mpg",
                                    ".wmv", ".3gp", ".asf", ".mkv"
                                )
                                var isVideo = false
                                for (ext in videoExtensions) {
                                    val name = file.name
                                    val lowerCase = name.lowercase(Locale.ROOT)
                                    if (lowerCase.endsWith(ext)) {
                                        isVideo = true
                                        break
                                    }
                                }
                                if (isVideo) {
                                    Glide.with(holder.itemView.context)
                                        .load(file.absolutePath)
                                        .apply(RequestOptionsBuilder().override(100, 100))
                                        .placeholder(R.drawable.iv_video)
                                        .error(R.drawable.iv_video)
                                        .into(b2.leftIcon)
                                } else {
                                    val audioExtensions = arrayOf(".mp3", ".ogg", ".wav", ".aac", ".flac")
                                    var isAudio = false
                                    for (ext in audioExtensions) {
                                        val name = file.name
                                        val lowerCase = name.lowercase(Locale.ROOT)
                                        if (lowerCase.endsWith(ext)) {
                                            isAudio = true
                                            break
                                        }
                                    }
                                    if (isAudio) {
                                        Glide.with(holder.itemView.context).load(R.drawable.music).placeholder(R.drawable.unknown).error(R.drawable.unknown).into(b2.leftIcon)
                                    } else if (file.name.endsWith(".zip")) {
                                        Glide.with(holder.itemView.context).load(R.drawable.zip).placeholder(R.drawable.unknown).error(R.drawable.unknown).into(b2.leftIcon)
                                    } else if (file.name.endsWith(".rar")) {
                                        Glide.with(holder.itemView.context).load(R.drawable.zip).placeholder(R.drawable.unknown).error(R.drawable.unknown).into(b2.leftIcon)
                                    } else if (file.name.endsWith(".docx")) {
                                        Glide.with(holder.itemView.context).load(R.drawable.ic_docs).placeholder(R.drawable.unknown).error(R.drawable.unknown).into(b2.leftIcon)
                                    } else if (file.name.endsWith(".xlsx")) {
                                        Glide.with(holder.itemView.context).load(R.drawable.xlsx).placeholder(R.drawable.unknown).error(R.drawable.unknown).into(b2.leftIcon)
                                    } else if (file.name.endsWith(".pdf")) {
                                        Glide.with(holder.itemView.context).load(R.drawable.pdf).placeholder(R.drawable.unknown).error(R.drawable.unknown).into(b2.leftIcon)
                                    } else if (file.name.endsWith(".ppt")) {
                                        Glide.with(holder.itemView.context).load(R.drawable.ppt).placeholder(R.drawable.unknown).error(R.drawable.unknown).into(b2.leftIcon)
                                    } else if (file.name.endsWith(".xml")) {
                                        Glide.with(holder.itemView.context).load(R.drawable.xml).placeholder(R.drawable.unknown).error(R.drawable.unknown).into(b2.leftIcon)
                                    } else if (file.name.endsWith(".svg")) {
                                        Glide.with(holder.itemView.context).load(R.drawable.svg).placeholder(R.drawable.unknown).error(R.drawable.unknown).into(b2.leftIcon)
                                    } else if (file.name.endsWith(".txt")) {
                                        Glide.with(holder.itemView.context).load(R.drawable.text).placeholder(R.drawable.unknown).error(R.drawable.unknown).into(b2.leftIcon)
                                    } else if (file.name.endsWith(".apk")) {
                                        if (item.iconSource != null) {
                                            // Without an iconSource this falls back to the apk
                                            // drawable, with iv_apps on failure.
                                            Glide.with(holder.itemView.context)
                                                .load(item.iconSource)
                                                .placeholder(R.drawable.unknown)
                                                .error(R.drawable.apk)
                                                .into(b2.leftIcon)
                                        } else Glide.with(holder.itemView.context).load(R.drawable.apk).placeholder(R.drawable.unknown)
                                            .error(R.drawable.iv_apps).into(b2.leftIcon)
                                    } else {
                                        // Fallback for names matching none of the suffixes.
                                        Glide.with(holder.itemView.context).load(R.drawable.unknown).placeholder(R.drawable.unknown)
                                            .error(R.drawable.iv_apps).into(b2.leftIcon)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Setting a click listener makes the whole row clickable, so it takes taps even when
            // selectionEnabled keeps the check box disabled.
            holder.itemView.setOnClickListener(ItemClickListener2(holder, item, 1))
            // Attached only after setChecked above, so restoring the stored state does not trigger
            // it.
            b2.checkBox.setOnCheckedChangeListener(SubCheckListener(holder, item))
            // Debug trace of list size and bound position under the tag JnkScannerChildXHoldr.
            Log.d("JnkScannerChildXHoldr", "listSizee=" + listSize + "  positionn=" + position)
            // The cast throws ClassCastException if the holder's context is not a
            // JnkScannerXActivity, so item rows can only be bound inside that activity.
            val activity = holder.context as JnkScannerXActivity

            // The last entry of a non-empty scan list shows the end image instead of the background
            if ((activity.U != null) && (activity.U?.isEmpty() == false)) {
                // The match is on path equality with the last element of activity.U; if both paths
                // are null they compare equal. The return skips the reset at the end of the
                // method.
                if (activity.U?.let { it[it.size - 1] }?.path == item.path) {
                    b2.topDivider.setVisibility(8)
                    b2.rightIcon.setVisibility(0)
                    return
                }
            }
            // Same test against activity.W; the lists are tried in the order U, W, X, V and the
            // first match returns.
            if (activity.W != null && activity.W?.isEmpty() == false) {
                if (activity.W?.let { it[it.size - 1] }?.path == item.path) {
                    b2.topDivider.setVisibility(8)
                    b2.rightIcon.setVisibility(0)
                    return
                }
            }
            // Same test against activity.X.
            if (activity.X != null && activity.X?.isEmpty() == false) {
                if (activity.X?.let { it[it.size - 1] }?.path == item.path) {
                    b2.topDivider.setVisibility(8)
                    b2.rightIcon.setVisibility(0)
                    return
                }
            }
            // Same test against activity.V, the last list tried.
            if (activity.V != null && activity.V?.isEmpty() == false) {
                if (activity.V?.let { it[it.size - 1] }?.path == item.path) {
                    b2.topDivider.setVisibility(8)
                    b2.rightIcon.setVisibility(0)
                    return
                }
            }
            // Reached when no list's last element matched; restores the divider (0 is
            // View.VISIBLE) and hides the right icon (8 is View.GONE), which a recycled holder may
            // have swapped on an earlier bind.
            b2.topDivider.setVisibility(0)
            b2.rightIcon.setVisibility(8)
        }
    }



    /**
     * The count is the list's current size, which bounds every position passed to the other
     * callbacks.
     */
    override fun getItemCount(): Int {
        return items.size
    }



}
