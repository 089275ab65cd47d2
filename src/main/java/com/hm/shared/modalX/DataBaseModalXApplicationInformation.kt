package com.hm.shared.modalX

import android.graphics.Bitmap

/**
 * A row of the app manager's list of installed apps: the app's label, package, version, icon,
 * size in bytes, whether it is a user app and whether the row is checked.
 */
class DataBaseModalXApplicationInformation {
    var appName: String? = null
    var packname: String? = null
    var version: String? = null
    var uid: Int = 0
    var isUserApp: Boolean = false
    var inRom: Boolean = false
    var pkgSize: Long = 0
    var bitmapAppIcon: Bitmap? = null
    var isChecked: Boolean = false
}
