/*
 * Publishes the loaded app list to the application manager screen, and is run on the main thread
 * by InstalledAppsLoader. It appends the items to the activity's app list, clears the loading flag
 * and closes any showing loading dialog. It then either fills the adapter and the count and
 * storage texts, or shows the empty-state views and hides the progress view when the list is
 * empty.
 */
package app.callbacks

import android.view.View
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.ApplicationManagrXActivity
import app.common.intPairStringCallback as onTripleAction
import com.hm.shared.modalX.DataBaseModalXApplicationInformation

class AppListUpdater(
    private val activity: ApplicationManagrXActivity,
    private val items: List<DataBaseModalXApplicationInformation>
) {

    suspend fun run() {
        activity.apps.addAll(items)

        activity.isLoading = false

        // The dismiss happens only while the dialog is showing, so a dialog that is null or
        // already closed is left alone.
        if (activity.loadingDialog?.isShowing == true) {
            activity.loadingDialog?.dismiss()
        }

        if (items.isNotEmpty()) {
            // This sum of pkgSize over all items feeds the percentage below: 3 apps totalling 2 GB
            // on 64 GB of storage give 2*100/64 = 3 after integer division.
            var totalSize: Long = 0
            val sizedApps = mutableListOf<DataBaseModalXApplicationInformation>()

            for (app in items) {
                totalSize += app.pkgSize
                sizedApps.add(app)
            }

            activity.adapter?.setItems(items as MutableList<DataBaseModalXApplicationInformation>)

            val count = items.size

            // Share of total storage taken by the listed apps, in percent
            onTripleAction?.invoke(count, (totalSize * 100 / activity.totalStorage).toInt(), "AppsManager")

            activity.binding.appCountText.text = count.toString()
            activity.binding.storageText.text = activity.totalStorageText.toString()
        } else {
            activity.binding.contentLayout.emptyStateView.visibility = View.VISIBLE
            activity.binding.emptyText.visibility = View.VISIBLE
            activity.binding.animationView.playAnimation()
            activity.binding.emptyImage.visibility = View.VISIBLE
            activity.binding.contentLayout.progressView.visibility = View.GONE
        }
    }
}
