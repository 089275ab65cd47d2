/*
 * Animates the junk scanner's progress view to the given value and hides its container once the
 * value equals exactly 100.0.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import android.view.View

class ProgressUpdateCoroutine(
    private val activity: JnkScannerXActivity,
    private val progress: Double
) {
    operator fun invoke() {
        activity.binding.progressView.setProgress(progress, true)
        if (progress == 100.0) {
            activity.binding.progressContainer.visibility = View.GONE
        }
    }
}
