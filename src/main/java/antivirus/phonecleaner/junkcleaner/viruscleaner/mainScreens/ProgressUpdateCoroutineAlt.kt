/*
 * Animates the scanner's progress view to the given value and hides its container only at exactly
 * 100.0, so 99.99 keeps it shown.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import android.view.View

class ProgressUpdateCoroutineAlt(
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
