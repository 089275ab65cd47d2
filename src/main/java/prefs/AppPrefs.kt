package prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's one SharedPreferences wrapper. Callers share [instance], creating it on first use.
 */
class AppPrefs(context: Context) {

    @JvmField
    val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    companion object {
        @JvmField
        var instance: AppPrefs? = null
    }
}
