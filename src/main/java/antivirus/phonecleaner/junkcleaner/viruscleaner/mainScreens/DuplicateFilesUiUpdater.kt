/*
 * Finishes a duplicate scan on the main thread. It refreshes the summary and the list only when
 * the current adapter's item count differs from the new display list, or when there is no adapter.
 * After that it hides the progress overlay and signals completion.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import app.common.formatFileSize
import app.common.intCallback as onIntChanged

class DuplicateFilesUiUpdater(
    private val activity: DuplicattFilesXActivity,
    private val recyclerView: RecyclerView
) {
    suspend fun run() {
        // Refresh the summary when there is no adapter or its list size differs
        val currentSize = if (!activity.isGroupView) {
            // If the adapter exists but its duplicates list is null, the !! throws.
            activity.fileAdapter?.let { it.duplicates?.size!! }
        } else {
            activity.groupAdapter?.let { it.duplicates?.size!! }
        }
        if (currentSize == null || currentSize != activity.displayItems.size) {
            updateSummary()
        }

        activity.isLoading = false
        activity.binding.progressOverlay.visibility = View.GONE
        // The loaded flag is reported as true whether or not the summary was refreshed.
        activity.onLoadFinished?.invoke(true)
        activity.finishLoading()
    }

    /**
     * The count text is the duplicateCount set by the loader. totalSize is only read here, not
     * computed. The global int callback receives the same count.
     */
    private fun updateSummary() {
        activity.binding.countText.text = activity.duplicateCount.toString()
        activity.binding.sizeText.text = formatFileSize(activity.totalSize)
        onIntChanged?.invoke(activity.duplicateCount)
        DuplicattFilesXActivity.refreshList(activity, recyclerView)
    }
}
