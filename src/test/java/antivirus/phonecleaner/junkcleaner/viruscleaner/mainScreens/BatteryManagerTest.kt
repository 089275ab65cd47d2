/*
 * Tests the battery screen under Robolectric, reaching it the way a user does. Each test builds
 * the home screen, clicks its battery card and then launches the intent that the click recorded.
 * Before that launch, helpers set the state a test needs: app-op modes for writing settings, a
 * battery history stored in the app's preferences, and fake packages with usage stats. After the
 * launch, a battery-changed broadcast is sent and the main looper is drained. The tests check the
 * tabs, the usage list and what its rows open, how a new level rewrites the stored history and the
 * chart, the hourly alarm, the screen-timeout toggle, the done screen's buttons and the
 * notification route through the splash.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import android.app.AppOpsManager
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.TextView
import antivirus.phonecleaner.junkcleaner.viruscleaner.AppTest
import antivirus.phonecleaner.junkcleaner.viruscleaner.R
import antivirus.phonecleaner.junkcleaner.viruscleaner.broadcastXRecvr.BattryInformationXReceivr
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowUsageStatsManager
import prefs.AppPrefs
import java.time.Duration
import java.util.Calendar

class BatteryManagerTest : AppTest() {

    /**
     * ShadowSettings keeps the overlay flag in static state, so it is cleared after every test.
     * Otherwise a test that turned it on, directly or through writeSettings, would pass it on to
     * the next test.
     */
    @After
    fun noOverlayAccess() = ShadowSettings.setCanDrawOverlays(false)

    /** Opens home, taps the battery card and starts the screen that it asks for. */
    private fun openFromHome(): BatteryManagerXActivity {
        startApp()
        val home = Robolectric.buildActivity(MainScreenXActivity::class.java).setup().get()
        home.getBinding().cardFourth.performClick()
        // Under Robolectric the click does not start the screen; it only records the intent. So
        // the intent is read from the shadow and launched by hand, with whatever extras the home
        // screen put on it.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(BatteryManagerXActivity::class.java.name, intent.component?.className)
        val battery = Robolectric.buildActivity(BatteryManagerXActivity::class.java, intent).setup().get()
        // Idling the main looper runs the work the battery screen posted while it was being set
        // up, so callers see that work already done.
        shadowOf(Looper.getMainLooper()).idle()
        return battery
    }

    /** Grants or denies this app the modify-system-settings access; usage access is granted. */
    private fun writeSettings(mode: Int) {
        // Overlay access is switched on here together with the write-settings mode; the @After
        // hook switches it off again.
        ShadowSettings.setCanDrawOverlays(true)
        val app = startApp()
        // The mode is keyed by this process's uid and the app's own package name, which are what
        // the screen's permission check finds. The tests pass MODE_ALLOWED or MODE_ERRORED.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, mode)
    }

    /**
     * The level is sent on a scale of 100, so a level of 57 reads as 57 percent. The technology,
     * voltage and temperature extras fill in the rest of a normal battery intent. Idling
     * afterwards lets the receivers registered on the main thread run before any assertion.
     */
    private fun batteryChanged(level: Int) {
        RuntimeEnvironment.getApplication().sendBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("scale", 100)
                .putExtra("technology", "Li-ion").putExtra("voltage", 3900).putExtra("temperature", 300))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Starts the app with the battery history (hours and their levels) already stored. */
    private fun storeHistory(hours: ArrayList<Int>, levels: ArrayList<Int>) {
        val prefs = AppPrefs.getInstance(startApp())
        prefs.preferences.edit().putFloat("fb", 1f).apply()
        // "hourz" holds hours of the day and "bpb" holds the level at the same index, so the two
        // lists are passed with equal lengths. For example, hours [earlier, hour] go with levels
        // [80, 70].
        prefs.putIntList("hourz", hours)
        prefs.putIntList("bpb", levels)
    }

    /**
     * Adds a labelled package to the package manager and a usage-stats entry for it. The entry
     * uses interval type 4, which is UsageStatsManager.INTERVAL_BEST, and covers a window from 50
     * minutes ago to 1 minute ago with foregroundMinutes of foreground time.
     */
    private fun installApp(packageName: String, label: String, foregroundMinutes: Long) {
        val app = RuntimeEnvironment.getApplication()
        // The app's own package is already installed, so only its usage stats are added. The test
        // that lists apps uses this to check that the screen leaves itself out.
        if (packageName != app.packageName) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                this.packageName = packageName
                applicationInfo = ApplicationInfo().apply { this.packageName = packageName; nonLocalizedLabel = label }
            })
        }
        val now = System.currentTimeMillis()
        shadowOf(app.getSystemService(UsageStatsManager::class.java)).addUsageStats(4,
            ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(packageName)
                .setFirstTimeStamp(now - 50 * 60000).setLastTimeStamp(now - 60000)
                .setTotalTimeInForeground(foregroundMinutes * 60000).build())
    }

    @Test
    fun opensFromHomeOnThePowerSavingTab() {
        val battery = openFromHome()
        // Page 0 of the pager is the tab the screen opens on, and the result layout stays hidden
        // until gotItBtn is pressed.
        assertEquals(0, battery.binding.smartViewPager.currentItem)
        assertEquals(View.GONE, battery.binding.doneLayout.resultLayout.visibility)
    }

    @Test
    fun theUsageTabListsAppsHighestFirstWithoutThisAppAndARowOpensItsDetails() {
        // Overlay access is granted directly here; writeSettings is not called, so the
        // write-settings mode is left at its default.
        ShadowSettings.setCanDrawOverlays(true)
        installApp("com.example.maps", "Maps", 10)
        installApp("com.example.chat", "Chat", 20)
        installApp(RuntimeEnvironment.getApplication().packageName, "Self", 30)
        val battery = openFromHome()
        batteryChanged(57)
        val list = battery.batterySavingBinding!!.recyclerView
        // The list fills in on other threads. The loop polls for up to 10 seconds of wall-clock
        // time, draining the looper and sleeping 20 ms each round so that background work can post
        // its results.
        val deadline = System.currentTimeMillis() + 10000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Without a measure and a layout the RecyclerView creates no child views and childCount
        // stays 0. A 1000 by 1000 box leaves room for both rows.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_app_name).text.toString() }
        // The order follows foreground time: Chat has 20 minutes and Maps has 10. The app's own
        // package has 30 minutes and would lead the list, but it is left out.
        assertEquals(listOf("Chat", "Maps"), names)
        assertEquals(View.VISIBLE, battery.batterySavingBinding!!.usageListLayout.visibility)

        // A row opens the app's details page, and 200 ms later the hint over it.
        list.getChildAt(0).performClick()
        val details = shadowOf(battery).nextStartedActivity
        // The row opens the system details page for the tapped package, with a package: URI that
        // names com.example.chat.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.action)
        assertEquals("package:com.example.chat", details.dataString)
        // Advancing the looper clock by 200 ms runs the delayed launch of the hint screen, which
        // carries the row's label as "Titles".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val hint = shadowOf(battery).nextStartedActivity
        assertEquals(PermisionTutorialXActivity::class.java.name, hint.component?.className)
        assertEquals("Chat", hint.getStringExtra("Titles"))
    }

    @Test
    fun aBatteryChangeUpdatesTheLevelTextsAndTheChartsCurrentHour() {
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // This is the hour before the current one, wrapped around midnight: hour 0 gives (0 + 23)
        // % 24 = 23, and hour 14 gives 13.
        val earlier = (hour + 23) % 24
        // The stored levels are 80 for the earlier hour and 70 for the current hour. A change to
        // 57 must replace only the current hour's 70, giving [80, 57] with the hours unchanged.
        storeHistory(arrayListOf(earlier, hour), arrayListOf(80, 70))
        val battery = openFromHome()
        batteryChanged(57)
        assertEquals("57", battery.powerSavingBinding!!.summaryText.text.toString())
        assertEquals("57", battery.batterySavingBinding!!.maxText.text.toString())
        val prefs = AppPrefs.getInstance(battery)
        assertEquals(arrayListOf(earlier, hour), prefs.getIntList("hourz"))
        assertEquals(arrayListOf(80, 57), prefs.getIntList("bpb"))
        // The chart's bars come from its first data set. Only membership is checked, so the order
        // of the bars is not pinned down.
        val bars = battery.batterySavingBinding!!.barChart.data.dataSets[0].entries.map { it.y }
        assertTrue(bars.contains(57f) && bars.contains(80f))
    }

    @Test
    fun aStoredSampleOfTheNextHourDropsTheSamplesBeforeItWithTheirLevels() {
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // With hour 5, older is 17, and the stored history is hours [17, 6, 5] with levels [90,
        // 85, 70]. After the change the history must be [6, 5] with [85, 57]: everything before
        // the hour + 1 entry is dropped together with its level.
        val older = (hour + 12) % 24
        storeHistory(arrayListOf(older, hour + 1, hour), arrayListOf(90, 85, 70))
        val battery = openFromHome()
        batteryChanged(57)
        val prefs = AppPrefs.getInstance(battery)
        assertEquals(arrayListOf(hour + 1, hour), prefs.getIntList("hourz"))
        assertEquals(arrayListOf(85, 57), prefs.getIntList("bpb"))
    }

    @Test
    fun theFirstRunSchedulesTheHourlySample() {
        val battery = openFromHome()
        batteryChanged(57)
        // The first battery change must leave a repeating alarm with an interval of one hour,
        // whose PendingIntent targets BattryInformationXReceivr.
        val alarm = shadowOf(battery.getSystemService(android.app.AlarmManager::class.java)).nextScheduledAlarm!!
        assertEquals(android.app.AlarmManager.INTERVAL_HOUR, alarm.interval)
        assertEquals(BattryInformationXReceivr::class.java.name,
            shadowOf(alarm.operation!!).savedIntent.component?.className)
    }

    @Test
    fun theTimeoutToggleWithoutWritePermissionOpensTheWriteSettingsScreen() {
        // MODE_ERRORED denies the write-settings app-op, so the toggle cannot write the setting
        // directly.
        writeSettings(AppOpsManager.MODE_ERRORED)
        val battery = openFromHome()
        battery.powerSavingBinding!!.screenTimeoutRow.root.performClick()
        // The toggle first shows a dialog, and its btn_ok_pdf button is what leads to the system's
        // write-settings page for this package.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok_pdf).performClick()
        val intent = shadowOf(battery).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, intent.action)
        assertEquals("package:" + battery.packageName, intent.dataString)
        // 200 ms later the guide shows over the settings screen (androidx.activity.j_2 case 8).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // The guide is started for a result with request code 1001, and its title is the
        // pc_modifySystemSettings string.
        val guide = shadowOf(battery).nextStartedActivityForResult
        assertEquals(PermisionTutorialXActivity::class.java.name, guide.intent.component?.className)
        assertEquals(1001, guide.requestCode)
        assertEquals(battery.getString(R.string.pc_modifySystemSettings), guide.intent.getStringExtra("Titles"))
    }

    @Test
    fun theTimeoutToggleWithWritePermissionWritesTheSetting() {
        writeSettings(AppOpsManager.MODE_ALLOWED)
        val battery = openFromHome()
        battery.powerSavingBinding!!.screenTimeoutRow.root.performClick()
        // With access allowed, the toggle writes a SCREEN_OFF_TIMEOUT of 30000 ms, which is 30
        // seconds, and turns its switch on.
        assertEquals(30000, Settings.System.getInt(battery.contentResolver, Settings.System.SCREEN_OFF_TIMEOUT))
        assertTrue(battery.powerSavingBinding!!.screenTimeoutRow.switchToggle.isChecked)
    }

    @Test
    fun theDoneScreensButtonsOpenTheirScreens() {
        val battery = openFromHome()
        battery.binding.gotItBtn.performClick()
        val done = battery.binding.doneLayout
        assertEquals(View.VISIBLE, done.resultLayout.visibility)
        // mapOf keeps insertion order, so the buttons are clicked in this order. Each
        // nextStartedActivity call removes the intent it returns, so every check sees only the
        // launch made by the click just before it.
        val expected = mapOf(
            done.junkScanButton to JnkScannerXActivity::class.java,
            done.junkCleanButton to JnkScannerXActivity::class.java,
            done.virusScanButton to SecurtyScannerXActivity::class.java,
            done.appManagerButton to ApplicationManagrXActivity::class.java,
            done.batteryButton to BatteryManagerXActivity::class.java,
            done.duplicateFilesButton to DuplicattFilesXActivity::class.java,
            done.whatsAppEmptyLayout to WhatsApplicationCleanXActivity::class.java)
        for ((button, screen) in expected) {
            button.performClick()
            assertEquals(screen.name, shadowOf(battery).nextStartedActivity.component?.className)
        }
        // After the clicks the battery screen must be finishing.
        assertTrue(battery.isFinishing)
    }

    @Test
    fun theNotificationsBatteryButtonOpensTheScreenThroughTheSplash() {
        // TERMS_KEY is stored as true before the splash is built, which is the state this route is
        // tested in.
        AppPrefs.getInstance(startApp()).putBoolean(SplashScrenXActivity.TERMS_KEY, true)
        val splash = Robolectric.buildActivity(SplashScrenXActivity::class.java,
            Intent("batteryIntent").putExtra("isnoti", true)).setup().get()
        // Twelve seconds of looper time let the splash run through its timed steps. The
        // "batteryIntent" action with isnoti set to true is what sends it on to the battery
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))
        assertEquals(BatteryManagerXActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }
}
