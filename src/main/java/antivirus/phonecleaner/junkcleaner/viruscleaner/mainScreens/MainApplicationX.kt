/*
 * Sets up process-wide state before any screen runs. attachBaseContext installs the locale manager
 * in AppGlobals, and onConfigurationChanged reapplies it later. onCreate starts the ad manager,
 * restores the saved night mode, publishes connectivity through SubscriptionState and, given
 * storage access, fills the duplicate-file database. Screens reach the scan flags through their
 * application context, and scanSkipped gates both this startup scan and the one SizeTotalUpdater
 * runs.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import androidx.appcompat.app.AppCompatDelegate

import antivirus.phonecleaner.junkcleaner.viruscleaner.duplicatTwinX.DuplicateFileRepository

import app.ads.AdManager
import app.common.hasStorageAccess

import globals.AppGlobals

import prefs.AppPrefs

import locale.LocaleManager

import network.NetworkStateCallback
import network.SubscriptionState

class MainApplicationX : Application() {

    @JvmField
    var scanPending: Boolean = false

    @JvmField
    var scanRunning: Boolean = false

    @JvmField
    var scanCancelled: Boolean = false

    @JvmField
    var scanSkipped: Boolean = false

    /** Set when a screen's scan was left midway; the battery screen then returns to home on exit. */
    var isScanCancelled: Boolean = false

    /**
     * Snapshot of the last configuration seen, diffed against the next one; while null the diff
     * falls back to 0 and no restart happens.
     */
    private var lastConfig: Configuration? = null

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // The locale manager is only created when a base context is supplied, so
        // AppGlobals.localeManager may stay null.
        if (base != null) {
            AppGlobals.localeManager = LocaleManager(base)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // diff returns a bitmask of changed fields; a rotation alone sets neither CONFIG_LOCALE
        // nor CONFIG_UI_MODE and returns early below, while a language switch sets CONFIG_LOCALE
        // and triggers the restart.
        val changes = lastConfig?.diff(newConfig) ?: 0
        // A copy is kept so the baseline is not the same object passed in.
        lastConfig = Configuration(newConfig)
        val controller = AppGlobals.localeManager
        // The locale is reapplied on every configuration change, before the early return.
        if (controller != null) {
            controller.applyTo(this)
        }
        // When the locale or night mode changed, the launch activity restarts in a fresh task with the
        // themechange extra, and any failure is ignored.
        if ((changes and (ActivityInfo.CONFIG_LOCALE or ActivityInfo.CONFIG_UI_MODE)) == 0) {
            return
        }
        try {
            val intent = packageManager.getLaunchIntentForPackage(packageName)?.apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("themechange", true)
            }
            startActivity(intent)
        } catch (e: Exception) { }
    }

    override fun onCreate() {
        super.onCreate()
        // The first baseline comes from the system configuration.
        lastConfig = Configuration(Resources.getSystem().configuration)

        // Ads: the ad manager works on this application, and the ads SDK starts here.
        AdManager.INSTANCE.initialize(this)

        // App Theme
        var prefs = AppPrefs.instance
        if (prefs == null) {
            prefs = AppPrefs(this)
            AppPrefs.instance = prefs
        }

        // An empty or missing value counts as no saved theme.
        val savedTheme = prefs.preferences.getString("thememode", "")?.takeIf { it.isNotEmpty() }

        if (savedTheme != null) {
            // An unrecognised saved value matches no branch and leaves the default night mode
            // unchanged.
            when (savedTheme) {
                "thememode" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                "lightmode" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                "darkmode" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
        } else {
            var prefsRetry = AppPrefs.instance
            if (prefsRetry == null) {
                prefsRetry = AppPrefs(this)
                AppPrefs.instance = prefsRetry
            }
            // On first launch the follow-system choice is written, so later starts take the branch
            // above.
            prefsRetry.putString("thememode", "thememode")
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }


        // Check Network Connectivity
        SubscriptionState.connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        SubscriptionState.connectivityManager.registerNetworkCallback(
            networkRequest,
            NetworkStateCallback()
        )

        val currentNetwork = SubscriptionState.connectivityManager.activeNetwork
        val capabilities = SubscriptionState.connectivityManager.getNetworkCapabilities(currentNetwork)
        // With no active network getNetworkCapabilities yields null, and the == true comparison
        // stores false.
        SubscriptionState.networkConnected.value = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

        // Duplicate file scan
        if (hasStorageAccess(this)) {
            // Exceptions from the scan are only printed, so a failed scan does not stop startup.
            if (!scanSkipped) {
                try {
                    DuplicateFileRepository().scanMediaIntoDatabase(getApplicationContext())
                } catch (ex: SecurityException) {
                    ex.printStackTrace()
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }
}
