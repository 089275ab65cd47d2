package antivirus.phonecleaner.junkcleaner.viruscleaner.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** Horizontal bar of the junk scan; the scan reports its progress as a percentage (0.0 to 100.0). */
class ScanProgressBar(context: Context, attrs: AttributeSet?) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {
    fun setProgress(percent: Double, animate: Boolean) {
        setProgress(percent.toInt(), animate)
    }
}
