/*
 * Checks the duplicate-image scan that runs when the application starts: it queries MediaStore's
 * images, compares the files' contents and keeps records only for groups of identical files.
 * ImageIndex is registered under the "media" authority and answers every query with one row per
 * given file, so the scan reads real files from a temporary folder. Each test registers the index
 * after startApp and calls onCreate again so that the scan runs against it. The result is then
 * read from the duplicate DAO.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.duplicatTwinX

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import antivirus.phonecleaner.junkcleaner.viruscleaner.AppTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.robolectric.shadows.ShadowContentResolver
import java.io.File

class MediaScanTest : AppTest() {

    @get:Rule
    val folder = TemporaryFolder()

    /** The device's image index, as MediaStore answers the scan's query. */
    class ImageIndex(private val images: List<File>, private val ids: List<Long> = images.indices.map { it + 1L }) : ContentProvider() {
        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val cursor = MatrixCursor(projection)
            images.forEachIndexed { i, file ->
                cursor.addRow(projection!!.map { column ->
                    when (column) {
                        // Columns are filled by name, in the order the scan's projection lists
                        // them, so a query without a projection fails here; any column not named
                        // below, such as a date, gets the file's modification time in seconds.
                        MediaStore.Images.Media._ID -> ids[i]
                        MediaStore.Images.Media.SIZE -> file.length()
                        MediaStore.Images.Media.DISPLAY_NAME -> file.name
                        MediaStore.Images.Media.DATA -> file.absolutePath
                        else -> file.lastModified() / 1000
                    }
                })
            }
            return cursor
        }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    private fun image(name: String, content: String) = folder.newFile(name).apply { writeText(content) }

    @Test
    fun startScanStoresGroupsOfIdenticalImagesOnly() = runBlocking {
        // "same pixels" and "other pixel" are both 11 characters, so a.jpg, b.jpg and c.jpg have
        // the same size while only a and b match in content; d.jpg, at 16 characters, differs in
        // size as well.
        val first = image("a.jpg", "same pixels")
        val copy = image("b.jpg", "same pixels")
        val sameSize = image("c.jpg", "other pixel")
        val alone = image("d.jpg", "a longer picture")
        val app = startApp()
        // Robolectric sets up its own empty MediaStore with the application, so the images are put
        // on the device afterwards and the application's start runs again.
        ShadowContentResolver.registerProviderInternal("media", ImageIndex(listOf(first, copy, sameSize, alone)))
        app.onCreate()

        val dao = ApplicationXDatabase.getDatabase(startApp()).duplicateDao

        // Only a and b are kept, and they share one hash; c, which matches them in size only, is
        // left out.
        assertEquals(setOf(first.path, copy.path), dao.getFiles().map { record -> record.path }.toSet())
        assertEquals(1, dao.getFiles().map { record -> record.hash }.distinct().size)
        // getHashes holds an entry for each of the four scanned images, including the ones that
        // matched nothing.
        assertEquals(4, dao.getHashes().size)
    }

    @Test
    fun aRescanDropsTheRecordOfADeletedImage() = runBlocking {
        val first = image("a.jpg", "same pixels")
        val copy = image("b.jpg", "same pixels")
        val app = startApp()
        ShadowContentResolver.registerProviderInternal("media", ImageIndex(listOf(first, copy)))
        app.onCreate()
        startApp()
        // The copy is deleted and a new picture taken: the index holds as many images as before.
        copy.delete()
        // The index lists ids 1 and 3: the first image keeps its id, id 2 is gone and id 3 is new,
        // so the count of images stays at two.
        ShadowContentResolver.registerProviderInternal("media", ImageIndex(listOf(first, image("e.jpg", "new picture")), listOf(1L, 3L)))
        app.onCreate()

        // With b.jpg deleted, a.jpg has no twin left, so neither record remains.
        assertEquals(emptyList<String>(), ApplicationXDatabase.getDatabase(startApp()).duplicateDao.getFiles().map { record -> record.path })
    }
}
