/*
 * Runs the home screen. onCreate inflates the drawer layout, sends each feature card to its
 * activity, sets up the drawer, starts the in-app update check and posts the quick-action
 * notification. It then starts two background jobs: a memory reading, and a JunkSizeScanner whose
 * progress drives the junk ring and whose finish hands the stored total to JunkSizeCalculator. The
 * rate and exit dialogs share one rating-bar layout; each posts six delayed star steps and stores
 * them, with their handlers, in RatingBarCallbacks.callback. Back closes the drawer first, then
 * pops the permissions fragment, and only then shows the exit dialog.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.activity.e0
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.lifecycle.lifecycleScope
import antivirus.phonecleaner.junkcleaner.viruscleaner.R
import app.battery.DispatchingClickListener
import app.battery.PermissionFragment
import app.callbacks.ActionRunnable
import app.callbacks.CallbackCleaner
import app.callbacks.DialogDismissClickListener
import app.callbacks.FeedbackDialogHandler
import app.callbacks.MainProgressUpdater
import app.callbacks.MemoryUsageUpdater
import app.callbacks.RatingBarResetRunnable
import app.callbacks.RatingBarSetRunnable
import app.callbacks.RatingSubmitClickListener
import app.common.CallbackCanceller
import app.common.MultiActionClickListener
import app.common.RatingBarCallbacks
import app.common.RatingBarRunnable
import app.common.RatingChangeHandler
import app.common.RatingFourRunnable
import app.common.RatingThreeRunnable
import app.common.RatingTwoRunnable
import app.common.showJunkNotification
import app.junk.JunkSizeScanner
import app.listeners.ResumeUpdateCallback
import app.listeners.UpdateCheckCallback
import app.listeners.UpdateStateListener
import app.progress.ProgressListener
import app.ui.binding.ActivityHomeBinding
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.willy.ratingbar.ScaleRatingBar
import prefs.AppPrefs
import updates.UpdateState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Home screen: the RAM usage, the junk card whose progress ring follows the quick junk-size
 * estimate and whose texts show the size it found, and the drawer (theme, language, rate us, privacy policy).
 * Back asks to rate before leaving (the exit dialog).
 */
class MainScreenXActivity : AppCompatActivity() {
    /**
     * Assigned at the start of onCreate; getBinding and the helpers that receive it
     * (RatingSubmitClickListener, ActionRunnable, JunkSizeCalculator) rely on onCreate having run
     * first.
     */
    private lateinit var binding: ActivityHomeBinding

    /**
     * Shared AppPrefs: the existing AppPrefs.instance is reused when set, otherwise one is created
     * and stored there; the `!!` reads below depend on that assignment in onCreate.
     */
    @JvmField
    var prefs: AppPrefs? = null

    /**
     * Holds the last dialog built by showRateDialog; each call replaces it.
     */
    @JvmField
    var rateDialog: Dialog? = null

    /**
     * Holds the last dialog built by showExitDialog; each call replaces it.
     */
    @JvmField
    var exitDialog: Dialog? = null

    // The theme dialog (app.common.MultiClickListener case 1 closes it under this name).
    @JvmField
    var permissionDialog: Dialog? = null

    // The junk card's values, set by JunkSizeCalculator and JunkSizeUiUpdater.
    var lastSavedText: String = ""
    var junkValueText: String = ""
    var gbValueText: String = ""
    var progressValue: Int = 0

