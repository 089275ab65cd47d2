/*
 * Checks that the battery receiver, on each broadcast, adds one to "totalllpump" and appends the
 * current hour to "hourz" and the battery capacity to "bpb", but appends only once in a given
 * hour. The alarm helper sends the broadcast and then polls that counter, since the stored count
 * is the test's only sign that the receiver has finished.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.broadcastXRecvr

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import antivirus.phonecleaner.junkcleaner.viruscleaner.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import prefs.AppPrefs
import java.util.Calendar

class BatteryHistoryReceiverTest : AppTest() {

    /** Sends the hourly alarm's broadcast and waits for the sample to be stored. */
    private fun alarm(prefs: AppPrefs, count: Int) {
        val app = startApp()
        app.sendBroadcast(Intent(app, BattryInformationXReceivr::class.java))
        val deadline = System.currentTimeMillis() + 10000
        // Runs the main looper between checks so work the receiver posts there can run; after 10
        // seconds it gives up and the assertions report the failure.
        while (prefs.preferences.getInt("totalllpump", 0) < count && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        Thread.sleep(100)
    }

    @Test
    fun theHourlyAlarmStoresTheHourAndLevelOnceAnHour() {
        val app = startApp()
        shadowOf(app.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 57)
        val prefs = AppPrefs.getInstance(app)
        // 99 lies outside HOUR_OF_DAY's 0–23 range, so it can never match the current hour; with
        // capacity 57, one alarm turns [99] into [99, hour] and [80] into [80, 57].
        prefs.putIntList("hourz", arrayListOf(99))
        prefs.putIntList("bpb", arrayListOf(80))
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

        alarm(prefs, 1)
        assertEquals(arrayListOf(99, hour), prefs.getIntList("hourz"))
        assertEquals(arrayListOf(80, 57), prefs.getIntList("bpb"))

        // A second alarm in the same hour only counts.
        alarm(prefs, 2)
        assertEquals(2, prefs.preferences.getInt("totalllpump", 0))
        assertEquals(arrayListOf(80, 57), prefs.getIntList("bpb"))
    }
}
