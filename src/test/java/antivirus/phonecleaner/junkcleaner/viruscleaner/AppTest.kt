package antivirus.phonecleaner.junkcleaner.viruscleaner

import antivirus.phonecleaner.junkcleaner.viruscleaner.duplicatTwinX.ApplicationXDatabase
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.MainApplicationX
import app.ads.AdManager
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowSystemClock
import prefs.AppPrefs
import java.time.Duration

/**
 * Base of the tests that start the application. Robolectric has no external storage volume until
 * one is added, and the application asks for all-files access in onCreate, so the volume is added
 * before the application is created (lazily, on first use).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
abstract class AppTest {
    @Before
    fun addExternalStorage() {
        ShadowEnvironment.addExternalDir("sdcard")
        // The app's singletons outlive a test; each test starts a new application.
        ApplicationXDatabase.INSTANCE = null
        AppPrefs.instance = null
        AdManager.INSTANCE.appOpenAds.clear()
        AdManager.INSTANCE.interstitialAds.clear()
        // A tap counts only a second after the last one (app.common.isClickAllowed); the clock
        // starts anew for each test, the last tap's time does not.
        Class.forName("app.common.CommonUtilsKt").getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
    }

    /** Creates the application and waits for the media scan that its onCreate starts. */
    fun startApp(): MainApplicationX {
        val app = RuntimeEnvironment.getApplication() as MainApplicationX
        val deadline = System.currentTimeMillis() + 10000
        while (app.scanSkipped && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        return app
    }
}