    /**
     * Exposes the private binding to helpers that are handed this activity rather than the binding
     * itself.
     */
    fun getBinding(): ActivityHomeBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        // The drawer layout is the content root, so every openDrawer, closeDrawer and isDrawerOpen
        // call in this class acts on it.
        setContentView(binding.drawerRoot)
        // The junk card opens the junk scanner.
        binding.cardFirst.setOnClickListener { startActivity(Intent(this, JnkScannerXActivity::class.java)) }
        // This must come before setUpDrawer, which reads "RattingSubmitted" through prefs!!.
        prefs = AppPrefs.instance ?: AppPrefs(this).also { AppPrefs.instance = it }
        setUpDrawer()
        // This registers the update listener that onDestroy later unregisters.
        checkForAppUpdate()
        // The security card opens the security scan, which starts scanning at once.
        binding.labelThree.setText(R.string.pc_security)
        binding.cardFifth.setOnClickListener {
            // The extra "come_start_timee" carries the tap time in milliseconds from
            // System.currentTimeMillis().
            startActivity(Intent(this, SecurtyScannerXActivity::class.java)
                .putExtra("come_start_timee", System.currentTimeMillis()).putExtra("needscanz", true))
        }
        // The app manager's card.
        binding.labelOne.setText(R.string.am_title)
        binding.cardThird.setOnClickListener {
            startActivity(Intent(this, ApplicationManagrXActivity::class.java))
        }
        // The card with the four image thumbnails opens the duplicate photos.
        binding.layoutFifth.setOnClickListener { startActivity(Intent(this, DuplicattFilesXActivity::class.java)) }
        // The battery manager's card.
        binding.labelTwo.setText(R.string.pc_battery_saver)
        binding.cardFourth.setOnClickListener { startActivity(Intent(this, BatteryManagerXActivity::class.java)) }
        // The WhatsApp cleaner's card.
        binding.cardSixth.setOnClickListener {
            startActivity(Intent(this, WhatsApplicationCleanXActivity::class.java))
        }

        // The ongoing quick-action notification (junk, apps, battery, security; remove).
        showJunkNotification(this)

