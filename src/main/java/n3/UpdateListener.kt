package n3

import models.AchievementModel

/** What the junk list reports to its screen: a category opened or closed, a category or an entry (un)checked. */
interface UpdateListener {
    fun onHeaderExpanded(header: AchievementModel, position: Int)

    fun onHeaderChecked(header: AchievementModel, checked: Boolean)

    fun onItemChecked(name: String, size: Long, path: String?, position: Int, checked: Boolean, category: String, fromHeader: Boolean, item: AchievementModel)
}
