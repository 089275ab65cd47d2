package com.hm.shared

import antivirus.phonecleaner.junkcleaner.viruscleaner.R
import com.google.android.gms.ads.AdSize

/**
 * How one ad placement loads and shows. adId is a string resource id or the ad unit id itself.
 * fullScreenAdCount: show calls passed over (and counted) before one may show, 0 lets every call
 * show; fullScreenAdLoadOnCount: the counted calls at which a load may start, 0 turns the check
 * off; fullScreenAdSessionCount: full-screen ads per session, 0 for no limit.
 */
class AdConfig(
    var adType: String,
    val adId: Any,
    val isAdShow: Boolean = true,
    val fullScreenAdCount: Long = 0L,
    val fullScreenAdLoadOnCount: Long = 0L,
    val fullScreenAdSessionCount: Long = 0L,
    val isAdLoadAgain: Boolean = false,
    val isShowLoadingBeforeAd: Boolean = false,
    val beforeAdLoadingTimeInMs: Long = 1000L,
    val fullScreenAdLoadingLayout: Int = R.layout.ads_loading_dialog,
    val nativeAdLayout: Int = R.layout.ads_native_loading,
    val bannerAdLoadingLayout: Int = R.layout.ads_banner_loading,
    val bannerAdSize: AdSize? = null
) {
    /** The app has no remote config source, so a placement keeps the settings it was built with. */
    fun fetchAdConfigFromRemote(name: String): AdConfig = this
}
