package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import android.content.Context
import android.os.Bundle
import androidx.activity.e0
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.callbacks.MainProgressUpdater
import app.callbacks.MemoryUsageUpdater
import app.junk.JunkSizeScanner
import app.listeners.ResumeUpdateCallback
import app.listeners.UpdateCheckCallback
import app.listeners.UpdateStateListener
import app.progress.ProgressListener
import app.ui.binding.ActivityHomeBinding
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import prefs.AppPrefs
import updates.UpdateState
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
        checkForAppUpdate()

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

    // In-app update. The update flow's result goes to a case of app/view/TypedDispatcher, the
    // merged switch class that comes in with the last issue; until then the result is ignored.
    private val updateLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
    }
    private var updateStateListener: UpdateStateListener? = null

    // Asks the Play Store for an update: a flexible one downloads in the background and a snackbar
    // offers the restart once it is there. Without a Play Store the check fails and is logged.
    private fun checkForAppUpdate() {
        val manager = UpdateState.manager ?: AppUpdateManagerFactory.create(this).also { UpdateState.manager = it }
        manager.appUpdateInfo
            .addOnSuccessListener { UpdateCheckCallback(2, binding.drawerRoot, "flexible", null, null, updateLauncher, null).invoke(it) }
            .addOnFailureListener { e0.f("Update check failed: " + it.message) }
        updateStateListener = UpdateStateListener(binding.drawerRoot).also { manager.registerListener(it) }
    }

    override fun onResume() {
        super.onResume()
        UpdateState.manager?.appUpdateInfo?.addOnSuccessListener { ResumeUpdateCallback("flexible", null, updateLauncher).invoke(it) }
    }

    override fun onDestroy() {
        updateStateListener?.let { UpdateState.manager?.unregisterListener(it) }
        super.onDestroy()
    }
}
