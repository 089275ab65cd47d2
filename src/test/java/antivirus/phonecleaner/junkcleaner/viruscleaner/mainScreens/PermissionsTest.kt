package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import android.app.Activity
import android.app.AppOpsManager
import android.app.AppOpsManager.OPSTR_GET_USAGE_STATS
import android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE
import android.app.AppOpsManager.OPSTR_WRITE_SETTINGS
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import antivirus.phonecleaner.junkcleaner.viruscleaner.AppTest
import antivirus.phonecleaner.junkcleaner.viruscleaner.R
import app.battery.PermissionFragment
import app.common.booleanCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

class PermissionsTest : AppTest() {
    private lateinit var home: MainScreenXActivity

    private fun setOp(op: String, mode: Int) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(op, Process.myUid(), app.packageName, mode)
    }

    /** Robolectric allows every app op until told otherwise: the test starts with them refused. */
    @Before
    fun refuseAccess() {
        for (op in listOf(OPSTR_MANAGE_EXTERNAL_STORAGE, OPSTR_GET_USAGE_STATS, OPSTR_WRITE_SETTINGS)) {
            setOp(op, AppOpsManager.MODE_IGNORED)
        }
    }

    /** Opens home and its drawer's "manage permissions" entry; returns the permissions screen's view. */
    private fun openPermissions(): View {
        startApp()
        home = Robolectric.buildActivity(MainScreenXActivity::class.java).setup().get()
        home.getBinding().headerBinding.managePermissionsButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = home.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as PermissionFragment
        return fragment.requireView()
    }

    private fun assertGranted(view: View, button: Int, check: Int, granted: Boolean) {
        assertEquals(if (granted) View.GONE else View.VISIBLE, view.findViewById<View>(button).visibility)
        assertEquals(if (granted) View.VISIBLE else View.GONE, view.findViewById<View>(check).visibility)
    }

    /** Taps a card's button and returns the settings screen it starts; grant() then answers it. */
    private fun tapAndReturn(view: View, button: Int, grant: () -> Unit): Intent {
        view.findViewById<View>(button).performClick()
        val started = shadowOf(home).nextStartedActivityForResult
        grant()
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        return started.intent
    }

    @Test
    fun theDrawerEntryShowsEachCardAsItsPermissionIs() {
        ShadowSettings.setCanDrawOverlays(true)
        setOp(OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_ALLOWED)
        val view = openPermissions()
        assertEquals(home.getString(R.string.manage_permissions), view.findViewById<TextView>(R.id.tvModuleName).text.toString())
        assertGranted(view, R.id.btnUsaageAccessPermWrapper, R.id.UsageAccessRadioButton, true)
        assertGranted(view, R.id.tvDisplayOverOtherAppsEnable, R.id.DisplayOverOtherAppsRadioButton, true)
        assertGranted(view, R.id.btnGoToFileAccessPermWrapper, R.id.storageRadioButton, false)
        assertGranted(view, R.id.btnModifySettingPermWrapper, R.id.ModifySettingRadioButton, false)
        assertEquals(home.getString(R.string.pc_permission_request), view.findViewById<TextView>(R.id.fileAccessCardHeading).text.toString())
        // Bluetooth connect is asked for on API 31 and 32 only.
        assertEquals(View.GONE, view.findViewById<View>(R.id.clBluetoothPermission).visibility)
    }

    @Test
    fun theBackArrowClosesTheScreen() {
        val view = openPermissions()
        view.findViewById<ImageView>(R.id.ivBack).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(home.supportFragmentManager.findFragmentById(R.id.fragmentContainer))
    }

    @Test
    fun fileAccessOpensItsSettingsAndShowsGrantedOnReturn() {
        val view = openPermissions()
        var granted: Boolean? = null
        booleanCallback = { granted = it }
        val intent = tapAndReturn(view, R.id.btnGoToFileAccessPermWrapper) {
            setOp(OPSTR_MANAGE_EXTERNAL_STORAGE, AppOpsManager.MODE_ALLOWED)
        }
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, intent.action)
        assertEquals("package:${home.packageName}", intent.dataString)
        assertGranted(view, R.id.btnGoToFileAccessPermWrapper, R.id.storageRadioButton, true)
        assertEquals(true, granted)
        booleanCallback = null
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
        val intent = tapAndReturn(view, R.id.tvDisplayOverOtherAppsEnable) { ShadowSettings.setCanDrawOverlays(true) }
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, intent.action)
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
        view.findViewById<View>(R.id.btnModifySettingPermWrapper).performClick()
        shadowOf(home).nextStartedActivityForResult
        setOp(OPSTR_WRITE_SETTINGS, AppOpsManager.MODE_ALLOWED)
        assertEquals(MainScreenXActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
