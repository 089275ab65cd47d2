/*
 * Drives the app manager screen the way the home screen opens it, against packages installed into
 * Robolectric's package manager. install writes an APK of an exact size and registers a
 * PackageInfo that points at it; openFromHome clicks the home card, builds the activity from the
 * intent that click started and waits for the scan; rows lays out the list and reads each row's
 * name and size text. The tests cover which packages are listed, how sizes are worked out,
 * selection, the uninstall sequence, the empty state and the two summary cards. Sizes are shown in
 * units of 1024 bytes.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import android.app.Activity
import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Looper
import android.os.Process
import android.os.storage.StorageManager
import android.view.View
import android.widget.TextView
import antivirus.phonecleaner.junkcleaner.viruscleaner.AppTest
import antivirus.phonecleaner.junkcleaner.viruscleaner.R
import antivirus.phonecleaner.junkcleaner.viruscleaner.duplicatTwinX.ApplicationXDatabase
import app.duplicates.ui.DuplicateRecord
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.RandomAccessFile

class AppManagerTest : AppTest() {
    /**
     * The folder is relative to the working directory and is deleted after each test.
     */
    private val apkDir = File("apks")

    @After
    fun removeApks() {
        apkDir.deleteRecursively()
    }

    /** Installs a package whose APK file has the given size; the app manager reads that size. */
    private fun install(pkg: String, label: String, size: Long, flags: Int = 0, signature: String? = null) {
        val apk = File(apkDir, "$pkg.apk")
        apkDir.mkdirs()
        // setLength gives the file exactly the requested size without any content being written.
        RandomAccessFile(apk, "rw").use { it.setLength(size) }
        val info = PackageInfo()
        info.packageName = pkg
        info.versionName = "1.0"
        info.applicationInfo = ApplicationInfo().also {
            it.packageName = pkg
            it.nonLocalizedLabel = label
            it.flags = flags
            it.sourceDir = apk.absolutePath
            it.publicSourceDir = apk.absolutePath
        }
        // Signatures are set only when given; the platform-key test gives the "android" package
        // and another package the same one.
        if (signature != null) info.signatures = arrayOf(Signature(signature))
        shadowOf(startApp().packageManager).installPackage(info)
    }

    /** Opens the app manager as the app does: the home screen's app manager card. */
    private fun openFromHome(): ApplicationManagrXActivity {
        val home = Robolectric.buildActivity(MainScreenXActivity::class.java).setup().get()
        home.getBinding().cardThird.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(ApplicationManagrXActivity::class.java.name, intent.component!!.className)
        // The activity is built from the very intent the card started, so whatever that intent
        // carries reaches the screen.
        return waitForScan(Robolectric.buildActivity(ApplicationManagrXActivity::class.java, intent).setup().get())
    }

    private fun waitForScan(activity: ApplicationManagrXActivity): ApplicationManagrXActivity {
        val binding = activity.binding
        val deadline = System.currentTimeMillis() + 10000
        // The scan has ended when either the count text is filled or the empty state shows; the
        // loop gives up after 10 seconds.
        while (binding.appCountText.text.isEmpty() && binding.contentLayout.emptyStateView.visibility != View.VISIBLE &&
            System.currentTimeMillis() < deadline
        ) {
            // idleFor advances the clock by 10 ms, so delayed posts also run, not only the ones
            // already due.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            Thread.sleep(5)
        }
        // Runs whatever the finished scan posted after the condition was met, so the list is
        // filled before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The rows the list shows: app name to size text. */
    private fun rows(activity: ApplicationManagrXActivity): Map<String, String> {
        val recycler = activity.binding.appsRecycler
        // RecyclerView creates row views only once it is measured and laid out; at 1080×1920 every
        // row in these tests fits, so every listed app is read.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        return (0 until recycler.childCount).associate {
            val row = recycler.getChildAt(it)
            row.findViewById<TextView>(R.id.title).text.toString() to row.findViewById<TextView>(R.id.des).text.toString()
        }
    }

    private fun installTwoApps() {
        install("com.example.notes", "Notes", 3000)
        // 2,621,440 bytes is 2.5 × 1,048,576, shown as "2.50 MB"; the Notes APK's 3000 bytes is
        // 3000 / 1024 ≈ 2.93, shown as "2.93 KB".
        install("com.example.maps", "Maps", 2_621_440)
        // Carries FLAG_SYSTEM, so it never appears among the rows.
        install("com.example.settings", "System settings", 5000, ApplicationInfo.FLAG_SYSTEM)
    }

    @Test
    fun listsTheUserAppsWithTheirSizes() {
        installTwoApps()
        val activity = openFromHome()

        // Not the system app, nor this app itself.
        assertEquals(mapOf("Notes" to "2.93 KB", "Maps" to "2.50 MB"), rows(activity))
        assertEquals("2", activity.binding.appCountText.text.toString())
        assertEquals(View.GONE, activity.binding.scanningLayout.visibility)
    }

    @Test
    fun theSizeIsCodeDataAndCacheWhereTheStorageStatsAreToBeHad() {
        installTwoApps()
        val stats = StorageStats()
        // 1,048,576 + 524,288 + 524,288 = 2,097,152 bytes, shown for Notes as "2.00 MB" in place
        // of its 3000-byte APK; Maps has no stats, so its APK size is shown.
        stats.codeBytes = 1_048_576
        stats.dataBytes = 524_288
        stats.cacheBytes = 524_288
        shadowOf(startApp().getSystemService(StorageStatsManager::class.java))
            .addStorageStats(StorageManager.UUID_DEFAULT, "com.example.notes", Process.myUserHandle(), stats)

        assertEquals(mapOf("Notes" to "2.00 MB", "Maps" to "2.50 MB"), rows(openFromHome()))
    }

    @Test
    fun selectAllSelectsEveryRowAndTheButtonCountsThem() {
        installTwoApps()
        val activity = openFromHome()
        val selectAll = activity.binding.selectionBar.selectAllCheckBox

        // The click is marked as pressed, as a user's tap would be.
        selectAll.isPressed = true
        selectAll.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val recycler = activity.binding.appsRecycler
        // Lays the rows out so that their checkboxes exist to be checked.
        rows(activity)
        assertTrue((0 until recycler.childCount).all {
            recycler.getChildAt(it).findViewById<android.widget.CheckBox>(R.id.amCheckbox).isChecked
        })
        assertEquals(2, activity.selectedApps.size)
        // The button text carries the number of selected apps.
        assertEquals("Uninstall (2)", activity.binding.uninstallButtonText.text.toString())
    }

    @Test
    fun uninstallingAnAppStartsTheUninstallerAndTheRefreshedListLeavesItOut() {
        installTwoApps()
        val activity = openFromHome()
        rows(activity)
        val notesRow = (0 until activity.binding.appsRecycler.childCount).map { activity.binding.appsRecycler.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.title).text == "Notes" }
        notesRow.findViewById<View>(R.id.amCheckbox).performClick()
        assertEquals("Uninstall (1)", activity.binding.uninstallButtonText.text.toString())

        activity.binding.uninstallCard.performClick()
        // The uninstaller is started for a result, with the package named in a "package:" URI.
        val uninstall = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.intent.action.UNINSTALL_PACKAGE", uninstall.intent.action)
        assertEquals("package:com.example.notes", uninstall.intent.dataString)

        // The package is removed before RESULT_OK is delivered, so the rescan that follows no
        // longer finds Notes.
        shadowOf(activity.packageManager).deletePackage("com.example.notes")
        shadowOf(activity).receiveResult(uninstall.intent, Activity.RESULT_OK, null)
        waitForScan(activity)

        assertEquals(mapOf("Maps" to "2.50 MB"), rows(activity))
    }

    @Test
    fun theSelectedAppsAreUninstalledOneAfterAnother() {
        installTwoApps()
        val activity = openFromHome()
        val selectAll = activity.binding.selectionBar.selectAllCheckBox
        selectAll.isPressed = true
        selectAll.performClick()

        activity.binding.uninstallCard.performClick()
        val first = shadowOf(activity).nextStartedActivityForResult
        // Cancelling the first uninstall still starts the second; the set comparison leaves the
        // order open.
        shadowOf(activity).receiveResult(first.intent, Activity.RESULT_CANCELED, null)
        val second = shadowOf(activity).nextStartedActivityForResult

        assertEquals(setOf("package:com.example.notes", "package:com.example.maps"),
            setOf(first.intent.dataString, second.intent.dataString))
    }

    @Test
    fun withNothingSelectedTheButtonSaysSo() {
        installTwoApps()
        val activity = openFromHome()

        activity.binding.uninstallCard.performClick()

        assertEquals("Select the apps to uninstall", ShadowToast.getTextOfLatestToast())
        // With nothing selected, only a toast is shown: no activity starts and the button text has
        // no count.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("Uninstall", activity.binding.uninstallButtonText.text.toString())
    }

    @Test
    fun appsSignedWithThePlatformKeyAreLeftOut() {
        install("android", "Android System", 100, ApplicationInfo.FLAG_SYSTEM, signature = "0a0b0c")
        // Not a system app, yet it is hidden because it shares the "android" package's signature;
        // Notes, signed differently, is the only row.
        install("com.example.vendor", "Vendor tool", 4000, signature = "0a0b0c")
        install("com.example.notes", "Notes", 3000, signature = "0d0e0f")
        val activity = openFromHome()

        assertEquals(mapOf("Notes" to "2.93 KB"), rows(activity))
    }

    @Test
    fun withNoUserAppsTheEmptyStateShows() {
        install("com.example.settings", "System settings", 5000, ApplicationInfo.FLAG_SYSTEM)
        val activity = openFromHome()

        // With only a system app installed, no app is listed, so the empty state shows and the
        // progress view is hidden.
        assertEquals(View.VISIBLE, activity.binding.contentLayout.emptyStateView.visibility)
        assertEquals(View.VISIBLE, activity.binding.emptyText.visibility)
        assertEquals(View.GONE, activity.binding.contentLayout.progressView.visibility)
    }

    /**
     * Uses the same polling as waitForScan, for a condition the test chooses.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            Thread.sleep(5)
        }
    }

    @Test
    fun theInstalledAppsCardCountsTheUserApps() {
        installTwoApps()
        val activity = openFromHome()
        val message = activity.binding.suggestionLayout.messageText

        idleUntil { message.text.isNotEmpty() }

        // Two apps: the system app is not counted.
        assertTrue(message.text.toString(), message.text.startsWith("2 apps"))
        assertTrue(message.text.contains("installed in your phone."))
    }

    @Test
    fun theDuplicateCardShowsTheCountAndAPreviewOfEach() {
        val app = startApp()
        // Three records share the hash "same"; they are written to the database before the screen
        // opens, and their image files are never created.
        val records = (1..3).map { DuplicateRecord(it.toLong(), "same", File(apkDir, "photo$it.jpg").path, 1000, false, 0, false) }
        runBlocking { ApplicationXDatabase.getDatabase(app).duplicateDao().insertFiles(ArrayList(records)) }
        val activity = openFromHome()
        val card = activity.binding.duplicateCard

        // Waits until the third preview appears; with three records the fourth slot stays hidden.
        idleUntil { activity.binding.featuresLayout.duplicateImage3.visibility == View.VISIBLE }

        assertEquals("3", card.countText.text.toString())
        assertEquals("3", card.badgeText.text.toString())
        assertEquals("images found to be duplicates", card.statusText.text.toString())
        assertEquals(View.VISIBLE, card.previewLayout.visibility)
        assertEquals(View.GONE, activity.binding.featuresLayout.duplicateImage4.visibility)
    }

    @Test
    fun withoutDuplicatesTheDuplicateCardSaysSo() {
        installTwoApps()
        val activity = openFromHome()
        val card = activity.binding.duplicateCard

        idleUntil { card.statusText.text.isNotEmpty() }

        // No records were inserted, so the card reports that none were found and hides its count
        // and previews.
        assertEquals("No duplicate images found", card.statusText.text.toString())
        assertEquals(View.GONE, card.countText.visibility)
        assertEquals(View.GONE, card.previewLayout.visibility)
    }
}
