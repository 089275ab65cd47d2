package locale

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.preference.PreferenceManager
import java.util.Locale

/**
 * The app's language: the code stored under "language_key" (with its place in the language list
 * under "language_id") is the locale of the app's configuration. Created as the application
 * attaches its base [context]; a stored choice is applied at once, so every start follows it.
 */
class LocaleManager(@JvmField val context: Context) {

    @JvmField
    val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    init {
        applyTo(context)
    }

    /** The device's own language. */
    fun getDefaultLanguage(): String = Resources.getSystem().configuration.locales[0].language

    /** Makes [code] the default locale and the locale of the configuration of [context]'s resources. */
    fun applyLanguage(context: Context, code: String) {
        val locale = Locale(code)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /** Applies the stored language again (a configuration change resets it); none stored, nothing changes. */
    fun applyTo(context: Context) {
        val code = preferences.getString("language_key", null) ?: return
        applyLanguage(context, code)
    }
}
