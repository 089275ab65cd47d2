/*
 * Checks that home survives a failed in-app update check. It opens MainScreenXActivity after the
 * app starts, then runs the main looper in 20 ms steps for up to 10 seconds until the failure is
 * logged. The screen must then still be resumed, not finishing, with its drawer root shown.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner

import android.os.Looper
import androidx.lifecycle.Lifecycle
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.MainScreenXActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

class AppUpdateCheckTest : AppTest() {
    /**
     * Looks at every recorded line under the tag, so once the failure line exists this stays true.
     */
    private fun updateCheckFailed() =
        ShadowLog.getLogsForTag("AppLog").any { it.msg.startsWith("Update check failed") }

    // Robolectric has no Play Store: the real update library answers the home screen's check
    // with a failure, and home carries on.
    @Test
    fun homeKeepsWorkingWhenTheUpdateCheckFails() {
        startApp()
        val activity = Robolectric.buildActivity(MainScreenXActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 10000
        while (!updateCheckFailed() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Runs what is still queued on the main looper after the loop, so the asserts see the
        // settled screen.
        shadowOf(Looper.getMainLooper()).idle()

        // False here means the 10-second deadline passed with no such line.
        assertTrue(updateCheckFailed())
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        assertFalse(activity.isFinishing)
        assertTrue(activity.getBinding().drawerRoot.isShown)
    }
}
