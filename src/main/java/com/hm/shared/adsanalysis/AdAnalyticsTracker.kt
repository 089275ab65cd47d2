/*
 * Keeps seven per-placement counters, each raised by its own track method, which then logs the new
 * value next to the placement name.
 */
package com.hm.shared.adsanalysis

import android.util.Log

/** Counts one placement's ad events in this process and logs each new count. */
class AdAnalyticsTracker(
    val name: String,
    var requests: Int = 0,
    var loaded: Int = 0,
    var loadFailed: Int = 0,
    var shows: Int = 0,
    var showFailed: Int = 0,
    var impressions: Int = 0,
    var clicks: Int = 0
) {
    /**
     * Prefix increment: the first request logs 1, not 0.
     */
    fun trackAdRequest() = log("request", ++requests)

    fun trackAdLoaded() = log("loaded", ++loaded)

    fun trackAdLoadFailed() = log("load_failed", ++loadFailed)

    fun trackAdShow() = log("show", ++shows)

    fun trackAdShowFailed() = log("show_failed", ++showFailed)

    fun trackAdImpression() = log("impression", ++impressions)

    fun trackAdClicked() = log("clicked", ++clicks)

    /**
     * With name "home", a third click logs "home_clicked: 3" under this tag.
     */
    private fun log(event: String, count: Int) {
        Log.d("AdAnalyticsTracker", "${name}_$event: $count")
    }
}
