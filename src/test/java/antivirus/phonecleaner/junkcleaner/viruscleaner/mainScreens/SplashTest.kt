/*
 * Follows the splash screen to its next screen. The paths covered are accepting the terms, a
 * splash ad shown as a dialog and then closed, no ad while offline, a twelve-second fallback when
 * no ad arrives, and restoring purchases at launch. A test sets a validated Wi-Fi network when an
 * ad should load, and otherwise keeps the default shadow network. A first start goes on to the
 * language screen; a later start with the terms stored goes home. BillingManager's fake ownership
 * is static, so it is cleared after every test.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import antivirus.phonecleaner.junkcleaner.viruscleaner.AppTest
import antivirus.phonecleaner.junkcleaner.viruscleaner.R
import app.ads.AdManager
import app.billing.BillingManager
import com.hm.shared.isPremiumUser
import com.hm.shared.setPremiumUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

class SplashTest : AppTest() {

    @After
    fun ownNothing() = BillingManager.clearForTest()

    /**
     * Marks the active network as validated Wi-Fi with internet, which the tests use whenever the
     * splash ad should load.
     */
    private fun online(app: Context) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private fun launch() = Robolectric.buildActivity(SplashScrenXActivity::class.java).setup().get()

    private fun acceptTerms(splash: SplashScrenXActivity) {
        splash.findViewById<View>(R.id.btnAccept).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun opened(splash: SplashScrenXActivity, screen: Class<*>): Boolean {
        // nextStartedActivity removes the intent from the shadow's queue, so each call consumes
        // it; with nothing started yet, opened returns false.
        val next = shadowOf(splash).nextStartedActivity ?: return false
        return next.component?.className == screen.name && splash.isFinishing
    }

    /** The first start goes on from the splash to the language screen. */
    private fun openedLanguage(splash: SplashScrenXActivity) = opened(splash, LanguageActivity::class.java)

    private fun findButton(view: View, text: String): Button? = when {
        view is Button && view.text == text -> view
        // Searches the children depth-first and returns the first button with that exact text, or
        // null.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findButton(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun reachesTheLanguageScreenAfterTheSplashAdIsShownAndClosed() {
        online(startApp())
        val splash = launch()
        acceptTerms(splash)

        val ad = ShadowDialog.getLatestDialog()
        assertNotNull("the splash ad shows", ad)
        assertFalse(openedLanguage(splash))
        // The ad is a dialog with a Close button; clicking it and idling lets the splash move on.
        findButton(ad.window!!.decorView, "Close")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(openedLanguage(splash))
    }

    @Test
    fun reachesTheLanguageScreenWhenTheAdIsRefusedOffline() {
        startApp()
        val splash = launch()
        acceptTerms(splash)

        assertTrue(openedLanguage(splash))
    }

    @Test
    fun reachesTheLanguageScreenWhenNoAdComesWithinTwelveSeconds() {
        online(startApp())
        // AdManager.inProgress is static state, so it is set false before the splash is built. No
        // ad then arrives, and only the timeout moves the splash on.
        AdManager.inProgress = false
        val splash = launch()
        acceptTerms(splash)
        assertFalse(openedLanguage(splash))

        // Moves the looper's clock forward twelve seconds, which runs the delayed fallback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))

        assertTrue(openedLanguage(splash))
    }

    @Test
    fun acceptedTermsAreStoredAndNotAskedAgain() {
        startApp()
        val first = launch()
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.termsLayout).visibility)
        acceptTerms(first)
        // Stored under TERMS_KEY in the app preferences; the second launch reads it and hides the
        // terms.
        assertTrue(first.prefs!!.preferences.getBoolean(SplashScrenXActivity.TERMS_KEY, false))
        assertTrue(openedLanguage(first))

        val second = launch()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.GONE, second.findViewById<View>(R.id.termsLayout).visibility)
        assertTrue(opened(second, MainScreenXActivity::class.java))
    }

    @Test
    fun restoringFindsNoPurchaseAndLeavesTheUserUnpaid() {
        val app = startApp()
        // Set true before launch. The restore finds no owned product and turns the flag off.
        app.setPremiumUser(true)
        launch()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(app.isPremiumUser())
    }

    @Test
    fun aRestoredLifetimePurchaseMakesTheUserPremiumWithoutAnAd() {
        online(startApp())
        BillingManager.ownForTest("lifetime")
        val splash = launch()
        acceptTerms(splash)

        assertTrue(splash.isPremiumUser())
        assertTrue(openedLanguage(splash))
        // A premium user gets no ad, so no dialog is shown at all.
        assertEquals(null, ShadowDialog.getLatestDialog())
    }
}
