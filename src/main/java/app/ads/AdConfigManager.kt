package app.ads

import antivirus.phonecleaner.junkcleaner.viruscleaner.R
import com.hm.shared.AdConfig

/** The app's ad placements with their settings. AdManager keeps their ads under the enum name. */
enum class AdConfigManager(@JvmField val config: AdConfig) {
    APP_OPEN_AD_SPLASH(AdConfig("app_open", R.string.ads_app_open_splash_id)),
    SPLASH_INTER_AD(AdConfig("inter", R.string.ads_splash_inter_id)),
    SECURITY_SCAN_INTER_AD(
        AdConfig("inter", R.string.ads_security_scan_inter_id, isAdLoadAgain = true, isShowLoadingBeforeAd = true)
    ),
    BATTERY_INFO_INTER_AD(AdConfig("inter", R.string.ads_battery_info_inter_id, isAdLoadAgain = true)),
    BATTERY_INFO_NATIVE_AD(AdConfig("native", R.string.ads_battery_info_native_id));

    /** The same AdConfig; the loaders and handlers read it under this name. */
    @JvmField
    val adConfig: AdConfig = config
}
