/*
 * Refreshes the duplicate-files screen's total. It marks data as loading and rescans media into
 * the database when scanning was not skipped and all-files access is granted. It then sums the
 * record sizes into totalSize, shows the result formatted, and hides the total when it is zero.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import android.view.View

import antivirus.phonecleaner.junkcleaner.viruscleaner.duplicatTwinX.DuplicateFileRepository

import app.common.formatFileSize
import app.common.hasAllFilesAccess

class SizeTotalUpdater(private val activity: DuplicattFilesXActivity) {

    operator fun invoke() {
        activity.dataLoading = true
        val applicationContext = activity.applicationContext

        if (!(applicationContext as MainApplicationX).scanSkipped && hasAllFilesAccess(activity)) {
            activity.dataLoading = true
            try {
                DuplicateFileRepository().scanMediaIntoDatabase(activity.applicationContext)
            } catch (ex: SecurityException) {
                ex.printStackTrace()
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }

        val total = activity.duplicateRecords.size
        // Sizes are added onto whatever totalSize already holds; starting from 0 with records of
        // 300 and 700 bytes gives 1000.
        for (i in 0..<total) {
            activity.totalSize += activity.duplicateRecords[i].size
        }

        activity.binding.totalSizeText.text = formatFileSize(activity.totalSize)

        if (activity.totalSize == 0L) {
            activity.binding.totalSizeText.visibility = View.GONE
            activity.binding.totalSizeContainer.visibility = View.GONE
        }
    }
}
