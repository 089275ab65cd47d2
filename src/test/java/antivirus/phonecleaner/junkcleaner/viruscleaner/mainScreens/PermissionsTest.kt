/*
 * Robolectric tests of the permissions screen opened from the home drawer. Each card shows its
 * button while the permission is refused and its check once it is granted. A tap either starts a
 * system settings screen or makes a runtime request. The test answers through the shadow activity,
 * and the card then refreshes. Before each test three app ops are set to ignored. openPermissions
 * must run first because it sets home, which the other helpers and assertions use. Tests that
 * change SDK_INT or MANUFACTURER put the real value back in finally so later tests see the real
 * build.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.app.AppOpsManager.OPSTR_GET_USAGE_STATS
import android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE
import android.app.AppOpsManager.OPSTR_WRITE_SETTINGS
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import antivirus.phonecleaner.junkcleaner.viruscleaner.AppTest
import antivirus.phonecleaner.junkcleaner.viruscleaner.R
import antivirus.phonecleaner.junkcleaner.viruscleaner.helper.PermissionSmthXChckBox
import app.battery.PermissionFragment
import app.common.booleanCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

class PermissionsTest : AppTest() {
    /**
     * Set by openPermissions; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var home: MainScreenXActivity

    private fun setOp(op: String, mode: Int) {
        val app = RuntimeEnvironment.getApplication()
        // The mode is keyed by op, this process's uid and the app's package, the same triple the
        // app's checks look up.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(op, Process.myUid(), app.packageName, mode)
    }

    /** Robolectric allows every app op until told otherwise: the test starts with them refused. */
    @Before
    fun refuseAccess() {
        // Storage, usage access and write settings start refused, so each card's granted state is
        // set only by what a test allows.
        for (op in listOf(OPSTR_MANAGE_EXTERNAL_STORAGE, OPSTR_GET_USAGE_STATS, OPSTR_WRITE_SETTINGS)) {
            setOp(op, AppOpsManager.MODE_IGNORED)
        }
    }

    /** Opens home and its drawer's "manage permissions" entry; returns the permissions screen's view. */
    private fun openPermissions(): View {
        startApp()
        home = Robolectric.buildActivity(MainScreenXActivity::class.java).setup().get()
        home.getBinding().headerBinding.managePermissionsButton.performClick()
        // Idling lets the fragment transaction commit before the container is searched.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = home.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as PermissionFragment
        return fragment.requireView()
    }

    private fun assertGranted(view: View, button: Int, check: Int, granted: Boolean) {
        // Button and check are opposites: a granted card hides its button (GONE) and shows its
        // check (VISIBLE), and a refused card does the reverse.
        assertEquals(if (granted) View.GONE else View.VISIBLE, view.findViewById<View>(button).visibility)
        assertEquals(if (granted) View.VISIBLE else View.GONE, view.findViewById<View>(check).visibility)
    }

    /** Taps a card's button and returns the settings screen it starts; grant() then answers it. */
    private fun tapAndReturn(view: View, button: Int, grant: () -> Unit): Intent {
        view.findViewById<View>(button).performClick()
        // The started intent is read before grant() runs, as a user would change the setting only
        // after the settings screen opened.
        val started = shadowOf(home).nextStartedActivityForResult
        grant()
        // The result goes back through the same intent, so home matches it to the request it made.
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, null)
        // Idling lets the result handler refresh the card before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle()
        return started.intent
    }

    @Test
    fun theDrawerEntryShowsEachCardAsItsPermissionIs() {
        // Overlay and usage access are granted, while file access and write settings stay refused.
        ShadowSettings.setCanDrawOverlays(true)
        setOp(OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_ALLOWED)
        val view = openPermissions()
        assertEquals(home.getString(R.string.manage_permissions), view.findViewById<TextView>(R.id.tvModuleName).text.toString())
        assertGranted(view, R.id.btnUsaageAccessPermWrapper, R.id.UsageAccessRadioButton, true)
        assertGranted(view, R.id.tvDisplayOverOtherAppsEnable, R.id.DisplayOverOtherAppsRadioButton, true)
        assertGranted(view, R.id.btnGoToFileAccessPermWrapper, R.id.storageRadioButton, false)
        assertGranted(view, R.id.btnModifySettingPermWrapper, R.id.ModifySettingRadioButton, false)
        // On the test's default SDK the file-access card uses the permission-request heading.
        assertEquals(home.getString(R.string.pc_permission_request), view.findViewById<TextView>(R.id.fileAccessCardHeading).text.toString())
        // Bluetooth connect is asked for on API 31 and 32 only.
        assertEquals(View.GONE, view.findViewById<View>(R.id.clBluetoothPermission).visibility)
    }

    @Test
    fun theBackArrowAndBackCloseTheScreen() {
        val view = openPermissions()
        view.findViewById<ImageView>(R.id.ivBack).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The back arrow removed the fragment, so the container is empty.
        assertNull(home.supportFragmentManager.findFragmentById(R.id.fragmentContainer))
        // The screen is opened again to check the system back path too.
        home.getBinding().headerBinding.managePermissionsButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        home.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(home.supportFragmentManager.findFragmentById(R.id.fragmentContainer))
        // Back closed the screen only: home's exit dialog did not open.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun fileAccessOpensItsSettingsAndShowsGrantedOnReturn() {
        val view = openPermissions()
        var granted: Boolean? = null
        // booleanCallback is a global hook; the file-access result reports through it, and it is
        // cleared at the end.
        booleanCallback = { granted = it }
        val intent = tapAndReturn(view, R.id.btnGoToFileAccessPermWrapper) {
            setOp(OPSTR_MANAGE_EXTERNAL_STORAGE, AppOpsManager.MODE_ALLOWED)
        }
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, intent.action)
        // The settings intent targets this app's own package.
        assertEquals("package:${home.packageName}", intent.dataString)
        assertGranted(view, R.id.btnGoToFileAccessPermWrapper, R.id.storageRadioButton, true)
        assertEquals(true, granted)
        booleanCallback = null
    }

    /** Below Android 11 file access is the storage permission: the test runs as API 29. */
    @Test
    fun belowAndroid11ARefusedStoragePermissionLeadsToTheAppSettingsNextTime() {
        val sdk = Build.VERSION.SDK_INT
        // The SDK level is read at run time, so setting this static field before opening the
        // screen switches it onto the runtime storage permission path.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 29)
        try {
            val view = openPermissions()
            // Below Android 11 the card is headed as the storage permission.
            assertEquals(home.getString(R.string.storagePermission), view.findViewById<TextView>(R.id.fileAccessCardHeading).text.toString())
            view.findViewById<View>(R.id.btnGoToFileAccessPermWrapper).performClick()
            val request = shadowOf(home).lastRequestedPermission
            // The request asks for read and write external storage together.
            assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions.toList())
            val denied = PackageManager.PERMISSION_DENIED
            // Both are refused; the shadow shows no rationale, which is what makes the app store
            // the do-not-ask flag.
            home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(denied, denied))
            shadowOf(Looper.getMainLooper()).idle()
            // No rationale to show: the system will not ask again, so the next tap goes by the settings.
            assertTrue(home.prefs!!.preferences.getBoolean("JUKNKDONOTASKPERMISSION", false))
            // With the flag stored, a tap opens a dialog instead of asking the system again.
            view.findViewById<View>(R.id.btnGoToFileAccessPermWrapper).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals(home.getString(R.string.pc_storage_permission_text), dialog.findViewById<TextView>(R.id.tv_desc).text.toString())
            // OK in the dialog starts the app details settings.
            dialog.findViewById<View>(R.id.btn_ok_pdf).performClick()
            val started = shadowOf(home).nextStartedActivityForResult
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.intent.action)
            // Granting before the result arrives lets the refresh see both permissions held.
            shadowOf(home.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, null)
            shadowOf(Looper.getMainLooper()).idle()
            assertGranted(view, R.id.btnGoToFileAccessPermWrapper, R.id.storageRadioButton, true)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }

    @Test
    fun usageAccessOpensItsSettingsAndShowsGrantedOnReturn() {
        val view = openPermissions()
        val intent = tapAndReturn(view, R.id.btnUsaageAccessPermWrapper) {
            setOp(OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_ALLOWED)
        }
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, intent.action)
        assertGranted(view, R.id.btnUsaageAccessPermWrapper, R.id.UsageAccessRadioButton, true)
    }

    @Test
    fun overlayOpensItsSettingsAndShowsGrantedOnReturn() {
        val view = openPermissions()
        // Overlay access is granted through the settings shadow rather than an app op.
        val intent = tapAndReturn(view, R.id.tvDisplayOverOtherAppsEnable) { ShadowSettings.setCanDrawOverlays(true) }
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, intent.action)
        // Like the file-access intent, this one names the app's own package.
        assertEquals("package:${home.packageName}", intent.dataString)
        assertGranted(view, R.id.tvDisplayOverOtherAppsEnable, R.id.DisplayOverOtherAppsRadioButton, true)
    }

    @Test
    fun modifySettingsOpensItsSettingsAndShowsGrantedOnReturn() {
        val view = openPermissions()
        val intent = tapAndReturn(view, R.id.btnModifySettingPermWrapper) {
            setOp(OPSTR_WRITE_SETTINGS, AppOpsManager.MODE_ALLOWED)
        }
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, intent.action)
        assertEquals("package:${home.packageName}", intent.dataString)
        assertGranted(view, R.id.btnModifySettingPermWrapper, R.id.ModifySettingRadioButton, true)
    }

    @Test
    fun grantingWriteSettingsBringsHomeBack() {
        val view = openPermissions()
        // The result is never delivered here: the test only records the settings screen and then
        // allows the op.
        view.findViewById<View>(R.id.btnModifySettingPermWrapper).performClick()
        // Taking the settings intent off the queue makes the next nextStartedActivity read
        // whatever follows it.
        shadowOf(home).nextStartedActivityForResult
        setOp(OPSTR_WRITE_SETTINGS, AppOpsManager.MODE_ALLOWED)
        // Allowing write settings alone is enough for home to be started again.
        assertEquals(MainScreenXActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun onXiaomiTheOverlayDialogShowsTheThreeChecksAndClosesOnceAllAreGranted() {
        val manufacturer = Build.MANUFACTURER
        // The vendor name is read at run time, so setting it before opening the screen makes the
        // overlay card also check the vendor app ops.
        ReflectionHelpers.setStaticField(Build::class.java, "MANUFACTURER", "Xiaomi")
        try {
            val appOps = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AppOpsManager::class.java))
            // The vendor's own app ops, background start and lock-screen display.
            appOps.setMode(10021, Process.myUid(), RuntimeEnvironment.getApplication().packageName, AppOpsManager.MODE_ALLOWED)
            // One vendor op is refused, so one of the dialog's checks stays unmarked.
            appOps.setMode(10020, Process.myUid(), RuntimeEnvironment.getApplication().packageName, AppOpsManager.MODE_IGNORED)
            // Overlay is granted, yet the card still reads refused, because the vendor op counts
            // too.
            ShadowSettings.setCanDrawOverlays(true)
            val view = openPermissions()
            assertGranted(view, R.id.tvDisplayOverOtherAppsEnable, R.id.DisplayOverOtherAppsRadioButton, false)
            view.findViewById<View>(R.id.tvDisplayOverOtherAppsEnable).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            // The checks follow each op: the allowed ops and the overlay show as marked, and the
            // refused one does not.
            assertTrue(dialog.findViewById<PermissionSmthXChckBox>(R.id.cbBackground).isChecked)
            assertFalse(dialog.findViewById<PermissionSmthXChckBox>(R.id.cbLockScreen).isChecked)
            assertTrue(dialog.findViewById<PermissionSmthXChckBox>(R.id.cbPopWindow).isChecked)
            dialog.findViewById<View>(R.id.btn_ok_pdf).performClick()
            val started = shadowOf(home).nextStartedActivityForResult
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.intent.action)
            // The remaining vendor op is allowed before the result arrives.
            appOps.setMode(10020, Process.myUid(), home.packageName, AppOpsManager.MODE_ALLOWED)
            shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, null)
            shadowOf(Looper.getMainLooper()).idle()
            // With all three granted, the result closes the dialog and marks the card.
            assertFalse(dialog.isShowing)
            assertGranted(view, R.id.tvDisplayOverOtherAppsEnable, R.id.DisplayOverOtherAppsRadioButton, true)
        } finally {
            ReflectionHelpers.setStaticField(Build::class.java, "MANUFACTURER", manufacturer)
        }
    }

    /** Bluetooth connect is asked for on API 31 and 32: the test runs as API 32. */
    @Test
    fun bluetoothIsAskedForUntilRefusedTwiceThenADialogLeadsToTheAppSettings() {
        val sdk = Build.VERSION.SDK_INT
        // At API 32 the Bluetooth card appears and its runtime request path is used.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 32)
        try {
            val view = openPermissions()
            assertEquals(View.VISIBLE, view.findViewById<View>(R.id.clBluetoothPermission).visibility)
            assertGranted(view, R.id.btnBluetoothPermWrapper, R.id.BluetoothPermissionButton, false)
            view.findViewById<View>(R.id.btnBluetoothPermWrapper).performClick()
            val request = shadowOf(home).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.BLUETOOTH_CONNECT), request.requestedPermissions.toList())
            // A single refusal shows a toast and raises the stored refusal count to 1.
            home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(home.getString(R.string.Permission_denied_to_read_blutooth), ShadowToast.getTextOfLatestToast())
            assertEquals(1, home.prefs!!.preferences.getInt("BLUTOOTHPERMISSION", 0))
            // After a second refusal the system no longer asks: a dialog sends the user to the app's settings.
            home.prefs!!.putInt("BLUTOOTHPERMISSION", 2)
            // With the count at 2, a tap opens a dialog instead of a runtime request.
            view.findViewById<View>(R.id.btnBluetoothPermWrapper).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals(home.getString(R.string.BluetoothPermission), dialog.findViewById<TextView>(R.id.tv_name).text.toString())
            dialog.findViewById<View>(R.id.btn_ok_pdf).performClick()
            // OK closes the dialog and starts the app details settings for this package.
            assertFalse(dialog.isShowing)
            val started = shadowOf(home).nextStartedActivityForResult
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.intent.action)
            assertEquals("package:${home.packageName}", started.intent.dataString)
            // Granting before the result lets the card switch to granted.
            shadowOf(home.application).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
            shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, null)
            shadowOf(Looper.getMainLooper()).idle()
            assertGranted(view, R.id.btnBluetoothPermWrapper, R.id.BluetoothPermissionButton, true)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }

    @Test
    fun theTutorialShowsItsTitleAndTextAndATapClosesIt() {
        startApp()
        // The extra keys are spelled exactly as the tutorial reads them.
        val intent = Intent(RuntimeEnvironment.getApplication(), PermisionTutorialXActivity::class.java)
            .putExtra("Titles", "Usage access")
            .putExtra("Bodyy", "Turn the switch on")
        val tutorial = Robolectric.buildActivity(PermisionTutorialXActivity::class.java, intent).setup().get()
        assertEquals("Usage access", tutorial.findViewById<TextView>(R.id.tutorialTitle).text.toString())
        assertEquals("Turn the switch on", tutorial.findViewById<TextView>(R.id.tutorialBody).text.toString())
        // A tap anywhere on the root finishes the tutorial.
        tutorial.findViewById<View>(R.id.tutorialRoot).performClick()
        assertTrue(tutorial.isFinishing)
    }
}
