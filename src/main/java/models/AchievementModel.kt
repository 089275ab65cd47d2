package models

/**
 * One row of the junk list: a category header (type 100 and up) or an entry under it (1 app,
 * 2 and 4 folder, 3 and 6 file, 5 APK). tag "Hide" marks a row that cannot be opened or unchecked
 * (the summary rows after a clean); path is the entry's file, null for an app's cache.
 */
data class AchievementModel(
    var label: String,
    var iconSource: Any?,
    @JvmField var size: Long,
    var isChecked: Boolean,
    var expanded: Boolean,
    var tag: String,
    var path: String?,
    var type: Int,
    var sizeVisible: Boolean? = false
)
