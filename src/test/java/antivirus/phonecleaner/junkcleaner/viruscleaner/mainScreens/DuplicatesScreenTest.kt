/*
 * Tests the duplicate-image screen against real files written under a relative
 * storage/emulated/0/DCIM directory. A fake image index, registered as the "media" content
 * provider, lists those files. openScreen registers the index, runs the application's onCreate
 * again so that the start scan sees the index, and can deny the all-files app-op. It then opens
 * the screen from the home card and waits for the loading layout to go away. rows lays out the
 * RecyclerView and reduces displayItems to headers and file names, and storedPaths reads the names
 * kept by the duplicate DAO. After selecting, deleting or merging, the tests compare both of these
 * with which files still exist on disk.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import android.app.AppOpsManager
import android.os.Looper
import android.os.Process
import android.view.View
import android.widget.CheckBox
import antivirus.phonecleaner.junkcleaner.viruscleaner.AppTest
import antivirus.phonecleaner.junkcleaner.viruscleaner.R
import antivirus.phonecleaner.junkcleaner.viruscleaner.duplicatTwinX.ApplicationXDatabase
import antivirus.phonecleaner.junkcleaner.viruscleaner.duplicatTwinX.MediaScanTest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.common.hasAllFilesAccess
import app.duplicates.ui.DuplicateGroupAdapter
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import android.provider.Settings
import java.io.File
import java.time.Duration

class DuplicatesScreenTest : AppTest() {
    /**
     * This path is relative, so it resolves against the working directory of the test run.
     * removeFiles deletes the whole "storage" tree after each test.
     */
    private val pictures = File("storage/emulated/0/DCIM")

    // Two groups of identical images (three copies and two copies) and one image of its own. In
    // each group the file made last is the newest.
    private val a1 = image("a1.jpg", "first picture", 1)
    private val a2 = image("a2.jpg", "first picture", 2)
    private val a3 = image("a3.jpg", "first picture", 3)
    private val b1 = image("b1.jpg", "second one", 4)
    private val b2 = image("b2.jpg", "second one", 5)
    private val alone = image("c.jpg", "a picture alone", 6)

    /**
     * Files written with the same text have identical bytes, which is what makes them duplicates.
     * Each file's modification time is a fixed base plus minute × 60000 ms, so b2 (minute 5) is
     * newer than b1 (minute 4), and a3 is the newest of a1, a2 and a3.
     */
    private fun image(name: String, content: String, minute: Long) = File(pictures, name).apply {
        parentFile!!.mkdirs()
        writeText(content)
        setLastModified(1_700_000_000_000L + minute * 60_000)
    }

    @After
    fun removeFiles() {
        File("storage").deleteRecursively()
    }

    /** The app starts and scans the device's images, then the home card opens the screen. */
    private fun openScreen(allFilesAccess: Boolean = true): DuplicattFilesXActivity {
        val app = startApp()
        // The index has to be registered before onCreate runs again; otherwise the start scan
        // would see no images.
        ShadowContentResolver.registerProviderInternal("media", MediaScanTest.ImageIndex(listOf(a1, a2, a3, b1, b2, alone)))
        app.onCreate()
        startApp()
        if (!allFilesAccess) {
            // Setting "android:manage_external_storage" to MODE_IGNORED takes away all-files
            // access for this uid and package. The test that passes false confirms this through
            // hasAllFilesAccess.
            shadowOf(app.getSystemService(AppOpsManager::class.java))
                .setMode("android:manage_external_storage", Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        }
        val home = Robolectric.buildActivity(MainScreenXActivity::class.java).setup().get()
        home.getBinding().layoutFifth.performClick()
        val intent = shadowOf(home).nextStartedActivity
        // visible() attaches the window, so clicks reach views and dialogs can show.
        val screen = Robolectric.buildActivity(DuplicattFilesXActivity::class.java, intent).setup().visible().get()
        waitUntil { screen.binding.layoutLoading.root.visibility == View.GONE }
        return screen
    }

    /**
     * Waits for up to 20 seconds of wall-clock time. Each round advances the looper clock by 100
     * ms and sleeps 10 ms so that background work can post its results. A final assert fails with
     * "timed out" if done() never became true.
     */
    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue("timed out", done())
    }

    private fun rows(screen: DuplicattFilesXActivity): List<String> {
        screen.binding.recyclerView.measure(0, 0)
        // A layout 20000 pixels tall gives every row a view holder, which
        // findViewHolderForAdapterPosition needs in order to return something other than null.
        screen.binding.recyclerView.layout(0, 0, 1080, 20000)
        // Here an item whose count is 3 is read as a group header and reported as "group of" its
        // group; every other item is reported by its file name.
        return screen.displayItems.map { if (it.count == 3) "group of ${it.group}" else File(it.name).name }
    }

    private fun storedPaths() = runBlocking {
        ApplicationXDatabase.getDatabase(RuntimeEnvironment.getApplication()).duplicateDao.getFiles().map { File(it.path).name }.toSet()
    }

    @Test
    fun screenListsTheTwoGroupsNewestFirstWithTheCopiesSelected() {
        val screen = openScreen()

        // Groups come newest first (the b group is led by b2 at minute 5, the a group by a3 at
        // minute 3), and so do the files within each group. The image named c.jpg has no copy and
        // gets no row.
        assertEquals(listOf("group of 2", "b2.jpg", "b1.jpg", "group of 3", "a3.jpg", "a2.jpg", "a1.jpg"), rows(screen))
        assertEquals(7, screen.binding.recyclerView.adapter!!.itemCount)
        // The counter shows 5: the three a files plus the two b files. The lone image is not
        // counted.
        assertEquals("5", screen.binding.countText.text.toString())
        // The newest file of each group stays unselected; the other copies are selected.
        assertEquals(listOf("b1.jpg", "a2.jpg", "a1.jpg"), screen.displayItems.filter { it.enabled }.map { File(it.name).name })
        assertEquals(screen.getString(R.string.delete_selected, 3), screen.binding.deleteButton.text.toString())
    }

    @Test
    fun deletingTheSelectedCopiesRemovesThemAndTheGroupsLeftWithOneFile() {
        val screen = openScreen()
        rows(screen)
        // a2 is kept out of the delete: its group keeps two files.
        val a2Row = screen.displayItems.indexOfFirst { it.name?.endsWith("a2.jpg") == true }
        // Clicking a2's checkbox deselects it, so the delete button's count drops from 3 to 2.
        screen.binding.recyclerView.findViewHolderForAdapterPosition(a2Row)!!.itemView.findViewById<CheckBox>(R.id.childCheckbox).performClick()
        assertEquals(screen.getString(R.string.delete_selected, 2), screen.binding.deleteButton.text.toString())

        screen.binding.deleteButton.performClick()
        // Three rows are left: one header plus a3 and a2. The b group now holds only b2, so it is
        // dropped.
        waitUntil { screen.binding.progressLayout.visibility == View.GONE && screen.displayItems.size == 3 }

        assertFalse(a1.exists())
        assertFalse(b1.exists())
        assertTrue(a2.exists() && a3.exists() && b2.exists() && alone.exists())
        // The database keeps only the a group's two files. b2 is no longer stored, because its
        // group fell to a single file.
        assertEquals(setOf("a2.jpg", "a3.jpg"), storedPaths())
        assertEquals(listOf("group of 2", "a3.jpg", "a2.jpg"), rows(screen))
    }

    /**
     * rows is called first so that a view holder exists at the position when it is looked up.
     */
    private fun tap(screen: DuplicattFilesXActivity, row: Int, id: Int) {
        rows(screen)
        screen.binding.recyclerView.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(id).performClick()
    }

    @Test
    fun mergingKeepsOneFileOfEachGroup() {
        val screen = openScreen()
        // The headers of the grid select their whole groups.
        tap(screen, 0, R.id.parentCheckbox)
        tap(screen, 3, R.id.parentCheckbox)
        assertEquals(screen.getString(R.string.delete_selected, 5), screen.binding.deleteButton.text.toString())

        screen.binding.mergeButton.performClick()
        // The empty text appears once no group with more than one file is left.
        waitUntil { screen.binding.emptyText.visibility == View.VISIBLE }

        // Of each group the first selected, the newest file, stays.
        assertEquals(listOf(a3, b2, alone), listOf(a1, a2, a3, b1, b2, alone).filter { it.exists() })
        // Every group is gone after the merge, so the DAO holds no paths.
        assertEquals(emptySet<String>(), storedPaths())
        assertEquals(screen.getString(R.string.no_duplicate_images_found), screen.binding.emptyText.text.toString())
    }

    @Test
    fun withNothingSelectedTheMinimumToastShows() {
        val screen = openScreen()
        for (row in listOf(2, 5, 6)) tap(screen, row, R.id.childCheckbox)   // b1, a2, a1
        assertFalse(screen.displayItems.any { it.enabled })

        // With nothing selected, the delete button only shows the please_mark_minimum toast; the
        // files a1 and b1 are still on disk afterwards.
        screen.binding.deleteButton.performClick()

        assertEquals(screen.getString(R.string.please_mark_minimum), ShadowToast.getTextOfLatestToast())
        assertTrue(a1.exists() && b1.exists())
    }

    @Test
    fun inTheListAHeaderSelectsAndClearsItsGroupAndSelectAllFollowsTheCount() {
        val screen = openScreen()
        // The toggle swaps the grid for the list, whose adapter is a DuplicateGroupAdapter.
        screen.binding.viewToggle.performClick()
        assertTrue(screen.binding.recyclerView.adapter is DuplicateGroupAdapter)
        rows(screen)
        // The lambda runs rows before each lookup, so a view holder exists at that position after
        // the previous click has rebound the list.
        val header = { row: Int -> rows(screen); screen.binding.recyclerView.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<CheckBox>(R.id.parentCheckbox) }

        header(3).performClick()    // group of a: a3 joins a2 and a1
        assertEquals(listOf("b1.jpg", "a3.jpg", "a2.jpg", "a1.jpg"), screen.displayItems.filter { it.enabled && it.count != 3 }.map { File(it.name).name })
        assertEquals(screen.getString(R.string.delete_selected, 4), screen.binding.deleteButton.text.toString())
        // Four of the five files are selected, so select-all stays unchecked.
        assertFalse(screen.binding.selectAllCheckBox.isChecked)

        header(0).performClick()    // group of b: b2 joins b1, so every file is selected
        // All five files are now selected, and select-all becomes checked without being tapped.
        assertTrue(screen.binding.selectAllCheckBox.isChecked)

        header(3).performClick()    // group of a cleared
        assertEquals(listOf("b2.jpg", "b1.jpg"), screen.displayItems.filter { it.enabled && it.count != 3 }.map { File(it.name).name })
        assertFalse(screen.binding.selectAllCheckBox.isChecked)
    }

    @Test
    fun selectAllSelectsEveryCopyAndClearsThemAgain() {
        val screen = openScreen()
        for (row in listOf(2, 5, 6)) tap(screen, row, R.id.childCheckbox)
        // Starting from no selection, one tap selects every file in both groups, 5 in all.
        screen.binding.selectAllCheckBox.performClick()
        assertEquals(5, screen.displayItems.count { it.enabled && it.count != 3 })
        assertEquals(screen.getString(R.string.delete_selected, 5), screen.binding.deleteButton.text.toString())

        screen.binding.selectAllCheckBox.performClick()
        assertFalse(screen.displayItems.any { it.enabled })
        assertEquals(screen.getString(R.string.delete_selected, 0), screen.binding.deleteButton.text.toString())
    }

    @Test
    fun theViewerOpensOnTheTappedImage() {
        val screen = openScreen()
        tap(screen, 5, R.id.ivShowFull)

        assertEquals(View.VISIBLE, screen.binding.viewerLayout.visibility)
        // The viewer opens on index 5, the tapped row. Its adapter has 7 pages, the same count as
        // displayItems including the two header rows.
        assertEquals(5, screen.binding.viewPager.currentItem)
        assertEquals(7, screen.binding.viewPager.adapter!!.count)
    }

    @Test
    fun withoutAllFilesAccessTheStoredGroupsShowAfterTheCounter() {
        // No scan can run, so the screen counts to 100 over the groups the start scan stored.
        val screen = openScreen(allFilesAccess = false)
        assertFalse(hasAllFilesAccess(screen))

        // Without access the screen runs its counter up to 100 and then shows the groups that the
        // start scan stored.
        assertEquals("100", screen.binding.layoutLoading.tvProgress.text.toString())
        assertEquals(listOf("group of 2", "b2.jpg", "b1.jpg", "group of 3", "a3.jpg", "a2.jpg", "a1.jpg"), rows(screen))
    }

    @Test
    fun withoutAllFilesAccessThePromptShowsAndARefusalOffersTheAppSettings() {
        val screen = openScreen(allFilesAccess = false)
        val prompt = ShadowDialog.getLatestDialog()
        assertTrue(prompt.isShowing)

        // Cancelling the access prompt opens a second dialog. Its OK button starts the app's
        // details settings for a result with request code 200.
        prompt.findViewById<View>(R.id.btn_cancel_pdf).performClick()
        val settingsPrompt = ShadowDialog.getLatestDialog()
        assertTrue(settingsPrompt !== prompt && settingsPrompt.isShowing)
        settingsPrompt.findViewById<View>(R.id.btn_ok_pdf).performClick()
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, request.intent.action)
        assertEquals(200, request.requestCode)
    }
}