        // lifecycleScope ties this IO job to the activity, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            MemoryUsageUpdater(this@MainScreenXActivity).update()
        }

        // Receiving lifecycleScope means the scanner's coroutines end with the activity; the
        // listener routes both of its callbacks back to this activity.
        JunkSizeScanner(lifecycleScope, this, object : ProgressListener {
            // The scanner reports from the main thread in some phases and from its IO thread in
            // others, so the ring is always set on the main thread.
            override fun onProgress(progress: Double) {
                // runOnUiThread runs the updater at once when already on the main thread, and
                // otherwise posts it; a new updater carries each progress value.
                runOnUiThread(MainProgressUpdater(this@MainScreenXActivity, progress))
            }

            // The scanner has stored its total under "totalJunksSizeMainn".
            override fun finish(context: Context?, type: String) {
                // Reads the total in bytes, or 0 when nothing was stored.
                val totalBytes = prefs!!.preferences.getLong("totalJunksSizeMainn", 0L)
                lifecycleScope.launch(Dispatchers.IO) {
                    // The calculator runs on IO with the total and fresh Ref holders starting at
                    // 0.0, null and 0f, plus the binding for the card's views.
                    JunkSizeCalculator(
                        totalBytes,
                        Ref.DoubleRef(),
                        this@MainScreenXActivity,
                        Ref.ObjectRef(),
                        Ref.FloatRef(),
                        binding
                    ).run()
                }
            }
        })
    }

    private fun setUpDrawer() {
        binding.toolbarBinding.icon1.setOnClickListener { binding.drawerRoot.openDrawer(GravityCompat.START) }
        binding.toolbarBinding.icon3.setOnClickListener { startActivity(Intent(this, IAPActivity::class.java)) }
        val header = binding.headerBinding
        // Once "RattingSubmitted" is true, the header's four rate entries are hidden, so the
        // drawer offers no second rating.
        if (prefs!!.preferences.getBoolean("RattingSubmitted", false)) {
            for (view in listOf(header.rateUsIcon, header.rateUsButton, header.rateLayout, header.rateCard)) {
                view.visibility = View.GONE
            }
        }
        header.themeButton.setOnClickListener { showThemeDialog() }
        header.languageButton.setOnClickListener { startActivity(Intent(this, LanguageActivity::class.java)) }
        header.managePermissionsButton.setOnClickListener { showPermissions() }
        header.rateUsButton.setOnClickListener { showRateDialog() }
        header.rateCard.setOnClickListener { showRateDialog() }
        header.privacyButton.setOnClickListener(DispatchingClickListener(this, 2))
    }

    // The permissions screen, over home; its back arrow (or Back) pops it.
    private fun showPermissions() {
        binding.drawerRoot.closeDrawer(GravityCompat.START)
        // add (not replace) lays the fragment over home in fragmentContainer; addToBackStack is
        // what lets onBackPressed pop it instead of showing the exit dialog.
        supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, PermissionFragment()).addToBackStack(null).commit()
    }

    private fun showThemeDialog() {
        val dialog = Dialog(this, R.style.BaseDialog2)
        dialog.setContentView(R.layout.theme_dialog)
        val radioLight = dialog.findViewById<RadioButton>(R.id.radioLight)
        val radioDark = dialog.findViewById<RadioButton>(R.id.radioDark)
        val radioDefault = dialog.findViewById<RadioButton>(R.id.radioDefault)
        // "lightmode" and "darkmode" check their radios; any other stored value, or none, checks
        // Default.
        when (prefs!!.preferences.getString("thememode", "")) {
            "lightmode" -> radioLight.isChecked = true
            "darkmode" -> radioDark.isChecked = true
            else -> radioDefault.isChecked = true
        }
        radioDefault.setOnClickListener(MultiActionClickListener(radioLight, radioDark, radioDefault, 1))
        dialog.findViewById<View>(R.id.applyButton).setOnClickListener(app.common.MultiClickListener(radioDefault, this, radioDark, 1))
        permissionDialog = dialog
        dialog.show()
    }

    /** A rate dialog's rating bar, with its demonstration of the stars that stops at the user's first touch. */
    private fun ratingDialog(): Dialog {
        val dialog = Dialog(this, R.style.UsageGuideThemeRate)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.rate)
        val ratingBar = dialog.findViewById<ScaleRatingBar>(R.id.dialog_rating_rating_bar_exit)
        // The listener returns false so the bar still handles the touch and changes its rating.
        // Only ACTION_DOWN reports state 1, to whatever callback the most recently opened dialog
        // stored.
        ratingBar.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                RatingBarCallbacks.callback?.onRatingBarStateChanged(1)
            }
            false
        }
        return dialog
    }

    /**
     * Each step gets its own main-thread Handler and runs 150 ms after the previous one: six steps
     * fire at 150, 300, 450, 600, 750 and 900 ms. Index i of the result is the handler that holds
     * step i.
     */
    private fun animateStars(steps: List<Runnable>): List<Handler> = steps.mapIndexed { i, step ->
        Handler(Looper.getMainLooper()).also { it.postDelayed(step, 150L * (i + 1)) }
    }

    fun showRateDialog() {
        val dialog = ratingDialog()
        val ratingBars = dialog.findViewById<ScaleRatingBar>(R.id.dialog_rating_rating_bar_exit)
        val btnOkPdfs = dialog.findViewById<TextView>(R.id.btn_ok_pdf)
        val emoji = dialog.findViewById<ImageView>(R.id.emoji)
        val tvTitles = dialog.findViewById<TextView>(R.id.tv_desc)
        val tvName = dialog.findViewById<TextView>(R.id.tv_name)
        tvTitles.text = getString(R.string.pc_rate_us)
        btnOkPdfs.text = getString(R.string.pc_RateUs)
        ratingBars.setOnRatingChangeListener(RatingChangeHandler(btnOkPdfs, this, emoji, tvTitles, tvName, 1))
        btnOkPdfs.setOnClickListener(RatingSubmitClickListener(ratingBars, this, binding, btnOkPdfs))
        // The cross and Cancel both use mode 0; the exit dialog's cross uses mode 1.
        dialog.findViewById<View>(R.id.iv_cross).setOnClickListener(DialogDismissClickListener(this, 0))
        dialog.findViewById<View>(R.id.btnCancel).setOnClickListener(DialogDismissClickListener(this, 0))
        val steps = listOf(
            RatingBarRunnable(ratingBars, 2), RatingTwoRunnable(ratingBars, 2), RatingThreeRunnable(ratingBars, 1),
            RatingFourRunnable(ratingBars, 1), RatingBarRunnable(ratingBars, 3), RatingBarResetRunnable(ratingBars, 1)
        )
        val h = animateStars(steps)
        // Steps and handlers are passed pairwise by index 0 to 5, so both lists must keep exactly
        // six entries in this order, or steps[5] and h[5] throw.
        RatingBarCallbacks.callback = CallbackCanceller(steps[0], steps[1], steps[2], steps[3], steps[4], steps[5], h[0], h[1], h[2], h[3], h[4], h[5], 1)
        rateDialog = dialog
        dialog.show()
    }

    /**
     * Reuses the rate layout, retitled with exit_question and with both buttons labelled "Exit";
     * Cancel goes to DispatchingClickListener case 4 instead of dismissing.
     */
    private fun showExitDialog() {
        val dialog = ratingDialog()
        val ratingBars = dialog.findViewById<ScaleRatingBar>(R.id.dialog_rating_rating_bar_exit)
        val btnOkPdfs = dialog.findViewById<TextView>(R.id.btn_ok_pdf)
        dialog.findViewById<TextView>(R.id.tv_desc).text = getString(R.string.exit_question)
        btnOkPdfs.text = "Exit"
        ratingBars.setOnRatingChangeListener(FeedbackDialogHandler(btnOkPdfs, this, 0))
        // run() is called directly on the main thread, not posted, so it acts on the bar and
        // button before the dialog is shown.
        ActionRunnable(btnOkPdfs, ratingBars, this, binding, 0).run()
        dialog.findViewById<View>(R.id.iv_cross).setOnClickListener(DialogDismissClickListener(this, 1))
        dialog.findViewById<TextView>(R.id.btnCancel).text = "Exit"
        dialog.findViewById<View>(R.id.btnCancel).setOnClickListener(DispatchingClickListener(this, 4))
        val steps = listOf(
            RatingBarSetRunnable(ratingBars, 0), RatingBarResetRunnable(ratingBars, 0), RatingThreeRunnable(ratingBars, 0),
            RatingBarSetRunnable(ratingBars, 1), RatingBarRunnable(ratingBars, 1), RatingBarResetRunnable(ratingBars, 1)
        )
        val h = animateStars(steps)
        // This replaces whatever callback a rate dialog left in RatingBarCallbacks, so only this
        // dialog's steps answer a first touch.
        RatingBarCallbacks.callback = CallbackCleaner(steps[0], steps[1], steps[2], steps[3], steps[4], steps[5], h[0], h[1], h[2], h[3], h[4], h[5])
        exitDialog = dialog
        dialog.show()
    }

    override fun onBackPressed() {
        if (binding.drawerRoot.isDrawerOpen(GravityCompat.START)) {
            binding.drawerRoot.closeDrawer(GravityCompat.START)
        } else if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            showExitDialog()
        }
    }

    // In-app update. The update flow's result goes to a case of app/view/TypedDispatcher, a merged
    // switch class that is not in the build, so the result is ignored.
    private val updateLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
    }
    private var updateStateListener: UpdateStateListener? = null

    // Asks the Play Store for an update: a flexible one downloads in the background and a snackbar
    // offers the restart once it is there. Without a Play Store the check fails and is logged.
    private fun checkForAppUpdate() {
        // Reuses the process-wide manager in UpdateState.manager, creating and storing it on first
        // use, so onResume and onDestroy reach the same instance.
        val manager = UpdateState.manager ?: AppUpdateManagerFactory.create(this).also { UpdateState.manager = it }
        manager.appUpdateInfo
            .addOnSuccessListener { UpdateCheckCallback(2, binding.drawerRoot, "flexible", null, null, updateLauncher, null).invoke(it) }
            .addOnFailureListener { e0.f("Update check failed: " + it.message) }
        // The listener is kept in a field so onDestroy can unregister that same object.
        updateStateListener = UpdateStateListener(binding.drawerRoot).also { manager.registerListener(it) }
    }

    override fun onResume() {
        super.onResume()
        // Each resume asks again for update info; the safe calls skip the query while no manager
        // is stored.
        UpdateState.manager?.appUpdateInfo?.addOnSuccessListener { ResumeUpdateCallback("flexible", null, updateLauncher).invoke(it) }
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy keeps the process-wide manager from holding a
        // listener built on this destroyed activity's drawer view.
        updateStateListener?.let { UpdateState.manager?.unregisterListener(it) }
        super.onDestroy()
    }

    companion object {
        @JvmField
        val ZERO_VALUE = 0
    }
}
