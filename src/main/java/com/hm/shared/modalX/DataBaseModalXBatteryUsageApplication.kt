package com.hm.shared.modalX

import android.graphics.drawable.Drawable
import java.io.Serializable

/**
 * A row of the battery screen's usage list: the app's label, package, foreground time in the last
 * hour ("hh:mm:ss"), its share of all apps' foreground time in percent, and its icon.
 */
data class DataBaseModalXBatteryUsageApplication(
    val appName: String?,
    val packname: String?,
    val timeused: String?,
    val percent: Double?,
    @Transient val appIcon: Drawable?
) : Serializable
