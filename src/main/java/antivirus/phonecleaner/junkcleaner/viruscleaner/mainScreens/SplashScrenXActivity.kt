package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import antivirus.phonecleaner.junkcleaner.viruscleaner.R
import app.battery.DispatchingClickListener
import app.billing.BillingManager
import app.callbacks.SplashAdLoadAction
import app.callbacks.SplashBillingListener
import app.callbacks.SplashClickListener
import app.callbacks.SplashSubscriptionListener
import com.hm.shared.isPremiumUser
import com.hm.shared.setPremiumUser
import prefs.AppPrefs

/**
 * The launcher screen. On the first start the user accepts the terms; then purchases are restored
 * and, for a user who has not paid, the splash ad is requested (app-open ad, or the interstitial
 * when showInterstitial is set) with a 12 s time limit. Every path ends on the next screen: the
 * language screen on the first start (the one that asks for the terms), home on later starts, or
 * the screen that a quick-action notification's button names.
 */
class SplashScrenXActivity : AppCompatActivity() {

    @JvmField
    var prefs: AppPrefs? = null

    @JvmField
    var termsAccepted = false

    /** This start asks for the terms: the first one. */
    @JvmField
    var firstStart = false

    @JvmField
    var showInterstitial = false

    @JvmField
    var splashTimer: CountDownTimer? = null

    @JvmField
    var adAlreadyShown = false

    private var billingManager: BillingManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        val appPrefs = AppPrefs.instance ?: AppPrefs(this).also { AppPrefs.instance = it }
        prefs = appPrefs
        termsAccepted = appPrefs.preferences.getBoolean(TERMS_KEY, false)
        firstStart = !termsAccepted

        findViewById<View>(R.id.tvDataNotice).setOnClickListener(SplashClickListener(this, 0))
        findViewById<View>(R.id.tvPrivacyPolicy).setOnClickListener(SplashClickListener(this, 1))

        // Purchases are restored at every start; the listeners set or clear the premium flag.
        billingManager = BillingManager(this, listOf("lifetime"), listOf("monthly", "yearly")).apply {
            addPurchaseListener(SplashBillingListener(this@SplashScrenXActivity))
            addSubscriptionListener(SplashSubscriptionListener(this@SplashScrenXActivity))
        }

        if (termsAccepted) {
            onTermsAccepted()
            continueToApp()
        } else {
            findViewById<View>(R.id.btnAccept).setOnClickListener(DispatchingClickListener(this, 5))
        }
    }

    /** Hides the terms and shows the progress while the app gets ready. */
    fun onTermsAccepted() {
        findViewById<View>(R.id.termsLayout).visibility = View.GONE
        findViewById<View>(R.id.splashProgress).visibility = View.VISIBLE
    }

    /** A paying user goes straight on; everyone else first gets the splash ad. */
    fun continueToApp() {
        if (isPremiumUser()) {
            openNextScreen(this)
        } else {
            SplashAdLoadAction(this).invoke()
        }
    }

    fun onInterAdRequested() {
        Log.d("LOAD", "loadInterAd: requested")
    }

    override fun onDestroy() {
        splashTimer?.cancel()
        super.onDestroy()
    }

    companion object {
        const val TERMS_KEY = "ISAGREETOTERMSANDCONDIONSS"

        @JvmField
        var DEFAULT_FLAG = 0

        /**
         * Opens the next screen, once, and closes the splash; a splash ad that comes in later is
         * not shown any more. The first start goes on to the language screen (FROM=SPLASH), later
         * ones to home, or to the screen that a notification's button names (notificationScreen).
         */
        @JvmStatic
        fun openNextScreen(activity: SplashScrenXActivity) {
            if (activity.isFinishing) {
                return
            }
            activity.adAlreadyShown = true
            activity.splashTimer?.cancel()
            val next = if (activity.firstStart) {
                Intent(activity, LanguageActivity::class.java).putExtra("FROM", "SPLASH")
            } else {
                notificationScreen(activity) ?: Intent(activity, MainScreenXActivity::class.java)
            }
            activity.startActivity(next)
            activity.finish()
        }

        /**
         * A button of the quick-action notification (app.common.showJunkNotification) started the
         * splash with its action and isnoti: the screen that the action names, instead of home.
         */
        private fun notificationScreen(activity: SplashScrenXActivity): Intent? {
            val started = activity.intent
            if (!started.getBooleanExtra("isnoti", false)) {
                return null
            }
            val next = when (started.action) {
                "junkIntent" -> Intent(activity, JnkScannerXActivity::class.java)
                "appIntent" -> Intent(activity, ApplicationManagrXActivity::class.java)
                "batteryIntent" -> Intent(activity, BatteryManagerXActivity::class.java)
                // As the home card starts it: the scan begins at once.
                "secIntent" -> Intent(activity, SecurtyScannerXActivity::class.java)
                    .putExtra("come_start_timee", System.currentTimeMillis()).putExtra("needscanz", true)
                else -> return null
            }
            return next.setAction(started.action)
        }

        /** A restored purchase: the user is premium and goes on without an ad. */
        @JvmStatic
        fun handlePurchase(activity: SplashScrenXActivity) {
            activity.setPremiumUser(true)
            if (activity.termsAccepted) {
                openNextScreen(activity)
            }
        }
    }
}
