/*
 * Plays a timed 0–100 counter on the loading layout. At 100 it switches to the main thread,
 * dismisses the progress dialog and restyles the toolbar, back icon, title and system bars for the
 * results view. After counting ends it adds up the duplicate records' sizes, shows the count and
 * size, notifies the shared int callback and passes the RecyclerView to showResults.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import antivirus.phonecleaner.junkcleaner.viruscleaner.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.common.applyThemeColor
import app.common.formatFileSize
import app.common.intCallback as onIntChanged
import app.common.setLightStatusBars
import ui.ThemeUtils

class ProgressAnimationCoroutine(
    private val activity: DuplicattFilesXActivity,
    private val recyclerView: RecyclerView
) {

    suspend fun run() {
        activity.isLoading = true
        delay(100)

        var progress = 0
        // Counts 0 to 100 at 100 ms per step, about 10 seconds. After 100 is written, the
        // increment reaches 101 and the loop exits before another delay.
        while (true) {
            activity.bindingg.layoutLoading.tvProgress.text = progress.toString()

            if (progress == 100) {
                withContext(Dispatchers.Main) {
                    activity.isLoading = false
                    activity.progressDialog?.dismiss()

                    // isLoading is cleared before this 500 ms pause, so the flag is false while
                    // the loading layout is still visible.
                    delay(500)

                    activity.bindingg.layoutLoading.root.visibility = View.GONE
                    activity.bindingg.layoutToolbar.setBackgroundColor(
                        ContextCompat.getColor(activity, R.color.mainScreenColor)
                    )
                    activity.bindingg.ivBack.setImageResource(R.drawable.iv_back_black)
                    activity.bindingg.ivBack.setColorFilter(
                        ContextCompat.getColor(activity, R.color.black),
                        PorterDuff.Mode.SRC_IN
                    )
                    activity.bindingg.tvModuleName.setTextColor(
                        ContextCompat.getColor(activity, R.color.splashtextColor)
                    )
                    ThemeUtils.makeVisible(activity.bindingg.tvModuleName)
                    applyThemeColor(R.color.mainScreenColor, activity)
                    ThemeUtils.applyNavigationBarColor(activity, R.color.main_bg)
                    activity.window?.let { setLightStatusBars(it, true) }
                }
            }

            progress++
            if (progress >= 101) break
            delay(100)
        }

        // totalSize is added to rather than reset, so it must start at zero for the shown total to
        // match these records.
        activity.duplicateRecords
            .indices
            .forEach { index ->
                activity.totalSize += activity.duplicateRecords[index].size
            }
        activity.bindingg.tvDuplicateCount.text = activity.duplicateCount.toString()
        activity.bindingg.tvTotalSize.text = formatFileSize(activity.totalSize)
        onIntChanged?.invoke(activity.duplicateCount)

        DuplicattFilesXActivity.showResults(activity, recyclerView)
    }
}
