/*
 * Switches the duplicate screen to its merging-in-progress look: it hides the content, bottom and
 * options areas, sets the status text and toolbar colors, marks the activity busy, and shows and
 * starts the progress animation.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import android.view.View
import androidx.core.content.ContextCompat
import antivirus.phonecleaner.junkcleaner.viruscleaner.R
import app.common.applyThemeColor

fun showMergingState(activity: DuplicattFilesXActivity) {


    activity.binding().contentLayout.visibility = View.GONE
    activity.binding().statusText.text = activity.getString(R.string.merging_in_process)
    applyThemeColor(R.color.drawerstatusBarColor, activity)

    activity.binding().toolbarLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.jnkcleaningbg))
    activity.binding().backButton.setImageResource(R.drawable.backjunkk)
    activity.binding().titleText.setTextColor(ContextCompat.getColor(activity, R.color.white))
    activity.binding().bottomLayout.visibility = View.GONE
    activity.binding().optionsLayout.visibility = View.GONE

    activity.isBusy = true
    // pendingResult is reset to null every time this state is entered.
    activity.pendingResult = null
    activity.binding().progressLayout.visibility = View.VISIBLE
    activity.isBusy = true
    activity.binding().animationView.playAnimation()

}
