/*
 * Removes the selected entries from whichever adapter the activity holds. Each file is handed to
 * deleteFile, and the entry names are removed from the duplicate table in batches of at most 950.
 * It then reloads every remaining record and groups the records by hash, newest first. The hash of
 * every group left with at most one record goes to deleteByIds, because such a file has no
 * duplicate any more. Finally it reports the DELETE operation to finishOperation.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import app.duplicates.ui.AchievementModel
import app.duplicates.ui.DuplicateRecord
import java.util.LinkedHashMap

suspend fun onClickX(activity: DuplicattFilesXActivity) {
    val namesToDelete = ArrayList<String>()
    val ids = ArrayList<String>()
    // fileAdapter takes precedence, and groupAdapter is read only when fileAdapter is null.
    val models: List<AchievementModel> =
        if (activity.fileAdapter != null) {
            // If fileAdapter is null, groupAdapter and its duplicates must be non-null, or
            // the !! throws.
            activity.fileAdapter?.duplicates!!
        } else {
            activity.groupAdapter?.duplicates!!
        }
    for (model in models) {
        // Rank -5 entries are skipped even when enabled, and an enabled entry's name is queued for
        // removal even when its file is null.
        if (model.rank != -5 && model.enabled) {
            namesToDelete.add(model.name)
            val file = model.file
            if (file != null) {
                DuplicattFilesXActivity.deleteFile(activity, file)
            }
        }
    }
    if (namesToDelete.isNotEmpty()) {
        // Each deleteFiles call gets at most 950 names: for 2000 names, the windows are 0..950,
        // 950..1900 and 1900..2000.
        if (namesToDelete.size > 950) {
            val chunkSize = 950
            val chunks = ArrayList<List<String>>()
            var i = 0
            val size = namesToDelete.size

            while (i < size) {
                val end = minOf(size, i + chunkSize)
                // Copying the subList keeps each chunk from staying a view backed by
                // namesToDelete.
                chunks.add(ArrayList(namesToDelete.subList(i, end)))
                i += chunkSize
            }

            if (chunks.isNotEmpty()) {
                for (part in chunks) {
                    activity.database().duplicateDao().deleteFiles(part as MutableList<String>)
                }
            }
        } else {
            activity.database().duplicateDao().deleteFiles(namesToDelete)
        }
    }

    val allFiles = activity.database().duplicateDao().getFiles()
    // Grouping the newest-first list leaves every hash group in that order, and LinkedHashMap
    // keeps hashes in first-seen order.
    val sortedFiles = allFiles.toMutableList().sortedWith(MillisDescendingComparator<Comparator<*>>())
    val multimap = LinkedHashMap<String, MutableList<DuplicateRecord>>().also { map ->
        for (record in sortedFiles) {
            map.getOrPut(record.hash) { ArrayList() }.add(record)
        }
    }

    // Hashes that are left with at most one file are no longer duplicates
    if (multimap.isNotEmpty()) {
        val uniqueEntries = LinkedHashMap<String, List<DuplicateRecord>>().also { result ->
            for ((key, list) in multimap) {
                // getOrPut creates a list only when adding to it, so no group is empty and this
                // keeps exactly the single-record hashes.
                if (list.size <= 1) {
                    result[key] = list
                }
            }
        }

        for ((id, _) in uniqueEntries) {
            ids.add(id)
        }
    }

    if (ids.isNotEmpty()) {
        // The hashes are batched the same way as the names above, with at most 950 per deleteByIds
        // call.
        if (ids.size <= 950) {
            activity.database().duplicateDao().deleteByIds(ids)
        } else {
            val chunkSize = 950
            val chunks = ArrayList<List<String>>()
            var i = 0
            val size = ids.size

            while (i < size) {
                val end = minOf(size, i + chunkSize)
                chunks.add(ArrayList(ids.subList(i, end)))
                i += chunkSize
            }

            if (chunks.isNotEmpty()) {
                for (part in chunks) {
                    activity.database().duplicateDao().deleteByIds(part as MutableList<String>)
                }
            }
        }
    }

    DuplicattFilesXActivity.finishOperation(activity, "DELETE")
}
