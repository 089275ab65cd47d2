package theming

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import prefs.AppPrefs

/**
 * Reapplies the day/night choice stored under "thememode" ("thememode" follows the system,
 * "lightmode", "darkmode"); any other value leaves night mode as it is.
 */
class ThemeController(private val base: Context) {

    fun applyTo(context: Context) {
        val prefs = AppPrefs.instance ?: AppPrefs(base).also { AppPrefs.instance = it }
        when (prefs.preferences.getString("thememode", "")) {
            "thememode" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            "lightmode" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            "darkmode" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
    }
}
