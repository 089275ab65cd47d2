/*
 * Shows the please_mark_minimum string as a short toast, then clears the busy flag and hides the
 * loading layout.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import android.view.View
import android.widget.Toast
import antivirus.phonecleaner.junkcleaner.viruscleaner.R

fun showMinimumToast(activity: DuplicattFilesXActivity) {
    Toast.makeText(
        activity,
        activity.getString(R.string.please_mark_minimum),
        Toast.LENGTH_SHORT
    ).show()

    activity.isBusy = false
    activity.binding().loadingLayout.visibility = View.GONE
}
