/*
 * Turns the adapter's flat duplicate list into per-hash groups of enabled files. Only when some
 * group holds more than one checked entry does it delete all but the first file of each group from
 * storage and from the database. It then drops database rows whose hash has one file left and
 * reports the DELETEMERGE operation to the activity.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.duplicates.ui.DuplicateFileModel

class DuplicateFilesDeleteCoroutine(private val activity: DuplicattFilesXActivity) {

    suspend fun run() {
        val selectedMap = LinkedHashMap<String, MutableList<DuplicateFileModel>>()
        var currentRankList = mutableListOf<DuplicateFileModel>()

        val fileAdapter = activity.fileAdapter
        // The file adapter's list is used when that adapter exists, otherwise the group adapter's
        // list is used; the !! throws if the chosen list is null.
        val itemCount =
            if (fileAdapter != null) {
                fileAdapter.duplicates?.toList()?.toMutableList()
            } else {
                activity.groupAdapter?.duplicates?.toList()?.toMutableList()
            }!!

        // Enabled items collect into a group until the next rank -5 header or the end of the list,
        // which stores the group under its own hash.
        for (item in itemCount) {
            // a rank of -5 marks the separator that closes a group of duplicates
            if (item.rank == -5) {
                if (currentRankList.isNotEmpty()) {
                    // A later group with the same first hash replaces this one in the map.
                    selectedMap[currentRankList[0].hash] = currentRankList
                    currentRankList = mutableListOf()
                }
                continue
            }

            if (item.enabled) {
                currentRankList.add(
                    DuplicateFileModel(item.hash, item.name!!, item.file!!, item.lastModified, item.enabled, item.size, false)
                )
            }
        }

        // Stores the last group, which has no closing -5 row; for example, [-5, X, Y disabled, -5,
        // W] gives the groups {X} and {W}.
        if (currentRankList.isNotEmpty()) selectedMap[currentRankList[0].hash] = currentRankList

        val shouldShowWarning = selectedMap.values.any { list ->
            list.count { it.checked } > 1
        }

        if (!shouldShowWarning) {
            withContext(Dispatchers.Main) { DuplicattFilesXActivity.hideDuplicatesPrompt(activity) }
            return
        }

        withContext(Dispatchers.Main) { DuplicattFilesXActivity.showDuplicateWarning(activity) }

        val pathsToRemove = mutableListOf<String>()
        for ((_, duplicates) in selectedMap) {
            if (duplicates.size > 1) {
                // Index 0 is kept, so a group [A, B, C] deletes B and C.
                for (i in 1 until duplicates.size) {
                    val dup = duplicates[i]
                    pathsToRemove.add(dup.path)
                    DuplicattFilesXActivity.deleteFile(activity, dup.file)
                }
            }
        }

        val dao = activity.database().duplicateDao()

        // database deletes run in batches of at most 950 entries
        if (pathsToRemove.isNotEmpty()) {
            val batches = pathsToRemove.chunked(950)
            batches.forEach { dao.deleteFiles(it) }
        }

        val remainingFiles = dao.getFiles()
        val groupedByHash = remainingFiles.sortedBy { it.path.length }.groupBy { it.hash }

        val hashesToRemove = mutableListOf<String>()
        for ((hash, files) in groupedByHash) {
            // The sort above only orders files within each hash. A hash with one file left is no
            // longer duplicated, so its rows are removed through deleteByIds.
            if (files.size <= 1) {
                hashesToRemove.add(hash)
            }
        }

        if (hashesToRemove.isNotEmpty()) {
            val batches = hashesToRemove.chunked(950)
            batches.forEach { dao.deleteByIds(it) }
        }

        DuplicattFilesXActivity.finishOperation(activity, "DELETEMERGE")
    }
}
