/*
 * Checks the duplicate DAO under Robolectric: it stores three hash records and two duplicate
 * records, then deletes one path. Only that path's duplicate record goes, while all three hashes
 * stay, and the progress LiveData follows the duplicate count from 2 to 1.
 */
package app.duplicates.ui

import android.os.Looper
import androidx.lifecycle.LiveData
import antivirus.phonecleaner.junkcleaner.viruscleaner.AppTest
import antivirus.phonecleaner.junkcleaner.viruscleaner.duplicatTwinX.ApplicationXDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class DuplicateDatabaseTest : AppTest() {

    @Test
    fun storesHashesAndGroupsThenDeletesOneByPath() = runBlocking {
        val dao = ApplicationXDatabase.getDatabase(startApp()).duplicateDao()
        val count = dao.getProgress()
        // Room only fills a LiveData that has an active observer, so without this its value would
        // stay null.
        count.observeForever { }

        dao.insertHashes(arrayListOf(
            HashRecord(1, "aa", "/pics/a.jpg", 10, 100),
            HashRecord(2, "aa", "/pics/b.jpg", 10, 200),
            HashRecord(3, "cc", "/pics/c.jpg", 30, 300)))
        dao.insertFiles(arrayListOf(
            DuplicateRecord(1, "aa", "/pics/a.jpg", 10, false, 100, false),
            DuplicateRecord(2, "aa", "/pics/b.jpg", 10, true, 200, false)))
        assertEquals(setOf("/pics/a.jpg", "/pics/b.jpg", "/pics/c.jpg"), dao.getHashes().map { record -> record.path }.toSet())
        assertEquals(2, dao.getFiles().size)
        awaitValue(count, 2)

        dao.deleteFiles(listOf("/pics/a.jpg"))
        assertEquals(listOf(DuplicateRecord(2, "aa", "/pics/b.jpg", 10, true, 200, false)), dao.getFiles())
        assertEquals(3, dao.getHashes().size)
        awaitValue(count, 1)
    }

    private fun awaitValue(liveData: LiveData<Int>, expected: Int) {
        // Polling for up to five seconds allows for the query running off the main thread. On
        // timeout the final assert reports the last value seen.
        val deadline = System.currentTimeMillis() + 5000
        while (liveData.value != expected && System.currentTimeMillis() < deadline) {
            // Room posts LiveData values to the main looper, which Robolectric holds until it is
            // idled.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(expected, liveData.value)
    }
}
