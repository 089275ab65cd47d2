/*
 * Tests the junk scanner end to end on real files under a relative storage/emulated/0 tree. Files
 * are created with set lengths, storage access is granted, the scan service is bound through
 * Robolectric, and the scanner is opened from the home card. idleUntil advances the main looper
 * and sleeps, so that the scan's background work and its delayed UI steps can finish. layOut
 * measures the whole window so that RecyclerView rows exist for openCategory and tapEntry to
 * click. The tests check the categories and their sizes, that a clean deletes exactly the checked
 * files, the result cards, how a category's checkbox and its entries' checkboxes stay in step, the
 * exit dialog during a scan and the storage-access prompt.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import antivirus.phonecleaner.junkcleaner.viruscleaner.AppTest
import antivirus.phonecleaner.junkcleaner.viruscleaner.R
import antivirus.phonecleaner.junkcleaner.viruscleaner.servicsX.JnkCleanerXServc
import app.common.formatFileSize
import app.scanner.ScanExitDialog
import n3.JunkChildAdapter
import n3.JunkViewHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import antivirus.phonecleaner.junkcleaner.viruscleaner.duplicatTwinX.ApplicationXDatabase
import app.duplicates.ui.DuplicateRecord
import kotlinx.coroutines.runBlocking
import prefs.AppPrefs
import java.io.RandomAccessFile
import java.time.Duration

class JunkScannerTest : AppTest() {
    private val storageRoot = File("storage/emulated/0")
    /**
     * One mebibyte in bytes, 1048576, so 11 * mib is 11534336 bytes.
     */
    private val mib = 1024L * 1024

    @After
    fun removeFiles() {
        File("storage").deleteRecursively()
    }

    private fun makeFile(path: String, length: Long): File {
        val file = File(storageRoot, path)
        file.parentFile!!.mkdirs()
        // setLength gives the file its exact size in bytes without writing any content, so a 11
        // MiB file costs no write time.
        RandomAccessFile(file, "rw").use { it.setLength(length) }
        return file
    }

    /**
     * Polls for up to 15 seconds of wall-clock time. A final idle runs anything the last round
     * posted before the condition is asserted.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15000
        while (!condition() && System.currentTimeMillis() < deadline) {
            // The main looper's clock moves on too (the clean's result shows after a pause).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("timed out", condition())
    }

    /** Android runs the service when the screen binds it; Robolectric is told which one. */
    private fun provideScanService() {
        val app = RuntimeEnvironment.getApplication()
        val name = ComponentName(app, JnkCleanerXServc::class.java)
        val service = Robolectric.setupService(JnkCleanerXServc::class.java)
        // Robolectric returns this binder to any bindService call for the component, which stands
        // in for the system starting the service.
        shadowOf(app).setComponentNameAndServiceForBindService(name, service.onBind(Intent()))
        val running = ActivityManager.RunningServiceInfo().apply { this.service = name }
        // The service is also listed as running in ActivityManager, so a check of running services
        // finds it.
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setServices(listOf(running))
    }

    /** Opens the scanner from the home screen's junk card and waits for the list. */
    private fun scanFromHome(): JnkScannerXActivity {
        // MANAGE_EXTERNAL_STORAGE is granted so the scanner starts its scan at once instead of
        // showing the access prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        startApp()
        provideScanService()
        val home = Robolectric.buildActivity(MainScreenXActivity::class.java).setup().get()
        home.getBinding().cardFirst.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(JnkScannerXActivity::class.java.name, intent.component!!.className)
        val scanner = Robolectric.buildActivity(JnkScannerXActivity::class.java, intent).setup().get()
        // The wait ends once the adapter exists and scanning is false, that is, once the list of
        // results is ready.
        idleUntil { scanner.junkAdapter != null && !scanner.scanning }
        return scanner
    }

    private fun layOut(activity: JnkScannerXActivity) {
        shadowOf(Looper.getMainLooper()).idle()
        activity.window.decorView.apply {
            // Exact measure specs of 1080 by 4000 give every row room, so view holders exist for
            // all positions the tests tap.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 4000)
        }
    }

    private fun adapter(activity: JnkScannerXActivity) = activity.junkAdapter!!

    /**
     * Returns -1 when no item has that label. The view-holder lookup then gives null, and the cast
     * in the callers fails.
     */
    private fun position(activity: JnkScannerXActivity, label: String) = adapter(activity).items.indexOfFirst { it.label == label }

    /** Taps a category's row to open it. */
    private fun openCategory(activity: JnkScannerXActivity, label: String) {
        layOut(activity)
        // A category row is an OutsideViewHolder. Clicking its content expands the category, and
        // the layout that follows creates the rows of its entries.
        val holder = activity.binding.junkRecycler.findViewHolderForAdapterPosition(position(activity, label)) as JunkChildAdapter.OutsideViewHolder
        holder.binding.content.performClick()
        layOut(activity)
    }

    /** Taps an entry's checkbox. */
    private fun tapEntry(activity: JnkScannerXActivity, label: String) {
        layOut(activity)
        val holder = activity.binding.junkRecycler.findViewHolderForAdapterPosition(position(activity, label)) as JunkViewHolder
        holder.binding.checkBox.performClick()
        layOut(activity)
    }

    private fun shownTotal(activity: JnkScannerXActivity): String {
        shadowOf(Looper.getMainLooper()).idle()
        return "${activity.binding.sizeValueText.text} ${activity.binding.sizeUnitText.text}"
    }

    @Test
    fun scanFindsTheJunkFilesGroupedWithTheirSizes() {
        makeFile("crash.log", 5000)
        makeFile("old.apk", 300 * 1024)
        makeFile("Movies/trip.mp4", 11 * mib)
        makeFile("Download/form.bin", 200 * 1024)
        makeFile("Movies/clip.mp4", 2 * mib)        // media under 10 MiB: not junk
        val scanner = scanFromHome()

        // The order is App Cache, APK Files, Downloads, Large Files. The crash.log file counts
        // toward App Cache with its 5000 bytes.
        val headers = adapter(scanner).items.map { it.label to it.size }
        assertEquals(
            listOf("App Cache" to 5000L, "APK Files" to 300 * 1024L, "Downloads" to 200 * 1024L, "Large Files" to 11 * mib),
            headers
        )
        // Inside App Cache, the .log file is grouped as a "Log Files" item of 5000 bytes.
        val logFiles = scanner.cacheItems.single { it.label == "Log Files" }
        assertEquals(5000L, logFiles.size)
        assertEquals(listOf("old.apk"), scanner.apkItems!!.map { it.label })
        assertEquals(listOf("form.bin"), scanner.downloadItems!!.map { it.label })
        assertEquals(listOf("trip.mp4"), scanner.largeFileItems!!.map { it.label })
        // Caches and APKs start checked, the user's downloads and large files unchecked.
        assertEquals(formatFileSize(5000 + 300 * 1024), shownTotal(scanner))
        assertEquals(View.GONE, scanner.binding.progressContainer.visibility)
        assertEquals(View.GONE, scanner.binding.scanContent.progressView.visibility)

        openCategory(scanner, "Large Files")
        val row = scanner.binding.junkRecycler.findViewHolderForAdapterPosition(position(scanner, "trip.mp4")) as JunkViewHolder
        // An entry's title text shows its formatted size, here 11 MiB.
        assertEquals(formatFileSize(11 * mib), row.binding.titleText.text.toString())
    }

    @Test
    fun cleanDeletesExactlyTheCheckedFiles() {
        val log = makeFile("crash.log", 5000)
        val oldApk = makeFile("old.apk", 300 * 1024)
        val keptApk = makeFile("keep.apk", 100 * 1024)
        val video = makeFile("Movies/trip.mp4", 11 * mib)
        val download = makeFile("Download/form.bin", 200 * 1024)
        val scanner = scanFromHome()

        openCategory(scanner, "APK Files")
        tapEntry(scanner, "keep.apk")               // checked at first: now unchecked
        openCategory(scanner, "Large Files")
        tapEntry(scanner, "trip.mp4")               // unchecked at first: now checked
        // The new total is 5000 + 307200 + 11534336 = 11846536 bytes. keep.apk's 100 KiB has left
        // the total and trip.mp4 has joined it.
        assertEquals(formatFileSize(5000 + 300 * 1024 + 11 * mib), shownTotal(scanner))

        scanner.binding.resultLayout.cleanButton.performClick()
        // The result title becomes visible only after the clean and its pause, which idleUntil
        // advances through.
        idleUntil { scanner.binding.resultLayout.resultTitle.visibility == View.VISIBLE }

        assertFalse(log.exists())
        assertFalse(oldApk.exists())
        assertFalse(video.exists())
        assertTrue(keptApk.exists())
        assertTrue(download.exists())
        assertEquals(
            scanner.getString(R.string.pc_junk_cleaned, formatFileSize(5000 + 300 * 1024 + 11 * mib)),
            scanner.binding.resultLayout.resultTitle.text.toString()
        )
        // After the clean, cleanedItems holds a single entry labelled "Large Files".
        assertEquals(listOf("Large Files"), scanner.cleanedItems.map { it.label })
        assertEquals(View.VISIBLE, scanner.binding.resultList.visibility)
    }

    @Test
    fun afterACleanTheResultCardsShowAndOpenTheirScreens() {
        makeFile("old.apk", 300 * 1024)
        val app = startApp()
        // Three duplicate records that share the value "same" are stored before the scan, which
        // gives the duplicates card a count of 3.
        val records = (1..3).map { DuplicateRecord(it.toLong(), "same", File(storageRoot, "photo$it.jpg").path, 1000, false, 0, false) }
        runBlocking { ApplicationXDatabase.getDatabase(app).duplicateDao().insertFiles(ArrayList(records)) }
        // Only the total and photo WhatsApp sizes are stored, so the videos size shows "0 KB".
        AppPrefs.instance!!.putString("WHATSAPPTOTALLDATA", "3 MB")
        AppPrefs.instance!!.putString("WHATSAPPPhotoDATA", "2 MB")
        val scanner = scanFromHome()

        scanner.binding.resultLayout.cleanButton.performClick()
        val result = scanner.binding.resultLayout
        // The wait covers both the third thumbnail and the apps text, because the cards are filled
        // in separately after the clean.
        idleUntil { scanner.binding.content.thumbnailThree.visibility == View.VISIBLE && result.appsSuggestionText.text.isNotEmpty() }

        assertEquals(View.VISIBLE, result.cardsLayout.visibility)
        assertEquals(View.GONE, scanner.binding.loadingOverlay.visibility)
        // The junk the scan found (stored by the scan) leads the junk card's text.
        val found = AppPrefs.instance!!.preferences.getString("JunkFound", "")!!
        // The card text must start with the "JunkFound" string that the scan stored, trimmed.
        assertTrue(found, found.isNotBlank() && result.junkSuggestionText.text.startsWith(found.trim()))
        assertTrue(result.appsSuggestionText.text.toString(), result.appsSuggestionText.text.contains("installed in your phone."))
        assertEquals("3", scanner.binding.duplicatesSection.countText.text.toString())
        // With three records only three thumbnails show, so the fourth stays hidden.
        assertEquals(View.GONE, scanner.binding.content.thumbnailFour.visibility)
        assertEquals(View.VISIBLE, result.whatsappDataLayout.visibility)
        assertEquals(View.GONE, result.whatsappEmptyLayout.visibility)
        assertEquals("3 MB", result.whatsappTotalSize.text.toString())
        assertEquals("2 MB", result.whatsappPhotosSize.text.toString())
        assertEquals("0 KB", result.whatsappVideosSize.text.toString())

        // Intents from earlier steps are cleared, so each nextStartedActivity in the loop returns
        // only the launch made by that card.
        shadowOf(scanner).clearNextStartedActivities()
        val cards = listOf(
            result.appsButton to ApplicationManagrXActivity::class.java, scanner.binding.duplicatesSection.openButton to DuplicattFilesXActivity::class.java,
            result.whatsappDataLayout to WhatsApplicationCleanXActivity::class.java, result.securityButton to SecurtyScannerXActivity::class.java
        )
        for ((button, screen) in cards) {
            button.performClick()
            assertEquals(screen.name, shadowOf(scanner).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun categoryCheckboxChecksAndClearsItsEntries() {
        makeFile("a.apk", 1000)
        makeFile("b.apk", 3000)
        val scanner = scanFromHome()
        // Both APKs start checked, so the total is 1000 + 3000 = 4000 bytes.
        assertEquals(formatFileSize(4000), shownTotal(scanner))

        layOut(scanner)
        val header = scanner.binding.junkRecycler.findViewHolderForAdapterPosition(position(scanner, "APK Files")) as JunkChildAdapter.OutsideViewHolder
        // Clicking the category's container unchecks all of its entries. The total falls to 0 and
        // the clean button is disabled.
        header.binding.container.performClick()
        assertTrue(scanner.apkItems!!.none { it.isChecked })
        assertEquals(formatFileSize(0), shownTotal(scanner))
        assertFalse(scanner.binding.resultLayout.cleanButton.isEnabled)

        openCategory(scanner, "APK Files")
        tapEntry(scanner, "b.apk")
        assertEquals(formatFileSize(3000), shownTotal(scanner))
        // With only b.apk checked the category stays unchecked; checking a.apk as well checks the
        // category.
        assertFalse(adapter(scanner).items[position(scanner, "APK Files")].isChecked)
        tapEntry(scanner, "a.apk")
        assertTrue(adapter(scanner).items[position(scanner, "APK Files")].isChecked)

        // A tap on the entry's row flips it as its checkbox does.
        layOut(scanner)
        (scanner.binding.junkRecycler.findViewHolderForAdapterPosition(position(scanner, "b.apk")) as JunkViewHolder).itemView.performClick()
        // The row tap unchecks b.apk, which leaves only a.apk's 1000 bytes.
        assertEquals(formatFileSize(1000), shownTotal(scanner))
    }

    @Test
    fun leavingARunningScanAsksFirst() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        startApp()
        // Started as the splash flow starts it; the service is not answered, so the scan keeps running.
        val intent = Intent(RuntimeEnvironment.getApplication(), JnkScannerXActivity::class.java)
            .setAction("junkIntent").putExtra("FROM", "SPLASH")
        val scanner = Robolectric.buildActivity(JnkScannerXActivity::class.java, intent).setup().get()
        assertTrue(scanner.scanning)

        scanner.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as ScanExitDialog
        assertTrue(dialog.isShowing)
        assertFalse(scanner.isFinishing)
        // The exit text is the pc_exit_cleaning_des string, a space, and then the pc_clean string.
        assertEquals(
            scanner.getString(R.string.pc_exit_cleaning_des) + " " + scanner.getString(R.string.pc_clean),
            dialog.findViewById<TextView>(R.id.tv_dialog_exit_des).text.toString()
        )

        dialog.findViewById<View>(R.id.tv_dialog_left_actioin).performClick()      // cancel: stay
        assertFalse(dialog.isShowing)
        assertFalse(scanner.isFinishing)

        scanner.onBackPressed()
        (ShadowDialog.getLatestDialog() as ScanExitDialog).findViewById<View>(R.id.tv_dialog_right_actioin).performClick()
        assertFalse(scanner.scanning)
        assertTrue(scanner.isFinishing)
        assertEquals(MainScreenXActivity::class.java.name, shadowOf(scanner).nextStartedActivity.component!!.className)
    }

    @Test
    fun withoutStorageAccessThePromptShows() {
        val app = RuntimeEnvironment.getApplication()
        val appOps = shadowOf(app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
        // MODE_ERRORED for the all-files app-op means the scanner shows its access prompt instead
        // of scanning.
        appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ERRORED)
        startApp()
        val scanner = Robolectric.buildActivity(JnkScannerXActivity::class.java).setup().get()
        assertFalse(scanner.scanning)
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        assertEquals(
            scanner.getString(R.string.pc_storage_permission_title),
            dialog.findViewById<TextView>(R.id.tv_title).text.toString()
        )

        dialog.findViewById<View>(R.id.btn_ok_pdf).performClick()
        val request = shadowOf(scanner).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, request.intent.action)
        // The all-files settings page is started for a result with request code 35.
        assertEquals(35, request.requestCode)
        // The tutorial shows over the settings page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(PermisionTutorialXActivity::class.java.name, shadowOf(scanner).nextStartedActivity.component!!.className)

        // Access granted in the settings screen: back on this screen the scan starts.
        appOps.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        // receiveResult calls the screen's result handler with RESULT_OK. Since the app-op now
        // allows access, the scan starts.
        shadowOf(scanner).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertTrue(scanner.scanning)
    }
}
