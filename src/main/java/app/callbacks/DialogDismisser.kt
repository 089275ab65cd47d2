/*
 * Puts the screen into its empty state after a failed app load, first closing the loading dialog
 * if it is showing.
 */
package app.callbacks

import android.view.View
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.ApplicationManagrXActivity

class DialogDismisser(private val activity: ApplicationManagrXActivity) {
    suspend fun run() {
        if (activity.loadingDialog?.isShowing == true) {
            activity.loadingDialog?.dismiss()
        }
        // These are the same view changes AppListUpdater makes for an empty list.
        activity.binding.contentLayout.emptyStateView.visibility = View.VISIBLE
        activity.binding.emptyText.visibility = View.VISIBLE
        activity.binding.animationView.playAnimation()
        activity.binding.emptyImage.visibility = View.VISIBLE
        activity.binding.contentLayout.progressView.visibility = View.GONE
    }
}
