/*
 * Turns the duplicate records stored in the activity's database into the flat row list that the
 * duplicates screen shows. Records are grouped by hash, and only hashes shared by two or more
 * records are kept. Each kept group adds one header row followed by one row per file. Every file
 * row stores the header's list index. The loader also updates the activity's counters and then
 * hands off to DuplicateFilesUiUpdater on the main thread. When the table is empty it calls
 * NoDuplicatesNotifier instead. A non-empty table in which no hash repeats still reaches the
 * updater, with an empty list.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import androidx.recyclerview.widget.RecyclerView

import app.duplicates.ui.AchievementModel
import app.duplicates.ui.DuplicateFileModel
import app.duplicates.ui.DuplicateRecord

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.io.File

class DuplicateFilesLoader(
    private val activity: DuplicattFilesXActivity,
    private val recyclerView: RecyclerView
) {
    suspend fun run() {
        activity.isLoading = false

        // The comparator sorts by milliseconds, newest first. Because sortedWith is stable,
        // records with equal milliseconds keep the reversed DAO order.
        val duplicateFiles = activity.database.duplicateDao.getFiles().reversed().sortedWith(FileSizeComparator())
        val displayList = mutableListOf<AchievementModel>()
        // The activity receives this same list object before it is filled, so it sees every row
        // added below.
        activity.displayItems = displayList
        activity.processedCount = 0

        if (duplicateFiles.isNotEmpty()) {
            activity.duplicateCount = 0

            // mutableMapOf keeps insertion order, so groups appear in the order of their newest
            // file.
            val grouped = mutableMapOf<String, MutableList<DuplicateRecord>>()
            for (it in duplicateFiles) {
                grouped.getOrPut(it.hash) { mutableListOf() }.add(it)
            }

            // Keep only hashes shared by more than one file
            val filteredGroups = mutableMapOf<String, MutableList<DuplicateRecord>>()
            for (entry in grouped) {
                // For example, hash A with three records is kept, and hash B with one record is
                // dropped.
                if (entry.value.size > 1) filteredGroups[entry.key] = entry.value
            }

            for (entry in filteredGroups) {
                val fileModels = entry.value.map {
                    // This counts every file in a kept group, including the first one, so a group
                    // of three adds 3.
                    activity.duplicateCount++
                    DuplicateFileModel(entry.key, it.path, File(it.path), it.size, false, it.milliseconds, false)
                }

                // Group header row
                displayList.add(
                    AchievementModel(
                        /* title = */ entry.key,
                        /* isDraw = */ false,
                        /* value = */ fileModels.size,
                        /* maxValue = */ 0L,
                        /* isripple = */ 3,
                        /* isold = */ -5,
                        /* previousDrawable = */ null,
                        /* silent = */ 0L,
                        /* firstName = */ null,
                        /* isBottomPadding = */ true
                    )
                )

                // The header's index is copied into each file row of the group so that the row can
                // point back to its header.
                val headerPosition = displayList.size - 1

                // A group of three adds one header and three rows. It raises processedCount by 3
                // and extraCount by 2, and it does not reset extraCount here. The first row has
                // isDraw false and the rest have true.
                fileModels.forEachIndexed { index, fileModel ->
                    if (index == 0) {
                        activity.processedCount++
                        displayList.add(
                            AchievementModel(
                                /* title = */ entry.key,
                                /* isDraw = */ false,
                                /* value = */ -9,
                                /* maxValue = */ fileModel.milliseconds,
                                /* isripple = */ 1,
                                /* isold = */ headerPosition,
                                /* previousDrawable = */ fileModel.file,
                                /* silent = */ fileModel.size,
                                /* firstName = */ fileModel.path,
                                /* isBottomPadding = */ true
                            )
                        )
                    } else {
                        // Files after the first one in a group are counted as extra copies
                        activity.extraCount++
                        activity.processedCount++
                        displayList.add(
                            AchievementModel(
                                /* title = */ entry.key,
                                /* isDraw = */ true,
                                /* value = */ -9,
                                /* maxValue = */ fileModel.milliseconds,
                                /* isripple = */ 1,
                                /* isold = */ headerPosition,
                                /* previousDrawable = */ fileModel.file,
                                /* silent = */ fileModel.size,
                                /* firstName = */ fileModel.path,
                                /* isBottomPadding = */ true
                            )
                        )
                    }
                }
            }

            // The updater touches views, so it has to run on the main thread.
            withContext(Dispatchers.Main) {
                DuplicateFilesUiUpdater(activity, recyclerView).run()
            }

        } else {
            withContext(Dispatchers.Main) {
                NoDuplicatesNotifier(activity).run()
            }
        }
    }
}
