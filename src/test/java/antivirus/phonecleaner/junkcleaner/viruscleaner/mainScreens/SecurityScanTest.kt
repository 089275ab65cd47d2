/*
 * Runs the security scanner against fake installed apps. Each test installs two user packages
 * whose APKs are small text files in a scratch directory. A list of SHA-256 hashes is handed to
 * the scanner through the cloudscan.threatlist system property. A scan starts from the home
 * screen's security card, and the test waits for its background work before checking the reported
 * threats, the selection boxes, the uninstall flow and its result, the on/off switch, the leave
 * confirmation and the storage prompt. The property and the directory are process-wide, so @After
 * clears both.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import android.app.Dialog
import android.provider.Settings
import android.app.AppOpsManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import antivirus.phonecleaner.junkcleaner.viruscleaner.AppTest
import antivirus.phonecleaner.junkcleaner.viruscleaner.R
import app.callbacks.SecurityScanStarter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import prefs.AppPrefs
import java.io.File
import java.security.MessageDigest

class SecurityScanTest : AppTest() {
    /**
     * Relative to the JVM working directory; it is made before each test and deleted after it.
     */
    private val dir = File("security-test")
    private val threatList = File(dir, "threats.txt")

    @Before
    fun installApps() {
        dir.mkdirs()
        // The two contents differ, so the two APKs hash differently and the list can name one
        // without the other.
        install("com.example.bad", "Bad App", "bytes of the bad app")
        install("com.example.good", "Good App", "bytes of the good app")
    }

    @After
    fun cleanUp() {
        System.clearProperty("cloudscan.threatlist")
        dir.deleteRecursively()
    }

    /** Installs a user app whose APK is a file made here. */
    private fun install(packageName: String, label: String, content: String) {
        // The APK is a plain file and the scanner compares its hash, so only its bytes matter.
        val apk = File(dir, "$packageName.apk")
        apk.writeText(content)
        val info = PackageInfo()
        info.packageName = packageName
        info.applicationInfo = ApplicationInfo().apply {
            this.packageName = packageName
            sourceDir = apk.absolutePath
            // nonLocalizedLabel gives the app a label without needing a string resource.
            nonLocalizedLabel = label
        }
        // The ApplicationInfo has no flags set, so the package is not marked as a system app.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(info)
    }

    private fun listAsThreats(vararg packageNames: String) {
        // Writes a line starting with # and then one hex hash per line; for two names that is
        // three lines and a trailing newline. The property then points the scanner at this file.
        threatList.writeText("# known bad APKs\n" + packageNames.joinToString("\n") { sha256(File(dir, "$it.apk")) } + "\n")
        System.setProperty("cloudscan.threatlist", threatList.absolutePath)
    }

    private fun sha256(file: File) =
        MessageDigest.getInstance("SHA-256").digest(file.readBytes()).joinToString("") { "%02x".format(it) }

    /** The intent the home screen's security card starts. */
    private fun intentFromHomeCard(): Intent {
        val home = Robolectric.buildActivity(MainScreenXActivity::class.java).setup().get()
        // cardFifth is the home card that opens the scanner. The intent it starts is reused so the
        // scan sees what the card passes.
        home.getBinding().cardFifth.performClick()
        return shadowOf(home).nextStartedActivity
    }

    private fun scan(): SecurtyScannerXActivity {
        startApp()
        val activity = Robolectric.buildActivity(SecurtyScannerXActivity::class.java, intentFromHomeCard()).setup().get()
        // The loop alternates looper idles with real sleeps, and the assert after it fails if ten
        // seconds pass while the scan is still running.
        val deadline = System.currentTimeMillis() + 10000
        while (activity.scanRunning && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertFalse(activity.scanRunning)
        return activity
    }

    /**
     * allApps holds the threats found, not every installed app: it is empty when no list is set.
     */
    private fun threats(activity: SecurtyScannerXActivity) = activity.allApps.map { it!!.packageName }

    /** Ticks a row's box as a tap does (the listeners act on pressed boxes only). */
    private fun tap(box: CheckBox) {
        box.isPressed = true
        box.performClick()
        // Cleared afterwards so the box is left as it was before the tap.
        box.isPressed = false
    }

    private fun rowBox(activity: SecurtyScannerXActivity, position: Int): CheckBox {
        val list = activity.getBinding().threatList
        // A RecyclerView has no view holders until it is measured and laid out; the fixed 1000 by
        // 2000 bounds leave room for both rows.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.appCheck)
    }

    @Test
    fun homeCardScanReportsTheListedApkAsThreatAndTheOtherAsSafe() {
        listAsThreats("com.example.bad")
        val activity = scan()

        assertEquals(listOf("com.example.bad"), threats(activity))
        // The text uses the bare count, so one threat reads "1 threats found".
        assertEquals("1 threats found", activity.getBinding().summaryText.text.toString())
        assertEquals(View.VISIBLE, activity.getBinding().threatListLayout.visibility)
        // The result card counts the apps scanned: the two installed here.
        assertTrue(activity.getBinding().scanResultLayout.appsInfoText.text.startsWith("2 apps"))
    }

    @Test
    fun withoutThreatListNoAppIsAThreat() {
        val activity = scan()

        assertTrue(activity.allApps.isEmpty())
        assertEquals("No threats found", activity.getBinding().summaryText.text.toString())
        assertEquals(View.GONE, activity.getBinding().threatListLayout.visibility)
    }

    @Test
    fun selectAllAndRowBoxesKeepTheSelection() {
        // With both listed, row 0 is com.example.bad and row 1 is com.example.good, as the assert
        // after unticking row 1 shows.
        listAsThreats("com.example.bad", "com.example.good")
        val activity = scan()
        val selectAll = activity.getBinding().selectAllCheckBox

        // Select-all checks both rows. Unticking row 1 leaves only the bad app and clears
        // select-all; ticking it again restores select-all, because every row is then checked.
        tap(selectAll)
        assertEquals(2, activity.selectedApps.size)
        tap(rowBox(activity, 1))
        assertEquals(listOf("com.example.bad"), activity.selectedApps.map { it!!.packageName })
        assertFalse(selectAll.isChecked)
        tap(rowBox(activity, 1))
        assertTrue(selectAll.isChecked)
    }

    @Test
    fun uninstallingTheSelectedThreatStartsTheUninstallerForIt() {
        listAsThreats("com.example.bad", "com.example.good")
        val activity = scan()
        // Row 0 holds com.example.bad, the package the uninstaller is later asked to remove.
        tap(rowBox(activity, 0))

        // The uninstall button asks first; the confirmation's OK starts the uninstaller.
        activity.getBinding().uninstallButton.performClick()
        // Moving the clock 300 ms runs any delayed work, so the confirmation dialog exists before
        // its OK is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_ok_pdf).performClick()

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1, started.requestCode)
        assertEquals("android.intent.action.UNINSTALL_PACKAGE", started.intent.action)
        assertEquals("package:com.example.bad", started.intent.dataString)
        // The remaining count reads 1, for the single selected app.
        assertEquals("1", activity.getBinding().remainingAppsCount.text.toString())

        // The uninstaller removed it: it leaves the list, the other threat stays.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).deletePackage("com.example.bad")
        // The package is deleted from the shadow package manager before the result arrives. Result
        // code 0 is RESULT_CANCELED, yet the app still leaves the list, so the screen goes by what
        // is installed, not by the code.
        shadowOf(activity).receiveResult(started.intent, 0, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("com.example.good"), threats(activity))
        assertTrue(activity.selectedApps.isEmpty())
        // The pass is over (androidx.activity.j_2 case 10): the list is back, the uninstall panel gone.
        assertEquals(View.VISIBLE, activity.getBinding().threatListLayout.visibility)
        assertEquals(View.GONE, activity.getBinding().uninstallLayout.visibility)
        assertEquals(View.VISIBLE, activity.getBinding().summaryLayout.visibility)
    }

    @Test
    fun antivirusSwitchStoresItsStateAndScansWhenOn() {
        startApp()
        // Built without the home card's intent; here only the switch starts a scan.
        val activity = Robolectric.buildActivity(SecurtyScannerXActivity::class.java).setup().get()
        val switch = activity.getBinding().antivirusSwitch

        switch.performClick()
        // The two reads use opposite defaults, so each assert also fails if the Antivirus key was
        // never written.
        assertTrue(AppPrefs.instance!!.preferences.getBoolean("Antivirus", false))
        assertTrue(activity.scanStarted)
        assertTrue(activity.scanRunning)

        switch.performClick()
        assertFalse(AppPrefs.instance!!.preferences.getBoolean("Antivirus", true))
        assertFalse(activity.scanRunning)
    }

    @Test
    fun leavingARunningScanAsksFirst() {
        startApp()
        val activity = Robolectric.buildActivity(SecurtyScannerXActivity::class.java).setup().get()
        // Starts a scan directly so that one is running when back is tapped.
        SecurityScanStarter(activity).invoke()

        activity.getBinding().toolbarLayout.backIcon.performClick()
        assertFalse(activity.isFinishing)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The dialog's left action confirms leaving: the screen finishes and the scan stops.
        dialog.findViewById<TextView>(R.id.tv_dialog_left_actioin).performClick()
        assertTrue(activity.isFinishing)
        assertFalse(activity.scanRunning)
    }

    @Test
    fun withoutStorageAccessThePromptSendsToTheAppSettings() {
        val app = startApp()
        // MODE_ERRORED on the all-files app op makes the storage check fail, so the prompt shows
        // while the screen is being created.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ERRORED)
        val activity = Robolectric.buildActivity(SecurtyScannerXActivity::class.java).setup().get()
        val prompt = ShadowDialog.getLatestDialog()
        assertTrue(prompt.isShowing)

        prompt.findViewById<View>(R.id.btn_ok_pdf).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, request.intent.action)
        assertEquals("package:" + app.packageName, request.intent.dataString)
        // The assert pins 200 as the request code for this trip to the app settings.
        assertEquals(200, request.requestCode)
    }
}
