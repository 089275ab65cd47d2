/*
 * Animates the second half of the duplicate-files loading counter. It steps the number shown from
 * 51 to 100 every 100 ms. At 100 it switches to the main thread, clears loading, hides the loading
 * layout and shows the duplicates. It also recolours the top bar, back icon, title and status bar.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import android.view.View
import android.widget.TextView
import android.graphics.PorterDuff
import app.common.applyThemeColor
import app.common.setLightStatusBars
import androidx.core.content.ContextCompat as ContextColorHelper
import ui.ThemeUtils
import antivirus.phonecleaner.junkcleaner.viruscleaner.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun duplicateFilesProgress(activity: DuplicattFilesXActivity) {
    if (activity.isDestroyed()) return
    // Starts at 51, just past the 0–50 range that duplicateFilesProgressUpdate writes by halving
    // the real percentage.
    var progress = 51
    delay(100)
    while (true) {
        activity.bindingg.layoutLoading.tvProgress.text = progress.toString()
        // Reaching 100 runs the finish block once. The increment then makes progress 101 and the
        // loop breaks before another delay, so the count takes about five seconds in all.
        if (progress == 100) {
            withContext(Dispatchers.Main) {
                activity.isLoading = false
                activity.progressDialog?.dismiss()
                delay(500)
                activity.bindingg.layoutLoading.progressContainer.visibility = View.GONE
                val textView: TextView = activity.bindingg.tvModuleName
                ThemeUtils.applyFont(textView)
                activity.showDuplicates()
                activity.bindingg.topBar.setBackgroundColor(
                    ContextColorHelper.getColor(activity, R.color.mainScreenColor)
                )
                activity.bindingg.ivBack.setImageResource(R.drawable.iv_back_black)
                activity.bindingg.ivBack.setColorFilter(ContextColorHelper.getColor(activity, R.color.black), PorterDuff.Mode.SRC_IN)
                activity.bindingg.tvModuleName.setTextColor(
                    ContextColorHelper.getColor(activity, R.color.splashtextColor)
                )
                applyThemeColor(R.color.mainScreenColor, activity)
                activity.window?.let {setLightStatusBars(it, true) }
            }
        }
        progress++
        if (progress > 100) break
        delay(100)
    }
}
