package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import android.app.Activity
import android.app.Dialog
import android.app.usage.StorageStatsManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Process
import android.os.StatFs
import android.os.storage.StorageManager
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import antivirus.phonecleaner.junkcleaner.viruscleaner.R
import app.callbacks.AppInfoSizeTask
import app.callbacks.AppManagerAnimEndListener
import app.callbacks.AppManagerRefreshAction
import app.callbacks.AppManagerRefreshAction2
import app.callbacks.AppSelectAllListener
import app.callbacks.AppsScanProgressUpdater
import app.callbacks.DuplicateCountUpdater2
import app.callbacks.InstalledAppsLoader
import antivirus.phonecleaner.junkcleaner.viruscleaner.duplicatTwinX.ApplicationXDatabase
import app.common.formatFileSize
import app.common.launchWithLifecycle
import app.screens.AppListAdapter
import app.ui.binding.ActivityAppManagerBinding
import com.hm.shared.modalX.DataBaseModalXApplicationInformation
import helpers.ActivityHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.SelectionListener
import prefs.AppPrefs
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * App manager: scans the installed user apps (InstalledAppsLoader) with their sizes, lists them,
 * and uninstalls the selected ones one after another through the system uninstaller; the list is
 * scanned anew when the uninstaller has returned for the last of them.
 */
class ApplicationManagrXActivity : AppCompatActivity(), SelectionListener {
    lateinit var binding: ActivityAppManagerBinding

    @JvmField
    var hostActivity: Activity? = null
    var loadingDialog: Dialog? = null
    var isLoading = false

    var totalStorage = 0L
    var totalStorageText = ""

    /** The scanned apps, and the ones checked among them with their summed size. */
    @JvmField
    val apps = ArrayList<DataBaseModalXApplicationInformation>()
    @JvmField
    val selectedApps = ArrayList<DataBaseModalXApplicationInformation>()
    @JvmField
    var selectedSize = 0L
    @JvmField
    var adapter: AppListAdapter? = null

    /**
     * The result cards' figures: the user apps the scan listed (scanResult), their count, and the
     * count of all installed packages.
     */
    @JvmField
    var scanResult: List<DataBaseModalXApplicationInformation>? = null
    @JvmField
    var scannedCount = 0.0
    @JvmField
    var totalAppCount = 0.0

    /** The packages still to uninstall, the first one being the one the uninstaller shows. */
    private val uninstallQueue = ArrayList<String>()

    fun binding(): ActivityAppManagerBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hostActivity = this

