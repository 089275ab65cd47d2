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

    /** The same preferences, under the names some callers use. */
    val sharedPreferences: SharedPreferences get() = preferences

    @JvmField
    val prefs: SharedPreferences = preferences

    /** A list of ints stored as one comma-separated string; missing or unreadable: empty. */
    fun getIntList(key: String): ArrayList<Int> =
        ArrayList((preferences.getString(key, "") ?: "").split(",").mapNotNull { it.trim().toIntOrNull() })

    fun putIntList(key: String, list: ArrayList<Int>) = putString(key, list.joinToString(","))

    companion object {
        @JvmField
        var instance: AppPrefs? = null

        /** The shared instance, created on first use. */
        @JvmStatic
        fun getInstance(context: Context): AppPrefs = instance ?: AppPrefs(context).also { instance = it }
    }
}
