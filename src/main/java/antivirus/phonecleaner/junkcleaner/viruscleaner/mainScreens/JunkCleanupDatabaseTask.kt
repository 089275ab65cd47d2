/*
 * Passes its junk size text, database and flag to the activity's computeFileHash, giving the
 * activity itself as an argument as well.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import antivirus.phonecleaner.junkcleaner.viruscleaner.duplicatTwinX.ApplicationXDatabase

class JunkCleanupDatabaseTask(
    private val junkSize: String,
    private val activity: MainScreenXActivity,
    private val database: ApplicationXDatabase,
    private val flag:Boolean
) {
    suspend fun run() {
        activity.computeFileHash(
            database,
            junkSize,activity,flag
        )
    }
}
