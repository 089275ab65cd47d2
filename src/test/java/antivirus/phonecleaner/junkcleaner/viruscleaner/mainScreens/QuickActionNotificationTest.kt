/*
 * Checks the ongoing quick-action notification from end to end. Opening home posts it, and its
 * remote views are inflated into a real view tree so their buttons can be clicked. Each click's
 * started intent is captured and then fed to the splash to see which screen the splash forwards
 * to. The helpers are meant to run in that order: openHome, tap, throughSplash. The splash routes
 * an action only when the intent also carries the isnoti extra; without it, the splash opens home.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import antivirus.phonecleaner.junkcleaner.viruscleaner.AppTest
import antivirus.phonecleaner.junkcleaner.viruscleaner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The home screen posts the ongoing quick-action notification; its buttons start the splash with
 * an action, and the splash goes on to the screen the action names.
 */
class QuickActionNotificationTest : AppTest() {

    /**
     * Looked up fresh from the current test's application on each access, so no manager is held
     * across tests.
     */
    private val notifications get() =
        RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)

    /** Opens home with the terms accepted (a later start) and returns the notification's views. */
    private fun openHome(): View {
        startApp()
        val home = Robolectric.buildActivity(MainScreenXActivity::class.java).setup().get()
        // Stores the terms as accepted so that a splash built later skips its terms step and
        // routes on at once.
        home.prefs!!.putBoolean(SplashScrenXActivity.TERMS_KEY, true)
        val notification = shadowOf(notifications).getNotification(9009)
        // RemoteViews.apply inflates the notification's layout into a real view with home as
        // context, so its buttons can be clicked directly.
        return notification.contentView.apply(home, FrameLayout(home))
    }

    /** Taps a button of the notification and returns the activity intent it starts. */
    private fun tap(views: View, id: Int): Intent {
        // Idling lets the click's posted work run before the started intent is read. The
        // application shadow records it, since the start is not tied to an activity.
        views.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    /** Starts the splash as the notification starts it and returns the screen that it opens. */
    private fun throughSplash(intent: Intent): Intent {
        val splash = Robolectric.buildActivity(SplashScrenXActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The splash has to finish as it forwards, so going back never lands on it again.
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun homeShowsTheOngoingNotificationWithItsFourActions() {
        val views = openHome()
        val notification = shadowOf(notifications).getNotification(9009)
        // FLAG_ONGOING_EVENT marks a notification the user cannot swipe away.
        assertTrue(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)

        // Each tap becomes a triple of target class, action and the isnoti extra as text, so one
        // list equality checks all four buttons in order.
        val actions = listOf(R.id.llJunkClean, R.id.llBoost, R.id.llBattery, R.id.llSecurity).map { id ->
            tap(views, id).let { listOf(it.component!!.className, it.action, it.getBooleanExtra("isnoti", false).toString()) }
        }
        val splash = SplashScrenXActivity::class.java.name
        assertEquals(listOf(
            listOf(splash, "junkIntent", "true"), listOf(splash, "appIntent", "true"),
            listOf(splash, "batteryIntent", "true"), listOf(splash, "secIntent", "true")), actions)
    }

    @Test
    fun eachActionGoesThroughTheSplashToItsScreen() {
        val views = openHome()
        val screens = mapOf(
            R.id.llJunkClean to JnkScannerXActivity::class.java,
            R.id.llBoost to ApplicationManagrXActivity::class.java,
            R.id.llSecurity to SecurtyScannerXActivity::class.java)

        for ((button, screen) in screens) {
            val started = tap(views, button)
            val next = throughSplash(started)
            assertEquals(screen.name, next.component!!.className)
            assertEquals(started.action, next.action)
            @Suppress("UNCHECKED_CAST")
            val shown = Robolectric.buildActivity(screen as Class<Activity>, next).setup().get()
            assertFalse(shown.isFinishing)
        }
    }

    @Test
    fun theSecurityActionScansAtOnce() {
        val views = openHome()
        val next = throughSplash(tap(views, R.id.llSecurity))

        val scanner = Robolectric.buildActivity(SecurtyScannerXActivity::class.java, next).setup().get()
        // The scan works off the main thread, so the loop alternates idling the looper with real
        // sleeps until scanRunning clears or ten seconds pass.
        val deadline = System.currentTimeMillis() + 10000
        while (scanner.scanRunning && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // No threat-list property is set in this test, so the scan reports no threats.
        assertEquals("No threats found", scanner.getBinding().summaryText.text.toString())
    }

    @Test
    fun anActionWithoutTheNotificationExtraOpensHome() {
        openHome()
        // Same action as the junk button but without isnoti, so the splash ignores the action and
        // goes home.
        val intent = Intent(RuntimeEnvironment.getApplication(), SplashScrenXActivity::class.java).setAction("junkIntent")

        assertEquals(MainScreenXActivity::class.java.name, throughSplash(intent).component!!.className)
    }

    @Test
    fun theRemoveButtonClearsTheNotification() {
        val views = openHome()
        assertEquals(1, notifications.activeNotifications.size)

        // llremove cancels the notification, so the active count drops from one to zero.
        views.findViewById<View>(R.id.llremove).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, notifications.activeNotifications.size)
    }
}
