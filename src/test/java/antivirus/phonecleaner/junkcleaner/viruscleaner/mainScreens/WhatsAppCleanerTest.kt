/*
 * Tests the chat media cleaner. Each test makes files of exact lengths under a relative media
 * folder, opens the cleaner from the home screen's sixth card with all-files access granted, and
 * waits for its background scan to show the categories. Tests then open a category's file list and
 * select files by check box, by row or with select-all. They also delete files, open the
 * full-screen viewer and its info dialog, and check the empty and no-access states. Shown and
 * stored sizes are compared through formatFileSize, so the checks hold whatever text it produces.
 * The storage tree is deleted after each test.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import android.app.AppOpsManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import antivirus.phonecleaner.junkcleaner.viruscleaner.AppTest
import app.common.formatFileSize
import app.filelist.FileListAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.widget.TextView
import org.junit.Test
import antivirus.phonecleaner.junkcleaner.viruscleaner.R
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import prefs.AppPrefs
import java.io.File
import java.io.RandomAccessFile

class WhatsAppCleanerTest : AppTest() {
    // The screen reads this path as written, relative to the working directory.
    private val media = File("storage/emulated/0/WhatsApp/Media")

    @After
    fun removeFiles() {
        // Deletes the top of the relative tree so no file from one test is counted in the next.
        File("storage").deleteRecursively()
    }

    private fun makeFile(path: String, length: Long): File {
        val file = File(media, path)
        file.parentFile!!.mkdirs()
        // setLength makes a file of exactly that many bytes without writing content, so the sizes
        // below are exact.
        RandomAccessFile(file, "rw").use { it.setLength(length) }
        return file
    }

    /** Sets the app's all-files access (the app op that Environment.isExternalStorageManager reads). */
    private fun storageAccess(mode: Int) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, mode)
    }

    /** Starts the app with all-files access and opens the WhatsApp cleaner from its home card. */
    private fun openCleaner(): WhatsApplicationCleanXActivity {
        // Granted before the app starts, so the cleaner's check sees access and scans instead of
        // prompting.
        storageAccess(AppOpsManager.MODE_ALLOWED)
        startApp()
        val home = Robolectric.buildActivity(MainScreenXActivity::class.java).setup().get()
        home.getBinding().cardSixth.performClick()
        val intent = shadowOf(home).nextStartedActivity
        // Built from the intent home started, so the screen gets what the card passes.
        return Robolectric.buildActivity(WhatsApplicationCleanXActivity::class.java, intent).setup().get()
    }

    /**
     * The scan runs in the background; this polls with looper idles and short sleeps until the
     * view shows, and fails after ten seconds.
     */
    private fun waitFor(view: View) {
        val deadline = System.currentTimeMillis() + 10000
        while (view.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(View.VISIBLE, view.visibility)
    }

    private fun prefs() = AppPrefs.instance!!.preferences

    @Test
    fun eachCategoryShowsItsSizeAndItsFiles() {
        makeFile("WhatsApp Images/a.jpg", 1500)
        makeFile("WhatsApp Images/Sent/b.jpg", 2500)
        makeFile("WhatsApp Video/v.mp4", 7000)
        makeFile("WhatsApp Documents/d.pdf", 3000)
        // The 10-byte .nomedia is not counted: images show 4000, which is 1500 plus 2500, the Sent
        // subfolder included.
        makeFile("WhatsApp Images/.nomedia", 10)
        val cleaner = openCleaner()
        val screen = cleaner.binding
        waitFor(screen.categoriesLayout)

        val shown = screen.categorySizes.map { it.text.toString() }
        // Five categories in order, the last two empty here and shown as zero; the total of 14000
        // is 4000 + 7000 + 3000.
        assertEquals(listOf(formatFileSize(4000), formatFileSize(7000), formatFileSize(3000), formatFileSize(0), formatFileSize(0)), shown)
        assertEquals(formatFileSize(14000), screen.totalSizeText.text.toString())
        // The formatted image size and total are also stored in preferences.
        assertEquals(formatFileSize(4000), prefs().getString("WHATSAPPPhotoDATA", null))
        assertEquals(formatFileSize(14000), prefs().getString("WHATSAPPTOTALLDATA", null))

        // Row 2 is the category holding d.pdf, and its adapter is tagged "Files".
        screen.categoryRows[2].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, screen.filesLayout.visibility)
        assertEquals(listOf("d.pdf"), cleaner.fileAdapter!!.items.map { it.name })
        assertEquals("Files", cleaner.fileAdapter!!.comingFrom)
    }

    @Test
    fun deletingTheSelectedImagesRemovesOnlyThemAndLowersTheStoredSize() {
        val first = makeFile("WhatsApp Images/a.jpg", 1500)
        val second = makeFile("WhatsApp Images/b.jpg", 2500)
        val video = makeFile("WhatsApp Video/v.mp4", 7000)
        val cleaner = openCleaner()
        val screen = cleaner.binding
        waitFor(screen.categoriesLayout)

        screen.categoryRows[0].performClick()
        // The list must be measured and laid out at fixed bounds before any view holder exists to
        // be found.
        screen.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        screen.recyclerView.layout(0, 0, 1080, 1920)
        // Nothing is selected yet, so delete starts disabled.
        assertFalse(screen.deleteButton.isEnabled)
        val position = cleaner.fileAdapter!!.items.indexOfFirst { it.name == "a.jpg" }
        val row = screen.recyclerView.findViewHolderForAdapterPosition(position) as FileListAdapter.FileViewHolder
        row.binding.checkOne.performClick()
        assertTrue(screen.deleteButton.isEnabled)
        // The label carries the total size of the checked files, here only a.jpg's 1500.
        assertEquals("Delete (" + formatFileSize(1500) + ")", screen.deleteButton.text.toString())

        screen.deleteButton.performClick()
        // Deleting runs in the background and returns to the categories when it is done, so the
        // test waits for that view.
        waitFor(screen.categoriesLayout)

        assertFalse(first.exists())
        assertTrue(second.exists())
        assertTrue(video.exists())
        assertEquals(formatFileSize(2500), screen.categorySizes[0].text.toString())
        assertEquals(formatFileSize(2500), prefs().getString("WHATSAPPPhotoDATA", null))
        // The stored total drops by the deleted file: 1500 + 2500 + 7000 − 1500 = 9500, and images
        // now count only b.jpg at 2500.
        assertEquals(formatFileSize(9500), prefs().getString("WHATSAPPTOTALLDATA", null))
        assertEquals("WhatsApp data removed", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun tappingACellSelectsItAndASecondTapClearsIt() {
        makeFile("WhatsApp Video/v.mp4", 7000)
        val cleaner = openCleaner()
        val screen = cleaner.binding
        waitFor(screen.categoriesLayout)
        screen.categoryRows[1].performClick()
        screen.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        screen.recyclerView.layout(0, 0, 1080, 1920)
        val row = screen.recyclerView.findViewHolderForAdapterPosition(0) as FileListAdapter.FileViewHolder

        // Tapping the whole row toggles its check; with a single file, checking it also checks
        // select-all.
        row.itemView.performClick()
        assertTrue(row.binding.checkOne.isChecked)
        assertTrue(screen.selectAllCheckBox.isChecked)
        assertEquals("Delete (" + formatFileSize(7000) + ")", screen.deleteButton.text.toString())

        // A second tap unchecks the file, disables delete and shows the delete overlay.
        row.itemView.performClick()
        assertFalse(cleaner.fileAdapter!!.items[0].checked)
        assertFalse(screen.deleteButton.isEnabled)
        assertEquals(View.VISIBLE, screen.deleteOverlay.visibility)

        // Back from the file list returns to the categories and hides the bottom bar.
        cleaner.onBackPressed()
        assertEquals(View.VISIBLE, screen.categoriesLayout.visibility)
        assertEquals(View.GONE, screen.bottomLayout.visibility)
    }

    @Test
    fun selectAllSelectsEveryFileAndTheDeleteButtonShowsTheirSize() {
        makeFile("WhatsApp Images/a.jpg", 1000)
        makeFile("WhatsApp Images/b.jpg", 3000)
        val cleaner = openCleaner()
        val screen = cleaner.binding
        waitFor(screen.categoriesLayout)
        screen.categoryRows[0].performClick()

        // Select-all checks every file and the label sums them, 1000 + 3000 = 4000; a second click
        // clears them all.
        screen.selectAllCheckBox.performClick()
        assertTrue(cleaner.fileAdapter!!.items.all { it.checked })
        assertEquals("Delete (" + formatFileSize(4000) + ")", screen.deleteButton.text.toString())

        screen.selectAllCheckBox.performClick()
        assertTrue(cleaner.fileAdapter!!.items.none { it.checked })
        assertFalse(screen.deleteButton.isEnabled)
    }

    @Test
    fun theShowFullIconOpensTheViewerOnThatImage() {
        makeFile("WhatsApp Images/a.jpg", 1000)
        makeFile("WhatsApp Images/b.jpg", 3000)
        val cleaner = openCleaner()
        val screen = cleaner.binding
        waitFor(screen.categoriesLayout)
        screen.categoryRows[0].performClick()
        screen.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        screen.recyclerView.layout(0, 0, 1080, 1920)
        // Row 1 of two images; the viewer opens on that same index with both images in its pager.
        val row = screen.recyclerView.findViewHolderForAdapterPosition(1) as FileListAdapter.FileViewHolder

        row.itemView.findViewById<View>(R.id.ivShowFull).performClick()

        assertEquals(View.VISIBLE, screen.viewPager.visibility)
        assertEquals(2, screen.viewPager.adapter!!.count)
        assertEquals(1, screen.viewPager.currentItem)
        // Its info button shows the shown file's details (app/common/ActionClickListener case 5).
        screen.infoButton.performClick()
        val info = cleaner.infoDialog!!
        assertTrue(info.isShowing)
        // The expected name comes from mediaItems at the pager's current index, the list the
        // viewer pages through.
        val shown = File(cleaner.mediaItems[screen.viewPager.currentItem].path!!).name
        assertEquals(shown, info.findViewById<TextView>(R.id.tvFileNameDes)!!.text.toString())
        // Back from the viewer returns to the file list and hides the viewer's info button.
        cleaner.onBackPressed()
        assertEquals(View.VISIBLE, screen.filesLayout.visibility)
        assertEquals(View.GONE, screen.infoButton.visibility)
    }

    @Test
    fun withNoWhatsAppFolderTheEmptyStateShows() {
        // No files are made, so the media folder does not exist and the empty layout shows.
        val cleaner = openCleaner()
        waitFor(cleaner.binding.emptyLayout)
        assertEquals(View.GONE, cleaner.binding.categoriesLayout.visibility)
        assertEquals("", prefs().getString("WHATSAPPTOTALLDATA", null))
    }

    @Test
    fun withoutAllFilesAccessItAsksForItAndShowsTheEmptyState() {
        // A file exists, but access is refused with MODE_ERRORED before start, so the cleaner
        // shows the empty state instead of scanning.
        makeFile("WhatsApp Images/a.jpg", 1500)
        storageAccess(AppOpsManager.MODE_ERRORED)
        startApp()
        val home = Robolectric.buildActivity(MainScreenXActivity::class.java).setup().get()
        home.getBinding().cardSixth.performClick()
        val cleaner = Robolectric.buildActivity(WhatsApplicationCleanXActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()

        assertEquals(View.VISIBLE, cleaner.binding.emptyLayout.visibility)
        // The prompt shows; its OK asks for the access with the screen's request code.
        val prompt = ShadowDialog.getLatestDialog()
        assertTrue(prompt.isShowing)
        prompt.findViewById<View>(R.id.btn_ok_pdf).performClick()
        val request = shadowOf(cleaner).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, request.intent.action)
        // 35 is this screen's request code for the access request, and the prompt closes once OK
        // is tapped.
        assertEquals(35, request.requestCode)
        assertFalse(prompt.isShowing)
    }
}
