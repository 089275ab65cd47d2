/*
 * Tests the home screen's drawer and exit dialog: rating from the drawer's rate entry or from the
 * exit dialog's bar, the theme dialog, the back handling and the privacy entry. rate opens the
 * drawer by drawing the window frame by frame until the drawer reports open. It then touches the
 * rating bar so that the bar's star demonstration stops, sets the stars and submits. The intent
 * that submitting starts is read from the application's shadow. The tests check that intent, the
 * stored preference and which rate views end up hidden.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.GravityCompat
import antivirus.phonecleaner.junkcleaner.viruscleaner.AppTest
import antivirus.phonecleaner.junkcleaner.viruscleaner.R
import com.willy.ratingbar.BaseRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import prefs.AppPrefs
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class HomeDrawerTest : AppTest() {
    private fun openHome(): MainScreenXActivity {
        startApp()
        return Robolectric.buildActivity(MainScreenXActivity::class.java).setup().get()
    }

    /** Opens the drawer's rate entry, takes the bar over as a user does, rates and submits. */
    private fun rate(home: MainScreenXActivity, stars: Float): Intent {
        home.getBinding().toolbarBinding.icon1.performClick()
        // The drawer slides in as it is drawn, frame by frame.
        val frame = Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888))
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            home.window.decorView.draw(frame)
        }
        assertTrue(home.getBinding().drawerRoot.isDrawerOpen(GravityCompat.START))
        home.getBinding().headerBinding.rateUsButton.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val bar = dialog.findViewById<BaseRatingBar>(R.id.dialog_rating_rating_bar_exit)
        // An ACTION_DOWN at (1, 1) counts as a user touch on the bar, and the rating is set right
        // after it.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        bar.rating = stars
        // The touch stopped the star demonstration: its later steps leave the rating alone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(stars, bar.rating)
        dialog.findViewById<TextView>(R.id.btn_ok_pdf).performClick()
        assertFalse(dialog.isShowing)
        // The intent is started from the application context, so it is read from the application's
        // shadow and not from the activity's.
        return shadowOf(home.application).nextStartedActivity
    }

    @Test
    fun fiveStarsOpenTheStorePageAndHideTheRateEntries() {
        val home = openHome()
        val intent = rate(home, 5f)
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=${home.packageName}", intent.dataString)
        // Rating with five stars stores "RattingSubmitted" as true, and both rate views in the
        // drawer header are hidden.
        assertTrue(home.prefs!!.preferences.getBoolean("RattingSubmitted", false))
        val header = home.getBinding().headerBinding
        assertEquals(View.GONE, header.rateLayout.visibility)
        assertEquals(View.GONE, header.rateCard.visibility)
    }

    @Test
    fun twoStarsOpenTheFeedbackMailAndTheEntriesStayHiddenOnTheNextStart() {
        val intent = rate(openHome(), 2f)
        // Two stars lead to a SENDTO intent with a mailto: URI. A newly built home screen then
        // hides rateUsButton, so the choice persists across starts.
        assertEquals("android.intent.action.SENDTO", intent.action)
        assertEquals("mailto:", intent.dataString)
        val next = Robolectric.buildActivity(MainScreenXActivity::class.java).setup().get()
        assertEquals(View.GONE, next.getBinding().headerBinding.rateUsButton.visibility)
    }

    @Test
    fun theThemeChoiceIsStoredAndApplied() {
        // "lightmode" is stored under "thememode" before the home screen is built, so the dialog
        // opens with the light option checked.
        startApp().let { AppPrefs(it).putString("thememode", "lightmode") }
        val home = Robolectric.buildActivity(MainScreenXActivity::class.java).setup().get()
        home.getBinding().headerBinding.themeButton.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val light = dialog.findViewById<RadioButton>(R.id.radioLight)
        val system = dialog.findViewById<RadioButton>(R.id.radioDefault)
        assertTrue(light.isChecked)
        system.performClick()
        assertFalse(light.isChecked)
        dialog.findViewById<View>(R.id.applyButton).performClick()
        // After the system option is chosen and applied, the stored value is the string
        // "thememode", and the default night mode is MODE_NIGHT_FOLLOW_SYSTEM.
        assertEquals("thememode", home.prefs!!.preferences.getString("thememode", ""))
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun backAsksFirstAndTheExitButtonEndsTheApp() {
        val home = openHome()
        // The first back press only shows the exit dialog; the screen is not finishing.
        home.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertFalse(home.isFinishing)
        // The star demonstration ends at no stars: the button then leaves the app.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        dialog.findViewById<TextView>(R.id.btn_ok_pdf).performClick()
        assertTrue(home.isFinishing)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theExitDialogsExitButtonLeavesAndThePrivacyEntryOpensThePolicy() {
        val home = openHome()
        home.getBinding().headerBinding.privacyButton.performClick()
        assertEquals("https://policy.example/privacy", shadowOf(home.application).nextStartedActivity.dataString)
        home.onBackPressed()
        // The exit dialog's btnCancel button also finishes the home screen.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btnCancel).performClick()
        assertTrue(home.isFinishing)
    }

    @Test
    fun aStarInTheExitDialogRatesInsteadOfLeaving() {
        val home = openHome()
        home.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        val bar = dialog.findViewById<BaseRatingBar>(R.id.dialog_rating_rating_bar_exit)
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // After a touch and four stars, OK opens the store page for this package. The screen does
        // not finish, and the header's rateUsIcon is hidden.
        bar.rating = 4f
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        dialog.findViewById<TextView>(R.id.btn_ok_pdf).performClick()
        assertFalse(home.isFinishing)
        assertEquals("market://details?id=${home.packageName}", shadowOf(home.application).nextStartedActivity.dataString)
        assertEquals(View.GONE, home.getBinding().headerBinding.rateUsIcon.visibility)
    }
}
