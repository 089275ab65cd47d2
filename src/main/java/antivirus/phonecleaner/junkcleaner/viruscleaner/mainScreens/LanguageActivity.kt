package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import antivirus.phonecleaner.junkcleaner.viruscleaner.R
import app.battery.MultiActionClickListener
import app.screens.LanguageAdapter
import g3.LanguageItem
import globals.AppGlobals
import r3.LanguageSelectionListener

/**
 * The language screen: the languages the app offers, the stored one marked, a tapped row marked
 * instead. Opened by the splash on a first start (extra FROM=SPLASH: Done then goes on to the junk
 * scan) and by the home drawer (Done returns home). Done stores and applies [selectedLanguage]
 * (app/battery/MultiActionClickListener case 3).
 */
class LanguageActivity : AppCompatActivity(), LanguageSelectionListener {

    @JvmField
    var selectedLanguage: LanguageItem? = null

    @JvmField
    var fromSplash = false

    lateinit var adapter: LanguageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language)
        fromSplash = intent.getStringExtra("FROM") == "SPLASH"
        adapter = LanguageAdapter(this, this)
        findViewById<RecyclerView>(R.id.languageList).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }
        findViewById<View>(R.id.doneButton).setOnClickListener(MultiActionClickListener(this, 3))
        // The stored choice is marked; with none stored (first start) no row is, until a tap.
        val preferences = AppGlobals.localeManager?.preferences
        if (preferences != null && preferences.contains("language_id")) {
            val storedId = preferences.getInt("language_id", 0)
            selectedLanguage = LANGUAGES.firstOrNull { it.id == storedId }
        }
        showList()
    }

    override fun onLanguageSelected(item: LanguageItem) {
        selectedLanguage = item
        showList()
    }

    /** Hands the adapter a new list with the selected language's row marked. */
    private fun showList() {
        adapter.submitList(LANGUAGES.map { it.copy(isSelected = it.code == selectedLanguage?.code) })
    }

    companion object {
        @JvmField
        var DEFAULT_FLAG = 0

        @JvmField
        var defaultFlag = 0

        /** The languages the app offers; id 0 follows the device's language. */
        @JvmField
        val LANGUAGES = listOf(
            LanguageItem(0, "default", "Default", "Device language", R.drawable.flag_placeholder),
            LanguageItem(1, "en", "English", "English", R.drawable.flag_placeholder),
            LanguageItem(2, "es", "Spanish", "Español", R.drawable.flag_placeholder),
            LanguageItem(3, "fr", "French", "Français", R.drawable.flag_placeholder),
            LanguageItem(4, "de", "German", "Deutsch", R.drawable.flag_placeholder),
            LanguageItem(5, "pt", "Portuguese", "Português", R.drawable.flag_placeholder),
            LanguageItem(6, "it", "Italian", "Italiano", R.drawable.flag_placeholder),
            LanguageItem(7, "ru", "Russian", "Русский", R.drawable.flag_placeholder),
            LanguageItem(8, "ar", "Arabic", "العربية", R.drawable.flag_placeholder),
            LanguageItem(9, "hi", "Hindi", "हिन्दी", R.drawable.flag_placeholder),
            LanguageItem(10, "tr", "Turkish", "Türkçe", R.drawable.flag_placeholder)
        )
    }
}
