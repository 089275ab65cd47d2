package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import android.content.Intent
import android.os.Looper
import android.view.View
import antivirus.phonecleaner.junkcleaner.viruscleaner.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class BatteryManagerTest : AppTest() {

    /** Opens home, taps the battery card and starts the screen that it asks for. */
    private fun openFromHome(): BatteryManagerXActivity {
        startApp()
        val home = Robolectric.buildActivity(MainScreenXActivity::class.java).setup().get()
        home.getBinding().cardFourth.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(BatteryManagerXActivity::class.java.name, intent.component?.className)
        val battery = Robolectric.buildActivity(BatteryManagerXActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return battery
    }

    @Test
    fun opensFromHomeOnThePowerSavingTab() {
        val battery = openFromHome()
        assertEquals(0, battery.binding.smartViewPager.currentItem)
        assertEquals(View.GONE, battery.binding.doneLayout.resultLayout.visibility)
    }
}
