/*
 * Suspends to read the duplicate DAO's file list from the given database and, only when that list
 * has entries, switches to the main dispatcher before returning Unit.
 */
package app.battery

import antivirus.phonecleaner.junkcleaner.viruscleaner.duplicatTwinX.ApplicationXDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun cacheLoadCoroutine(database: ApplicationXDatabase) {
    var cacheItems: List<Any?> = ArrayList()
    cacheItems = database.duplicateDao().getFileList().toMutableList()
    if (cacheItems.isNotEmpty()) {
        withContext(Dispatchers.Main) {
            cacheItems.isEmpty()
        }
    }
}