        adapter = AppListAdapter(this, apps, this, false, true, 0)
        binding.appsRecycler.layoutManager = LinearLayoutManager(this)
        binding.appsRecycler.adapter = adapter
        binding.selectionBar.selectAllCheckBox.setOnCheckedChangeListener(AppSelectAllListener(this))
        binding.uninstallCard.setOnClickListener { uninstallSelected() }
        binding.animationView.addAnimatorListener(AppManagerAnimEndListener(this))
        // The duplicate-images card follows the count of duplicate groups in the database.
        val database = Ref.ObjectRef<ApplicationXDatabase>()
        database.element = ApplicationXDatabase.getDatabase(this)
        val duplicateCountUpdater = DuplicateCountUpdater2(this, database)
        database.element.duplicateDao().getProgress().observe(this) { duplicateCountUpdater.invoke(it) }
        refreshApps()
    }

    /** Clears the list and selection and scans the installed apps anew. */
    fun refreshApps() {
        if (isLoading) return
        isLoading = true
        scanResult = null
        scannedCount = 0.0
        apps.clear()
        selectedApps.clear()
        selectedSize = 0
        adapter?.setItems(apps)
        binding.selectionBar.selectAllCheckBox.isChecked = false
        updateUninstallButton()
        binding.progressText.text = "0"
        binding.appCountText.text = ""
        binding.scanningLayout.visibility = View.VISIBLE
        binding.resultHeader.headerContainer.visibility = View.GONE
        binding.appsRecycler.visibility = View.GONE
        binding.uninstallCard.visibility = View.GONE
        binding.contentLayout.emptyStateView.visibility = View.GONE
        binding.animationView.visibility = View.VISIBLE
        binding.contentLayout.progressView.visibility = View.VISIBLE
        lifecycleScope.launch(Dispatchers.IO) {
            InstalledAppsLoader(this@ApplicationManagrXActivity).load()
        }
    }

    /** Shows the used share of the data partition whose total the scan has just read. */
    fun updateStorageInfo() {
        val stat = StatFs(Environment.getDataDirectory().path)
        val used = totalStorage - stat.blockSizeLong * stat.availableBlocksLong
        runOnUiThread { binding.usedStorageText.text = formatFileSize(used) }
    }

    /** One list row for an installed package: label, icon, flags and its size. */
    suspend fun createAppInformation(packageInfo: PackageInfo): DataBaseModalXApplicationInformation {
        val appInfo = packageInfo.applicationInfo!!
        val info = DataBaseModalXApplicationInformation()
        info.appName = appInfo.loadLabel(packageManager).toString()
        info.packname = packageInfo.packageName
        info.version = packageInfo.versionName
        info.uid = appInfo.uid
        info.isUserApp = appInfo.flags and (1 or 128) == 0
        info.inRom = appInfo.flags and 262144 == 0
        info.bitmapAppIcon = drawableToBitmap(appInfo.loadIcon(packageManager))
        AppInfoSizeTask(this, packageInfo, info).run()
        scannedCount++
        return info
    }

    /**
     * The package's size: code, data and cache from the storage stats, or where those are not to
     * be had (no usage access), the size of its APK file.
     */
    fun getPackageSize(packageName: String): Long {
        try {
            val stats = getSystemService(StorageStatsManager::class.java)
                .queryStatsForPackage(StorageManager.UUID_DEFAULT, packageName, Process.myUserHandle())
            return stats.appBytes + stats.dataBytes + stats.cacheBytes
        } catch (e: Exception) {
            val sourceDir = packageManager.getApplicationInfo(packageName, 0).sourceDir ?: return 0
            return File(sourceDir).length()
        }
    }

    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
        val bitmap = Bitmap.createBitmap(70, 70, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    fun applyBackgroundColor(colorRes: Int) {
        binding.root.setBackgroundColor(ContextCompat.getColor(this, colorRes))
    }

    /** The scan has reached 100 %: the selection starts empty. */
    fun onScanComplete() {
        selectedApps.clear()
        selectedSize = 0
        updateUninstallButton()
    }

    /** The empty state's animation has played once: its still image and text stay. */
    fun onAnimationFinished() {
        binding.animationView.visibility = View.GONE
    }

    /** Shows the uninstall button, and the installed-apps card once the apps are counted. */
    fun showScanResult() {
        binding.uninstallCard.visibility = View.VISIBLE
        scanResult = apps
        totalAppCount = packageManager.getInstalledPackages(0).size.toDouble()
        val appsCardUpdater = AppsScanProgressUpdater(this)
        launchWithLifecycle(lifecycleScope, this) { appsCardUpdater.invoke(it) }
    }

    override fun onItemSelected(appName: String?, size: Long, position: Int, item: DataBaseModalXApplicationInformation) =
        onSelectionChanged(item)

    override fun onCheckChanged(appName: String?, size: Long, position: Int, item: DataBaseModalXApplicationInformation) =
        onSelectionChanged(item)

    private fun onSelectionChanged(item: DataBaseModalXApplicationInformation) {
        if (item.isChecked && !selectedApps.contains(item)) {
            selectedApps.add(item)
            selectedSize += item.pkgSize
        } else if (!item.isChecked && selectedApps.remove(item)) {
            selectedSize -= item.pkgSize
        }
        // Set from code, so AppSelectAllListener leaves the rows as they are.
        binding.selectionBar.selectAllCheckBox.isChecked = apps.isNotEmpty() && selectedApps.size == apps.size
        updateUninstallButton()
    }

    /** The uninstall button counts the selected apps, greyed while there are none. */
    private fun updateUninstallButton() {
        binding.selectionBar.selectedCountText.text = selectedApps.size.toString()
        if (selectedApps.isEmpty()) {
            binding.uninstallAnimation.visibility = View.GONE
            binding.uninstallAnimation.cancelAnimation()
            binding.uninstallCard.setCardBackgroundColor(Color.parseColor("#8998b5"))
            binding.uninstallButtonText.text = getString(R.string.pc_uninstall)
        } else {
            binding.uninstallButtonText.text = getString(R.string.pc_uninstall) + " (" + selectedApps.size + ')'
            binding.uninstallAnimation.visibility = View.VISIBLE
            binding.uninstallAnimation.playAnimation()
            binding.uninstallCard.setCardBackgroundColor(Color.parseColor("#386ffe"))
        }
    }

    private fun uninstallSelected() {
        if (selectedApps.isEmpty()) {
            Toast.makeText(this, R.string.am_select_apps_to_uninstall, Toast.LENGTH_SHORT).show()
            return
        }
        uninstallQueue.clear()
        selectedApps.mapNotNullTo(uninstallQueue) { it.packname }
        uninstallNext()
    }

    /** Starts the system uninstaller for the first package of the queue, or rescans at its end. */
    private fun uninstallNext() {
        val packageName = uninstallQueue.firstOrNull()
        if (packageName == null) {
            AppManagerRefreshAction(this).invoke()
            return
        }
        val intent = Intent("android.intent.action.UNINSTALL_PACKAGE")
        intent.data = Uri.parse("package:$packageName")
        intent.putExtra("android.intent.extra.RETURN_RESULT", true)
        (AppPrefs.instance ?: AppPrefs(this).also { AppPrefs.instance = it }).putBoolean("isOutside", true)
        ActivityHelper.setAdsEnabled(this, false)
        startActivityForResult(intent, UNINSTALL_REQUEST)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            UNINSTALL_REQUEST -> {
                if (uninstallQueue.isNotEmpty()) uninstallQueue.removeAt(0)
                uninstallNext()
            }
            SETTINGS_REQUEST -> AppManagerRefreshAction2(this).invoke()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        hostActivity = null
    }

    companion object {
        const val clinitTrigger = 0
        const val UNINSTALL_REQUEST = 1
        const val SETTINGS_REQUEST = 200
    }
}
