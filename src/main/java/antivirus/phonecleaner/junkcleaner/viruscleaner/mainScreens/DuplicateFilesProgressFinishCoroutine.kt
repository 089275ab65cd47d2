/*
 * Maps real progress onto the upper half of the counter: the percent is halved and 50 is added, so
 * 30 of 60 shows 75. At exactly 100% it clears loading, dismisses the dialog and waits 500 ms.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import kotlinx.coroutines.delay

suspend fun duplicateFilesProgressFinish(activity: DuplicattFilesXActivity, current: Int, total: Int) {
    if (!activity.isStopped && !activity.isCancelled) {
        val percent = (current / total.toFloat() * 100).toInt()
        val shownPercent = percent / 2 + 50
        activity.bindingg.layoutLoading.tvProgress.text = shownPercent.toString()

        if (percent == 100) {
            activity.isLoading = false
            activity.progressDialog?.dismiss()
            kotlinx.coroutines.delay(500)
        }
    }
}
