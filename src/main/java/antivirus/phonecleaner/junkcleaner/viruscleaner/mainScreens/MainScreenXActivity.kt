package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.callbacks.MainProgressUpdater
import app.callbacks.MemoryUsageUpdater
import app.junk.JunkSizeScanner
import app.progress.ProgressListener
import app.ui.binding.ActivityHomeBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import prefs.AppPrefs
import kotlin.jvm.internal.Ref

/**
 * Home screen: the RAM usage, and the junk card whose progress ring follows the quick junk-size
 * estimate and whose texts show the size it found.
 */
class MainScreenXActivity : AppCompatActivity() {
    private lateinit var binding: ActivityHomeBinding

    var prefs: AppPrefs? = null

    // The junk card's values, set by JunkSizeCalculator and JunkSizeUiUpdater.
    var lastSavedText: String = ""
    var junkValueText: String = ""
    var gbValueText: String = ""
    var progressValue: Int = 0

    fun getBinding(): ActivityHomeBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.drawerRoot)
        prefs = AppPrefs.instance ?: AppPrefs(this).also { AppPrefs.instance = it }
        binding.cardSixth.setOnClickListener {
            startActivity(Intent(this, WhatsApplicationCleanXActivity::class.java))
        }

        lifecycleScope.launch(Dispatchers.IO) {
            MemoryUsageUpdater(this@MainScreenXActivity).update()
        }

        JunkSizeScanner(lifecycleScope, this, object : ProgressListener {
            // The scanner reports from the main thread in some phases and from its IO thread in
            // others, so the ring is always set on the main thread.
            override fun onProgress(progress: Double) {
                runOnUiThread(MainProgressUpdater(this@MainScreenXActivity, progress))
            }

            // The scanner has stored its total under "totalJunksSizeMainn".
            override fun finish(context: Context?, type: String) {
                val totalBytes = prefs!!.preferences.getLong("totalJunksSizeMainn", 0L)
                lifecycleScope.launch(Dispatchers.IO) {
                    JunkSizeCalculator(
                        totalBytes,
                        Ref.DoubleRef(),
                        this@MainScreenXActivity,
                        Ref.ObjectRef(),
                        Ref.FloatRef(),
                        binding
                    ).run()
                }
            }
        })
    }
}
