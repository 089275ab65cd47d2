/*
 * Reads total and available RAM from ActivityManager, turns the used share into a whole
 * percentage, and shows it with a percent sign in the main screen's textFour view. The reading
 * runs on the caller's dispatcher, and only the text update switches to the main thread.
 */
package app.callbacks

import android.app.ActivityManager
import android.content.Context.ACTIVITY_SERVICE
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.MainScreenXActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

class MemoryUsageUpdater(
    private val activity: MainScreenXActivity
) {

    suspend fun update() {
        val activityManager = activity.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        val totalRAM = memoryInfo.totalMem
        val usedRAM = totalRAM - memoryInfo.availMem
        // The fraction is truncated, not rounded: 8,000 MB total with 2,000 MB free gives 75.0,
        // which is shown as "75%".
        val percentage = ((usedRAM.toDouble() / totalRAM) * 100).toInt()
        val label = String.format(Locale("en-GB"), "%d", percentage)
        withContext(Dispatchers.Main) {
            MemoryUsageTextSetter(label, activity).set()
        }
    }

    class MemoryUsageTextSetter(
        private val label: String, private val activity: MainScreenXActivity
    ) {
        suspend fun set() {
            activity.getBinding().textFour.text = "$label%"
        }
    }
}
