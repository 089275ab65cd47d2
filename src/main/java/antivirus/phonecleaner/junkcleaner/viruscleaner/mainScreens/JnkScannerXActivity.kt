package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import antivirus.phonecleaner.junkcleaner.viruscleaner.R
import antivirus.phonecleaner.junkcleaner.viruscleaner.servicsX.JnkCleanerXServc
import app.callbacks.ExitDialogListener
import app.callbacks.JunkScanHideProgressTask
import app.callbacks.JunkScanRunnable
import app.callbacks.PermissionDialogListener
import app.callbacks.ScannerClickListener
import app.callbacks.ScannerSortCoroutine
import app.callbacks.SelectionTotalValueCoroutine
import app.callbacks.StartNextProcessJob
import app.common.formatFileSize
import app.common.hasStorageAccess
import app.common.showPermissionDialog
import app.scanner.ScanExitDialog
import app.ui.binding.JunkScannerBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.ScanCallback
import models.AchievementModel
import n3.JunkChildAdapter
import n3.UpdateListener
import java.io.File
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

/**
 * Junk scanner: binds JnkCleanerXServc, whose scan measures the log files and the installed apps'
 * caches, then walks the storage for APKs, large files and downloads; shows the categories in an
 * expandable list whose checked entries the clean button deletes (StartNextProcessJob).
 */
class JnkScannerXActivity : AppCompatActivity(), ScanCallback, UpdateListener {
    lateinit var binding: JunkScannerBinding

    fun requireBinding(): JunkScannerBinding = binding

    @JvmField var context: Context? = null
    var appContext: Context? = null
    @JvmField var scanJob: Job? = null
    @JvmField var scanSession: JnkCleanerXServc? = null
    @JvmField var exitDialog: Dialog? = null
    // Read by the result page (JunkScanRunnable mode 0): the host of the app count, a loading
    // dialog to close, and whether the rating prompt (the finish action) follows.
    @JvmField var hostContext: AppCompatActivity? = null
    @JvmField var loadingDialog: Dialog? = null
    @JvmField var finishActionEnabled = true
    @JvmField var junkAdapter: JunkChildAdapter? = null
    var cleanedAdapter: JunkChildAdapter? = null
    @JvmField var totalJunkSize = 0L
    var scanning = false
    var isCleaning = false
    private var bound = false

    // The categories: app caches (from the service), APKs, downloads, large files. Residual and
    // obsolete files have no scan here (null lists).
    val cacheItems = ArrayList<AchievementModel>()
    var apkItems: ArrayList<AchievementModel>? = ArrayList()
    var downloadItems: ArrayList<AchievementModel>? = ArrayList()
    var largeFileItems: ArrayList<AchievementModel>? = ArrayList()
    var residualItems: ArrayList<AchievementModel>? = null
    var obsoleteItems: ArrayList<AchievementModel>? = null

    // The same lists under the names the sort (ScannerSortCoroutine) and the list rows read.
    @JvmField var appList: ArrayList<AchievementModel>? = cacheItems
    @JvmField var junkList: ArrayList<AchievementModel>? = apkItems
    @JvmField var itemList: ArrayList<AchievementModel>? = downloadItems
    @JvmField var fileList: ArrayList<AchievementModel>? = largeFileItems
    @JvmField var duplicateList: ArrayList<AchievementModel>? = residualItems
    @JvmField var otherDuplicateList: ArrayList<AchievementModel>? = obsoleteItems
    var U: List<AchievementModel>? = cacheItems
    var W: List<AchievementModel>? = apkItems
    var X: List<AchievementModel>? = downloadItems
    var V: List<AchievementModel>? = largeFileItems

    // Checked sizes per category, set when the clean starts.
    var cacheSize = 0L
    var residualSize = 0L
    var obsoleteSize = 0L
    var downloadsSize = 0L
    var largeFilesSize = 0L
    var hasSelectedCache = false
    val cachePaths = ArrayList<String>()
    val cacheFilePaths = ArrayList<String>()
    // The service's finds: the log files ("Log Files" entry) and the apps' cache files (below
    // Android 11, under Android/data/<package>/cache; an app entry's tag is its package).
    private val logFilePaths = ArrayList<String>()
    private val appCachePaths = ArrayList<String>()
    val extraFilePaths = ArrayList<String>()
    val cleanedItems = ArrayList<AchievementModel>()

