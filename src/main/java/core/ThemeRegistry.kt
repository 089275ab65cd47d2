package core

import theming.ThemeController

/**
 * Holds the app's theme controller, set when the application attaches its base context.
 */
object ThemeRegistry {
    @JvmField
    var controller: ThemeController? = null
}
