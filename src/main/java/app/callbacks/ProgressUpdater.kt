/*
 * Shows one scan progress value on the application manager screen after a 1 ms delay. Only the
 * value 100 switches the screen from scanning to results: it sets the background colour, hides the
 * scanning layout, shows the result header and list, and dismisses the loading dialog if it is
 * showing.
 */
package app.callbacks

import android.util.Log
import android.view.View
import antivirus.phonecleaner.junkcleaner.viruscleaner.R
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.ApplicationManagrXActivity
import kotlinx.coroutines.delay

class ProgressUpdater(private val progressValue: Int, private val activity: ApplicationManagrXActivity) {
    suspend fun run() {
        delay(1L)
        Log.d("TAG", "updateProgresss: " + progressValue)
        activity.binding.progressText.text = "$progressValue"
        if (progressValue == 100) {
            activity.applyBackgroundColor(R.color.jnkcleaningbg)
            activity.binding.scanningLayout.visibility = View.GONE
            activity.onScanComplete()
            activity.binding.resultHeader.headerContainer.visibility = View.VISIBLE
            activity.binding.appsRecycler.visibility = View.VISIBLE
            activity.showScanResult()
            if (activity.loadingDialog?.isShowing == true) {
                activity.loadingDialog?.dismiss()
            }
        }
    }
}
