/*
 * Handles the antivirus on/off toggle: the flag is saved under the "Antivirus" preference, then an
 * enabled value starts a scan on the activity, loads the scan interstitial ad and calls
 * updateVirusDefinitions, while a disabled value calls startServiceIntent instead.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import android.content.Context
import androidx.activity.e0
import app.ads.AdConfigManager
import app.ads.AdDisplayManager
import prefs.AppPrefs

class AntivirusToggleCallback(
    private val context: Context,
    private val activity: SecurtyScannerXActivity
) : Function1<Boolean, Unit> {

    override fun invoke(enabled: Boolean) {
        // Lazily creates the shared preferences instance
        var prefs = AppPrefs.instance
        // When no shared instance exists, one is built from the context and cached, so later
        // callers reuse it.
        if (prefs == null) {
            prefs = AppPrefs(context)
            AppPrefs.instance = prefs
        }
        prefs.putBoolean("Antivirus", enabled)
        if (enabled) {
            e0.x(activity, 33)
            activity.startScanning()
            activity.scanStarted = true
            AdDisplayManager.INSTANCE.loadAd(activity, AdConfigManager.SECURITY_SCAN_INTER_AD, {}, {}, {})

            activity.updateVirusDefinitions()
        } else {
            activity.startServiceIntent()
        }
    }
}
