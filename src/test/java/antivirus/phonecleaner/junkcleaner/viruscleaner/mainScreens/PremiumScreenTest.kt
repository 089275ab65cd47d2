/*
 * Drives the premium screen the way a user reaches it, by tapping the home toolbar icon, then
 * checks plan selection, continuing offline and online, restoring an owned subscription, and the
 * delayed close button. Billing is faked through BillingManager's test hooks. The state those
 * hooks set is static, so the @After hook clears it after every test, and a product owned in one
 * test does not carry into the next. Network state is set on the shadow ConnectivityManager before
 * continue is tapped, because the screen's answer depends on it.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import antivirus.phonecleaner.junkcleaner.viruscleaner.AppTest
import antivirus.phonecleaner.junkcleaner.viruscleaner.R
import app.billing.BillingManager
import com.hm.shared.isPremiumUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

class PremiumScreenTest : AppTest() {

    /**
     * Runs after every test, failed ones included, so an ownForTest product never leaks into later
     * tests.
     */
    @After
    fun ownNothing() = BillingManager.clearForTest()

    /**
     * Replaces the active network's capabilities. Online adds Wi-Fi transport and the internet
     * capability; offline leaves an empty set, which the screen treats as not connected.
     */
    private fun network(app: Context, online: Boolean) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) {
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** Opens home, taps the toolbar's premium icon and starts the screen that it asks for. */
    private fun openFromHome(): IAPActivity {
        startApp()
        val home = Robolectric.buildActivity(MainScreenXActivity::class.java).setup().get()
        home.getBinding().toolbarBinding.icon3.performClick()
        // nextStartedActivity takes the intent the click queued, and the screen is built from that
        // same intent so anything home put in it reaches the screen.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(IAPActivity::class.java.name, intent.component?.className)
        val premium = Robolectric.buildActivity(IAPActivity::class.java, intent).setup().get()
        // Runs the work the screen posted while it was being set up, so the asserts see the
        // settled state.
        shadowOf(Looper.getMainLooper()).idle()
        return premium
    }

    @Test
    fun opensFromHomeWithYearlyChosen() {
        val premium = openFromHome()
        assertEquals("YEARLY", premium.selectedPlan)
        assertTrue(premium.binding.radioYearly.isChecked)
        assertFalse(premium.binding.radioMonthly.isChecked)
    }

    @Test
    fun tappingMonthlySwitchesTheSelectionAndThePriceTexts() {
        val premium = openFromHome()
        premium.binding.cvMonthlyPackage.performClick()
        assertEquals("MONTHLY", premium.selectedPlan)
        assertTrue(premium.binding.radioMonthly.isChecked)
        assertFalse(premium.binding.radioYearly.isChecked)
        // The expected texts are the resources formatted with an empty argument, which is what the
        // screen shows here once monthly is picked.
        assertEquals(premium.getString(R.string.monthly_price_without_trial, ""), premium.binding.tvPrice.text.toString())
        assertEquals(premium.getString(R.string.monthly_sub_without_trial, ""), premium.binding.tvSubscriptionDetail.text.toString())
    }

    @Test
    fun continueOfflineShowsNotConnected() {
        val premium = openFromHome()
        network(premium.application, online = false)
        premium.binding.cvContinue.performClick()
        assertEquals(premium.getString(R.string.internet_not_connected), ShadowToast.getTextOfLatestToast())
        assertFalse(premium.isPremiumUser())
    }

    @Test
    fun continueOnlineFailsAndTheUserStaysUnpaid() {
        val premium = openFromHome()
        network(premium.application, online = true)
        // Kept for an identity check: the error path swaps billingManager for a new instance, and
        // the reference comparison below is how that setup is seen.
        val before = premium.billingManager
        premium.binding.cvContinue.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(premium.getString(R.string.google_service_not_ready), ShadowToast.getTextOfLatestToast())
        // The error action sets the billing up again.
        assertTrue(before !== premium.billingManager)
        assertFalse(premium.isPremiumUser())
        assertFalse(premium.isFinishing)
    }

    @Test
    fun anOwnedSubscriptionIsRestoredGrantsPremiumAndCloses() {
        // Called before the screen opens, so the restore that runs during its setup finds the
        // yearly product owned and closes the screen at once.
        BillingManager.ownForTest("yearly")
        val premium = openFromHome()
        assertTrue(premium.isPremiumUser())
        assertTrue(premium.isFinishing)
    }

    @Test
    fun theCloseButtonShowsAfterThreeSecondsAndCloses() {
        val premium = openFromHome()
        assertEquals(View.INVISIBLE, premium.binding.closeView.visibility)
        // idleFor moves the paused main looper's clock forward by three seconds, which runs the
        // delayed post that reveals the close view.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        assertEquals(View.VISIBLE, premium.binding.closeView.visibility)
        premium.binding.ivCross.performClick()
        assertTrue(premium.isFinishing)
    }
}
