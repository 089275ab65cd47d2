/*
 * Marks the activity as loading and stores a callback that launches duplicateFilesProgress on the
 * main thread when invoked. It then steps the progress text from 0 to 50 at 100 ms intervals,
 * about five seconds.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StartLoadingCounterCoroutine(private val activity: DuplicattFilesXActivity) {

    suspend fun run() {
        activity.isLoading = true

        activity.onLoadingComplete = {
            CoroutineScope(Dispatchers.Main).launch {
                duplicateFilesProgress(activity)
            }
        }

        delay(100)
        var count = 0
        while (true) {
            activity.bindingg.layoutLoading.tvProgress.text = count.toString()
            count++
            if (count >= 51) break
            delay(100)
        }
    }
}
