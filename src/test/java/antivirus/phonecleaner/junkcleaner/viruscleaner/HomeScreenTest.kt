package antivirus.phonecleaner.junkcleaner.viruscleaner

import android.os.Looper
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.MainScreenXActivity
import app.common.formatFileSize
import app.ui.binding.ActivityHomeBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.RandomAccessFile

class HomeScreenTest : AppTest() {
    // JunkSizeScanner walks this path as written, relative to the working directory.
    private val storageRoot = File("storage/emulated/0")

    @After
    fun removeFiles() {
        File("storage").deleteRecursively()
    }

    private fun makeFile(path: String, length: Long) {
        val file = File(storageRoot, path)
        file.parentFile!!.mkdirs()
        RandomAccessFile(file, "rw").use { it.setLength(length) }
    }

    /** Starts the app and opens home, whose junk card fills in once the junk scan ends. */
    private fun openHomeAfterTheJunkScan(): ActivityHomeBinding {
        startApp()
        val card = Robolectric.buildActivity(MainScreenXActivity::class.java).setup().get().getBinding()
        val deadline = System.currentTimeMillis() + 10000
        while (card.textThree.text.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return card
    }

    @Test
    fun junkCardShowsTheSizeOfTheJunkFiles() {
        val mib = 1024L * 1024
        makeFile("old.apk", 300 * 1024)             // an APK
        makeFile("Movies/trip.mp4", 11 * mib)       // listed media over 10 MiB
        makeFile("Download/form.bin", 200 * 1024)   // anything in Download
        makeFile("Movies/clip.mp4", 2 * mib)        // media under 10 MiB: not junk
        makeFile("backup.dat", 12 * mib)            // large, but not a listed kind: not junk
        val card = openHomeAfterTheJunkScan()

        val expected = formatFileSize(300 * 1024 + 11 * mib + 200 * 1024)
        assertEquals(expected, card.textThree.text.toString())
        assertEquals(expected, "${card.textOne.text} ${card.textTwo.text}")
    }

    @Test
    fun anApkInDownloadCountsOnce() {
        makeFile("Download/app.apk", 300 * 1024)
        val card = openHomeAfterTheJunkScan()

        assertEquals(formatFileSize(300 * 1024), card.textThree.text.toString())
    }
}
