/*
 * Shows the activity's "no duplicate images found" message through its showMessage method.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import antivirus.phonecleaner.junkcleaner.viruscleaner.R

class NoDuplicatesNotifier(private val activity: DuplicattFilesXActivity) {
    suspend fun run() {
        val message = activity.getString(R.string.no_duplicate_images_found)
        activity.showMessage(message)
    }
}
