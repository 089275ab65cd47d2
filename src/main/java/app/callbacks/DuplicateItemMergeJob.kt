/*
 * Does the same merge as the group job, but reads its records from the activity's fileAdapter. It
 * deletes each file, removes the collected hashes from the duplicate table, and reloads the
 * duplicate list.
 */
package app.callbacks

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.DuplicattFilesXActivity
import app.duplicates.ui.AchievementModel

class DuplicateItemMergeJob(
    private val startIndex: Int,
    private val group: AchievementModel,
    private val activity: DuplicattFilesXActivity
) {
    suspend fun merge() {
        val hashes = mutableListOf<String>()
        // The first two positions of the range are skipped, so they are kept and never deleted.
        val start = startIndex + 2
        val endInclusive = startIndex + group.group
        if (start <= endInclusive) {
            for (x in start..endInclusive) {
                val duplicateRecord = activity.fileAdapter?.duplicates?.get(x)!!
                hashes.add(duplicateRecord.hash!!)
                DuplicattFilesXActivity.deleteFile(activity, duplicateRecord.file!!)
            }
        }

        if (hashes.isNotEmpty()) {
            if (hashes.size <= 950) {
                activity.database().duplicateDao().deleteByIds(hashes)
            } else {
                // Delete in chunks of at most 950 ids
                val batches = ArrayList<List<String>>()
                var idx = 0
                while (idx < hashes.size) {
                    // Example: 2,000 hashes become batches of 950, 950 and 100, which means three
                    // deleteByIds calls.
                    val end = minOf(hashes.size, idx + 950)
                    batches.add(ArrayList(hashes.subList(idx, end)))
                    idx = end
                }
                if (batches.isNotEmpty()) {
                    for (batch in batches) {
                        activity.database().duplicateDao().deleteByIds(batch)
                    }
                }
            }
        }
        activity.reloadDuplicates("Merge")
    }
}
