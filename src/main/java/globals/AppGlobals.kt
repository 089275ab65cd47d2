package globals

import locale.LocaleManager

/**
 * Holds the app's locale manager, set when the application attaches its base context.
 */
object AppGlobals {
    @JvmField
    var localeManager: LocaleManager? = null
}
