/*
 * Ends a junk scan: finishCalculations completes first, then the progress view is set to 100 and
 * its container hidden.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import android.view.View

class ScanFinishCoroutine(private val activity: JnkScannerXActivity) {
    suspend operator fun invoke() {

        JnkScannerXActivity.finishCalculations(activity)
        activity.binding.progressView.setProgress(100.0, true)
        activity.binding.progressContainer.visibility = View.GONE

    }
}