    // The list's rows (headers and the entries of opened categories) and each header's entries.
    private val rows = ArrayList<AchievementModel>()
    // (Matched by identity: the rows are data classes whose fields change.)
    private val headerItems = ArrayList<Pair<AchievementModel, List<AchievementModel>>>()

    private fun itemsOf(header: AchievementModel) = headerItems.firstOrNull { it.first === header }?.second

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            val servc = (service as? JnkCleanerXServc.CleanerBinder)?.service ?: return
            scanSession = servc
            servc.listener = this@JnkScannerXActivity
            servc.startScan()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            scanSession = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = JunkScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this
        hostContext = this
        appContext = applicationContext
        binding.junkRecycler.layoutManager = LinearLayoutManager(this)
        binding.resultList.layoutManager = LinearLayoutManager(this)
        binding.scanningLayout.root.setOnClickListener(ScannerClickListener.INSTANCE)
        binding.resultLayout.cleanButton.setOnClickListener { startClean() }
        // The result page's cards open their screens.
        binding.resultLayout.appsButton.setOnClickListener { startActivity(Intent(this, ApplicationManagrXActivity::class.java)) }
        binding.duplicatesSection.openButton.setOnClickListener { startActivity(Intent(this, DuplicattFilesXActivity::class.java)) }
        binding.resultLayout.whatsappDataLayout.setOnClickListener { startActivity(Intent(this, WhatsApplicationCleanXActivity::class.java)) }
        binding.resultLayout.whatsappEmptyLayout.setOnClickListener { startActivity(Intent(this, WhatsApplicationCleanXActivity::class.java)) }
        binding.resultLayout.securityButton.setOnClickListener {
            startActivity(Intent(this, SecurtyScannerXActivity::class.java).putExtra("needscanz", true))
        }
        if (hasStorageAccess(this)) {
            startScan()
        } else {
            showStoragePrompt()
        }
    }

    /**
     * Asks for all-files access; the result comes back with code 35. From Android 11 the access is
     * granted on a settings page, which the tutorial overlay explains (ExitDialogListener); below
     * it as runtime permissions, or in the app's settings once they are refused for good
     * (PermissionDialogListener).
     */
    fun showStoragePrompt() {
        val listener = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ExitDialogListener(this, this) else PermissionDialogListener(this, this)
        exitDialog = showPermissionDialog(
            getString(R.string.pc_storage_permission_title), getString(R.string.pc_storage_permission_des),
            getString(R.string.pc_junk_files), getString(R.string.pc_allow), listener, null
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 35 && !scanning && hasStorageAccess(this)) {
            startScan()
        }
    }

    // Below Android 11 the access is asked as runtime permissions, with the same code.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 35 && !scanning && hasStorageAccess(this)) {
            startScan()
        }
    }

    fun startScan() {
        scanning = true
        binding.progressContainer.visibility = View.VISIBLE
        bound = bindService(Intent(this, JnkCleanerXServc::class.java), connection, Context.BIND_AUTO_CREATE)
    }

    /** Stops the scan: the storage walk is cancelled and the service unbound (it then stops). */
    fun stopScan() {
        scanJob?.cancel()
        scanning = false
        scanSession?.listener = null
        scanSession = null
        if (bound) {
            bound = false
            unbindService(connection)
        }
    }

    override fun onProgress(servc: JnkCleanerXServc, current: Int, total: Int) {
        // The apps are the first 90 %; the storage walk ends at 100 (ScanFinishCoroutine).
        runOnUiThread(ProgressUpdateCoroutine(this, current * 90.0 / total)::invoke)
    }

    override fun onPackageScanned(servc: JnkCleanerXServc, scanned: Int, total: Int, sizeNumber: String, sizeUnit: String, formattedSize: String, packageName: String) {
        binding.sizeValueText.text = sizeNumber
        binding.sizeUnitText.text = sizeUnit
    }

    override fun onScanFinished(servc: JnkCleanerXServc, categories: List<AchievementModel>, junkPaths: List<String>, cachePaths: List<String>, totalSize: Long) {
        if (!scanning) return
        cacheItems.clear()
        cacheItems.addAll(categories)
        logFilePaths.clear()
        logFilePaths.addAll(junkPaths)
        appCachePaths.clear()
        appCachePaths.addAll(cachePaths)
        scanSession = null
        if (bound) {
            bound = false
            unbindService(connection)
        }
        scanJob = lifecycleScope.launch {
            ScanFinishCoroutine(this@JnkScannerXActivity)()
            scanning = false
            binding.root.post(JunkScanHideProgressTask(this@JnkScannerXActivity))
        }
    }

    /** Walks the storage (but Android/, whose caches the service measured) for the file categories. */
    suspend fun scanStorage() {
        fun walk(folder: File) {
            val files = folder.listFiles() ?: return
            for (file in files) {
                if (!scanning) return
                if (file.isDirectory) {
                    if (file.absolutePath != File(STORAGE_ROOT, "Android").absolutePath) walk(file)
                    continue
                }
                val shown = Ref.ObjectRef<File>().apply { element = file }
                runOnUiThread(ScannedPathDisplay(this, shown)::invoke)
                val name = file.name.lowercase()
                val size = file.length()
                when {
                    name.endsWith(".apk") ->
                        apkItems?.add(AchievementModel(file.name, null, size, true, false, "APK", file.absolutePath, 5))
                    size > LARGE_FILE_SIZE && LARGE_FILE_EXTENSIONS.any { name.endsWith(it) } ->
                        largeFileItems?.add(AchievementModel(file.name, null, size, false, false, "Large", file.absolutePath, 3))
                    file.absolutePath.contains("storage/emulated/0/Download") ->
                        downloadItems?.add(AchievementModel(file.name, null, size, false, false, "Download", file.absolutePath, 6))
                }
            }
        }
        withContext(Dispatchers.IO) { walk(File(STORAGE_ROOT)) }
    }

    /** Builds the list: one header a category (closed), checked as its entries all are. */
    fun buildList() {
        rows.clear()
        headerItems.clear()
        val categories = listOf(
            R.string.pc_tab_cache to cacheItems, R.string.pc_tab_apk to apkItems,
            R.string.pc_downloadsFiles to downloadItems, R.string.pc_tab_largefiles to largeFileItems
        )
        categories.forEachIndexed { index, (label, items) ->
            if (items == null) return@forEachIndexed
            val header = AchievementModel(
                getString(label), null, items.sumOf { it.size }, items.isNotEmpty() && items.all { it.isChecked },
                false, "Category", null, 100 + index, true
            )
            rows.add(header)
            headerItems.add(header to items)
        }
        val adapter = JunkChildAdapter(this, rows, this)
        adapter.selectionEnabled = true
        junkAdapter = adapter
        binding.junkRecycler.adapter = adapter
        updateTotal()
    }

    private fun headerPosition(header: AchievementModel) = rows.indexOfFirst { it === header }

    override fun onHeaderExpanded(header: AchievementModel, position: Int) {
        val items = itemsOf(header) ?: return
        val at = headerPosition(header)
        if (header.expanded) {
            rows.addAll(at + 1, items)
            junkAdapter?.notifyItemRangeInserted(at + 1, items.size)
        } else {
            repeat(items.size) { rows.removeAt(at + 1) }
            junkAdapter?.notifyItemRangeRemoved(at + 1, items.size)
        }
    }

    override fun onHeaderChecked(header: AchievementModel, checked: Boolean) {
        val items = itemsOf(header) ?: return
        items.forEach { it.isChecked = checked }
        if (header.expanded) junkAdapter?.notifyItemRangeChanged(headerPosition(header) + 1, items.size)
        updateTotal()
    }

    override fun onItemChecked(name: String, size: Long, path: String?, position: Int, checked: Boolean, category: String, fromHeader: Boolean, item: AchievementModel) {
        val (header, items) = headerItems.firstOrNull { entry -> entry.second.any { it === item } } ?: return
        val allChecked = items.all { it.isChecked }
        if (header.isChecked != allChecked) {
            header.isChecked = allChecked
            junkAdapter?.notifyItemChanged(headerPosition(header))
        }
        updateTotal()
    }

    /** The checked entries' size, shown as number and unit (SelectionTotalValueCoroutine). */
    fun updateTotal() {
        totalJunkSize = headerItems.sumOf { (_, items) -> items.filter { it.isChecked }.sumOf { it.size } }
        val formatted = formatFileSize(totalJunkSize)
        val unit = Pattern.compile("\\P{L}+").matcher(formatted.trim()).replaceAll("")
        val number = Pattern.compile("[^\\d.]").matcher(formatted).replaceAll("")
        binding.resultLayout.cleanButton.isEnabled = totalJunkSize > 0
        lifecycleScope.launch(Dispatchers.Main, block = SelectionTotalValueCoroutine(this, number, unit, null).asBlock())
    }

    private fun checkedSize(items: List<AchievementModel>?) = items?.filter { it.isChecked }?.sumOf { it.size } ?: 0L

    /** Deletes the checked entries (StartNextProcessJob), then shows the cleaned categories. */
    fun startClean() {
        if (isCleaning || scanning || totalJunkSize <= 0) return
        isCleaning = true
        cacheSize = checkedSize(cacheItems)
        residualSize = checkedSize(residualItems)
        obsoleteSize = checkedSize(obsoleteItems)
        downloadsSize = checkedSize(downloadItems)
        largeFilesSize = checkedSize(largeFileItems)
        cacheFilePaths.clear()
        for (item in cacheItems.filter { it.isChecked }) {
            if (item.tag == "Log Files") cacheFilePaths.addAll(logFilePaths)
            else cacheFilePaths.addAll(appCachePaths.filter { it.contains("/Android/data/${item.tag}/cache/") })
        }
        cleanedItems.clear()
        cleanedAdapter = JunkChildAdapter(this, cleanedItems, this)
        binding.resultList.adapter = cleanedAdapter
        binding.junkRecycler.visibility = View.GONE
        binding.resultLayout.cleanButton.visibility = View.GONE
        binding.scanningLayout.root.visibility = View.VISIBLE
        binding.scanningLayout.scanningProgress.visibility = View.VISIBLE
        scanJob = lifecycleScope.launch(Dispatchers.IO) { StartNextProcessJob(this@JnkScannerXActivity).run() }
    }

    /** The result: the freed size over the cleaned categories, then the other screens' cards (JunkScanRunnable). */
    fun showCleanResult() {
        binding.scanningLayout.root.visibility = View.GONE
        binding.resultLayout.resultTitle.text = getString(R.string.pc_junk_cleaned, formatFileSize(totalJunkSize))
        binding.resultLayout.resultMessage.visibility = View.VISIBLE
        binding.resultLayout.resultMessage.text = cleanedItems.joinToString("\n") { it.label }
        binding.resultLayout.cardsLayout.visibility = View.VISIBLE
        binding.loadingOverlay.visibility = View.VISIBLE
        binding.root.post(JunkScanRunnable(this, 0))
    }

    /** Deletes a folder with everything in it. */
    fun deleteFolder(folder: File) {
        folder.deleteRecursively()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (!scanning && !isCleaning) {
            leave()
            return
        }
        // Leaving a running scan or clean asks first: the right button stops and leaves.
        val dialog = ScanExitDialog(this, "JunkScan", scanning, 1, 0)
        dialog.listener = object : ScanExitDialog.ActionListener {
            override fun onPrimaryAction() {
                dialog.dismiss()
                stopScan()
                leave()
            }

            override fun onSecondaryAction() {
                dialog.dismiss()
            }
        }
        exitDialog = dialog
        dialog.show()
    }

    /** Started from the splash flow (action "junkIntent", FROM=SPLASH) in a new task: home comes next. */
    private fun leave() {
        if (intent.getStringExtra("FROM") == "SPLASH") {
            startActivity(Intent(this, MainScreenXActivity::class.java))
        }
        finish()
    }

    override fun onDestroy() {
        stopScan()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_STATE = 0
        const val STORAGE_ROOT = "storage/emulated/0/"
        const val LARGE_FILE_SIZE = 1024 * 1024 * 10L
        val LARGE_FILE_EXTENSIONS = arrayOf(
            ".flv", ".avi", ".mov", ".mp4", ".mpg", ".wmv", ".3gp", ".asf", ".rar", ".zip", ".docx",
            ".xlsx", ".pdf", ".ppt", ".xml", ".svg", ".txt", ".mp3", ".ogg", ".wav", ".aac", ".flac",
            ".png", ".jpg", ".jpeg", ".gif", ".tiff", ".psd", ".ai", ".raw", ".mkv", ".ts"
        )

        /** After the service's scan: the storage walk, then the sorted list. */
        suspend fun finishCalculations(activity: JnkScannerXActivity) {
            activity.scanStorage()
            showDatas(activity)
        }

        /** Sorts the categories by size (largest first) and shows them. */
        @JvmStatic
        suspend fun showDatas(activity: JnkScannerXActivity) {
            withContext(Dispatchers.Default, ScannerSortCoroutine(activity, null).asBlock())
            withContext(Dispatchers.Main) { activity.buildList() }
        }

        /** A first-commit suspend lambda class (a Function2 over scope and continuation) as a block. */
        @Suppress("UNCHECKED_CAST")
        private fun Any.asBlock() = this as suspend CoroutineScope.() -> Unit
    }
}
