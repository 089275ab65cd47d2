package n3

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CheckableItemBinding

/** Holder of an entry row of the junk list; context is the JnkScannerXActivity showing it. */
class JunkViewHolder(val binding: CheckableItemBinding, val listener: UpdateListener, val context: Context?) :
    RecyclerView.ViewHolder(binding.root)
