/*
 * After a 100 ms pause, shows half the real percentage, so 30 of 60 shows 25, unless the activity
 * is stopped.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import kotlinx.coroutines.delay

suspend fun duplicateFilesProgressUpdate(activity: DuplicattFilesXActivity, current: Int, total: Int) {
    delay(100)

    if (!activity.isStopped) {
        val percent = ((current / total.toFloat() * 100).toInt() / 2)
        activity.bindingg.layoutLoading.tvProgress.text = percent.toString()
    }
}
