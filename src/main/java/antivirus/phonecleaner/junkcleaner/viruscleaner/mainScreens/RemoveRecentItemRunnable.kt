/*
 * Runs only when a removal is pending and the list is non-empty. It removes recentItemToRemove
 * from recentItems, then gives the list back to the result adapter for a full refresh.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

class RemoveRecentItemRunnable(private val activity: SecurtyScannerXActivity) : Runnable {

    override fun run() {
        if (activity.recentRemovalPending != null && activity.recentItems.size > 0) {
            activity.recentItems.remove(activity.recentItemToRemove)
            val adapter = activity.resultAdapter
            adapter?.items = activity.recentItems
            adapter?.notifyDataSetChanged()
        }
    }
}
