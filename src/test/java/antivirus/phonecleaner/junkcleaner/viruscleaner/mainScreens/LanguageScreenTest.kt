/*
 * Robolectric tests of the language screen: how it is reached from the splash and from the home
 * drawer, which row shows as marked, what Done stores and starts next, and how the application
 * reacts to configuration changes. The open helper builds the activity through its whole start-up.
 * The row helper idles the main looper before it looks up a row's view holder. The marked helper
 * polls the first five rows until they match the expected marks or five seconds pass. The default
 * Locale is captured when the test instance is built and put back after each test, because some
 * tests change it.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import antivirus.phonecleaner.junkcleaner.viruscleaner.AppTest
import antivirus.phonecleaner.junkcleaner.viruscleaner.R
import app.screens.LanguageAdapter
import globals.AppGlobals
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Locale

class LanguageScreenTest : AppTest() {
    /**
     * JUnit builds a fresh instance for each test, so this holds the default locale as it was
     * before that test ran.
     */
    private val locale: Locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    /**
     * setup() drives the activity through create, start and resume, so its views and list are
     * attached before the test reads them.
     */
    private fun open(intent: Intent) = Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().get()

    private fun row(screen: LanguageActivity, position: Int): LanguageAdapter.LanguageViewHolder {
        // The list lays out its rows on the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val list = screen.findViewById<RecyclerView>(R.id.languageList)
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, and the cast
        // then throws, so callers ask only for rows in the first five.
        return list.findViewHolderForAdapterPosition(position) as LanguageAdapter.LanguageViewHolder
    }

    /**
     * The marked rows among the first five (those on screen), once the list has taken in its last
     * change (diffed off the main thread).
     */
    private fun marked(screen: LanguageActivity, expected: List<Int>): List<Int> {
        // Returns whatever was last seen even when it never matches, so the caller's assertEquals
        // reports the actual marks; for example a first read of [] becomes [3] once the diff
        // lands.
        var rows = emptyList<Int>()
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) {
            rows = (0 until 5).filter { row(screen, it).binding.radioButton.isChecked }
            if (rows == expected) break
            // The pause lets the background diff finish, and the next row() call idles the looper
            // so its result reaches the list.
            Thread.sleep(20)
        }
        return rows
    }

    @Test
    fun theFirstStartOpensTheLanguageScreenAfterTheSplashWithNoRowMarked() {
        startApp()
        val splash = Robolectric.buildActivity(SplashScrenXActivity::class.java).setup().get()
        // Accepting on the splash is what starts the next screen; idling runs the queued work
        // before the started intent is read.
        splash.findViewById<View>(R.id.btnAccept).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, next.component?.className)

        // The intent the splash started is replayed into a real activity, so the screen sees the
        // same extras the splash sent.
        val screen = open(next)
        assertTrue(screen.fromSplash)
        assertEquals(null, screen.selectedLanguage)
        assertEquals(LanguageActivity.LANGUAGES.size, screen.adapter.itemCount)
        assertEquals(emptyList<Int>(), marked(screen, emptyList()))
    }

    @Test
    fun theDrawerEntryOpensTheScreenWithTheStoredLanguageMarked() {
        startApp()
        // The stored id 3 matches the French row at adapter position 3, which the test then
        // expects marked.
        AppGlobals.localeManager!!.preferences.edit().putString("language_key", "fr").putInt("language_id", 3).apply()
        val home = Robolectric.buildActivity(MainScreenXActivity::class.java).setup().get()
        home.getBinding().headerBinding.languageButton.performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, next.component?.className)

        val screen = open(next)
        assertFalse(screen.fromSplash)
        assertEquals("fr", screen.selectedLanguage!!.code)
        assertEquals(listOf(3), marked(screen, listOf(3)))
        val french = row(screen, 3).binding
        assertEquals("French", french.primaryText.text.toString())
        assertEquals("(Français)", french.secondaryText.text.toString())
        // The marked row uses the selected colour and a neighbouring row keeps the unselected one.
        assertEquals(screen.getColor(R.color.lang_item_selected), french.primaryText.currentTextColor)
        assertEquals(screen.getColor(R.color.lang_unselected), row(screen, 2).binding.primaryText.currentTextColor)
    }

    @Test
    fun aSelectedLanguageIsMarkedAloneAndIsWhatDoneApplies() {
        startApp()
        AppGlobals.localeManager!!.preferences.edit().putString("language_key", "fr").putInt("language_id", 3).apply()
        val screen = open(Intent())

        // Tapping Spanish at position 2 replaces the stored French choice, and only one row may
        // stay marked.
        row(screen, 2).binding.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("es", screen.selectedLanguage!!.code)
        assertEquals(listOf(2), marked(screen, listOf(2)))
        assertEquals(screen.getColor(R.color.lang_item_selected), row(screen, 2).binding.primaryText.currentTextColor)
        assertEquals(screen.getColor(R.color.lang_unselected), row(screen, 3).binding.primaryText.currentTextColor)
    }

    @Test
    fun doneStoresTheChoiceAndGoesOnToTheJunkScanOnAFirstStartOrHomeFromTheDrawer() {
        startApp()
        // The FROM=SPLASH extra selects the first-start path; the bare Intent() further down takes
        // the drawer path.
        val first = open(Intent().putExtra("FROM", "SPLASH"))
        row(first, 2).binding.root.performClick()
        first.findViewById<View>(R.id.doneButton).performClick()
        // Done writes the chosen code under language_key before it starts the junk scan.
        assertEquals("es", AppGlobals.localeManager!!.preferences.getString("language_key", ""))
        val scan = shadowOf(first).nextStartedActivity
        assertEquals(JnkScannerXActivity::class.java.name, scan.component!!.className)
        assertEquals("junkIntent", scan.action)

        val fromDrawer = open(Intent())
        fromDrawer.findViewById<View>(R.id.doneButton).performClick()
        assertEquals(MainScreenXActivity::class.java.name, shadowOf(fromDrawer).nextStartedActivity.component!!.className)
    }

    @Test
    fun theStoredLanguageStaysTheAppsLocaleAfterAConfigurationChange() {
        val app = startApp()
        // Only the language key is stored here; no row id is needed for the locale to be applied.
        AppGlobals.localeManager!!.preferences.edit().putString("language_key", "de").apply()

        // The configuration is a copy of the current one with no locale change, yet the
        // application still puts the stored language back.
        app.onConfigurationChanged(Configuration(app.resources.configuration))

        assertEquals("de", app.resources.configuration.locales[0].language)
        assertEquals("de", Locale.getDefault().language)
    }

    @Test
    fun turningTheDeviceKeepsTheScreenWhileANewLocaleRestartsTheApp() {
        val app = startApp()
        val turned = Configuration(app.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE }

        app.onConfigurationChanged(turned)
        // A change of orientation alone starts nothing.
        assertNull(shadowOf(app).nextStartedActivity)

        // A new locale on top of the turned configuration leads to an intent carrying the
        // themechange extra.
        app.onConfigurationChanged(Configuration(turned).apply { setLocale(Locale.FRENCH) })
        assertTrue(shadowOf(app).nextStartedActivity.getBooleanExtra("themechange", false))
    }
}
