/*
 * Runs one security scan at a time and then an uninstall chain over the threats found. startScan
 * resets the lists and creates a fresh CloudScanManager and ScanListener; that listener's
 * callbacks move to the main thread and act only while it is still the current one. A finished
 * scan fills allApps through showThreats and refreshApps, and showOnly picks the visible panel.
 * Each return of the system uninstaller with request 1 checks the current app in displayedApps,
 * drops it if it is gone, and opens the next one until the list runs out. Helper callbacks in
 * other packages reach this state through the public fields.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.j_2
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import antivirus.phonecleaner.junkcleaner.viruscleaner.R
import app.battery.MultiActionClickListener
import app.common.ActionClickListener
import app.callbacks.CheckedChangeHandler
import app.callbacks.SecurityCountTextUpdater
import app.callbacks.SecurityDialogDismissListener
import app.callbacks.SecurityItemCheckListener
import app.callbacks.SecurityScanPermissionListener
import app.callbacks.StatusBarRunnable
import app.common.hasStorageAccess
import app.common.showPermissionDialog
import app.scanner.AppInfo
import app.scanner.CloudScanManager
import app.scanner.ScanExitDialog
import app.ui.binding.ActivitySecurityBinding
import config.ScanConfig
import helpers.ActivityHelper
import listeners.ScannerListener
import model.ScanResult
import prefs.AppPrefs

/**
 * Security scan: scans the user-installed apps with the cloud-scan SDK (CloudScanManager), lists
 * the threats it finds for selection and uninstall, and holds the antivirus switch (pref
 * "Antivirus"). The extra "needscanz" starts the scan at once.
 */
class SecurtyScannerXActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySecurityBinding

    @JvmField var hostActivity: Activity? = null
    @JvmField var context: Context? = null
    @JvmField var handler: Handler? = null
    @JvmField var activeDialog: Dialog? = null
    @JvmField var confirmDialog: Dialog? = null

    /** The summary line, shown again when an uninstall pass ends (androidx.activity.j_2 case 10). */
    @JvmField var statusView: View? = null

    /** The threats the scan found, as the list shows them (CheckedChangeHandler names it appList). */
    @JvmField val allApps: MutableList<AppInfo?> = ArrayList()
    /**
     * The same list object as allApps, not a copy, so clearing or filling either one changes both.
     */
    @JvmField val appList: MutableList<AppInfo?> = allApps

    /** The threats ticked for uninstall (DialogActionListener reads them as threatApps). */
    @JvmField val selectedApps: MutableList<AppInfo?> = ArrayList()
    /**
     * The same list object as selectedApps, so a removal in onActivityResult also changes what
     * threatApps reads.
     */
    @JvmField val threatApps: MutableList<AppInfo?> = selectedApps
    @JvmField var selectedCount = 0

    /** The apps being uninstalled one after another, and the position of the current one. */
    @JvmField val displayedApps: MutableList<AppInfo?> = ArrayList()
    /**
     * Index into displayedApps, advanced by onActivityResult and reset to 0 once it passes the
     * end.
     */
    @JvmField var currentAppIndex = 0
    // Cleared when the pass ends (androidx.activity.j_2 case 10).
    @JvmField var isProcessing = false
    @JvmField var appAdapter: AppListAdapter? = null

    // An uninstalled app leaves the list through RemoveRecentItemRunnable.
    @JvmField var recentRemovalPending: Any? = null
    @JvmField var recentItemToRemove: AppInfo? = null
    /**
     * Returns allApps itself on each read.
     */
    val recentItems: MutableList<AppInfo?> get() = allApps
    val resultAdapter: AppListAdapter? get() = appAdapter

    @JvmField var scanStarted = false
    /**
     * Blocks a second startScan and makes closeScreen ask before leaving; finishing, failing or
     * stopping the scan sets it back to false.
     */
    @JvmField var scanRunning = false
    @JvmField var cloudScanManager: CloudScanManager? = null
    /**
     * Written only on the UI thread, by updateVirusDefinitions.
     */
    @JvmField var definitionsCount = 0

    // Callbacks of an earlier, stopped scan are ignored: only this listener's count.
    private var scanListener: ScannerListener? = null

    fun getBinding(): ActivitySecurityBinding = binding

    fun binding(): ActivitySecurityBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySecurityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hostActivity = this
        context = this
        statusView = binding.summaryLayout
        handler = Handler(Looper.getMainLooper())
        // Blue while scanning or clean; showThreats posts red when at least one threat is found.
        handler?.post(StatusBarRunnable(this, R.color.blue, 0))

        // The adapter holds allApps itself, so clearing or filling that list and calling
        // notifyDataSetChanged is enough to redraw the rows.
        appAdapter = AppListAdapter(this, allApps)
        binding.threatList.layoutManager = LinearLayoutManager(this)
        binding.threatList.adapter = appAdapter
        binding.selectAllCheckBox.setOnCheckedChangeListener(CheckedChangeHandler(this, 0))
        binding.uninstallButton.setOnClickListener(MultiActionClickListener(this, 5))
        binding.toolbarLayout.backIcon.setOnClickListener(ActionClickListener(this, 4))

        // Creates the shared AppPrefs on first use and stores it for later readers.
        val prefs = AppPrefs.instance ?: AppPrefs(this).also { AppPrefs.instance = it }
        binding.antivirusSwitch.isChecked = prefs.preferences.getBoolean("Antivirus", false)
        binding.antivirusSwitch.setOnCheckedChangeListener { _, enabled ->
            AntivirusToggleCallback(this, this).invoke(enabled)
        }

        // The scan starts before the storage check, so the permission prompt can appear over a
        // running scan.
        if (intent.getBooleanExtra("needscanz", false)) {
            startScan()
        }
        // Without storage access the prompt sends to the app's settings (SecurityScanPermissionListener, code 200).
        if (!hasStorageAccess(this)) {
            showPermissionDialog(
                getString(R.string.storagePermission), getString(R.string.pc_storage_permission_text),
                getString(R.string.pc_security), getString(R.string.pc_allow), SecurityScanPermissionListener(this, this), null
            )
        }
    }

    /** Scans every user-installed app but this one; the result comes to showThreats. */
    fun startScan() {
        // A call during a running scan has no effect.
        if (scanRunning) {
            return
        }
        scanRunning = true
        allApps.clear()
        selectedApps.clear()
        appAdapter?.notifyDataSetChanged()
        showOnly(binding.scanStatusLayout)
        binding.scanProgress.progress = 0
        binding.scanStatusText.text = ""
        // Each scan gets a new manager, which is also stored as CloudScanManager.instance.
        val manager = CloudScanManager(applicationContext, ScanConfig())
        CloudScanManager.instance = manager
        cloudScanManager = manager
        val listener = ScanListener()
        // Stored before startScan so that the identity check in onMain accepts the first
        // callbacks.
        scanListener = listener
        manager.startScan(listener)
    }

    fun startScanning() = startScan()

    /** Stops following the running scan; its later callbacks are ignored. */
    fun stopScan() {
        // Only this activity's side is reset: the old listener's onMain drops every later
        // callback.
        scanListener = null
        scanRunning = false
    }

    /** Reads the SDK's threat definitions (its local threat list) anew and keeps their count. */
    fun updateVirusDefinitions() {
        val manager = cloudScanManager ?: return
        // The threat list is loaded on a new thread and its size is passed back to the UI thread;
        // without a manager, that is before any scan, nothing happens.
        Thread { manager.cloudClient.loadThreatList().size.let { runOnUiThread { definitionsCount = it } } }.start()
    }

    /** With the antivirus switched off no scan runs: a running one is stopped. */
    fun startServiceIntent() {
        if (scanRunning) {
            stopScan()
            showOnly(binding.summaryLayout)
            binding.summaryText.text = ""
        }
    }

    private inner class ScanListener : ScannerListener {
        override fun onScanStarted(total: Int) = onMain { binding.scanProgress.max = total }

        /**
         * For example, current 3 and total 40 show security_scanning filled with 3, 40 and the
         * app's label.
         */
        override fun onScanProgress(current: Int, total: Int, result: ScanResult) = onMain {
            binding.scanProgress.max = total
            binding.scanProgress.progress = current
            binding.scanStatusText.text = getString(R.string.security_scanning, current, total, labelOf(result.packageName))
        }

        override fun onScanFinished(results: List<ScanResult>) = onMain {
            // Only threats become rows, but the count updater gets the size of all results, that
            // is every app scanned.
            showThreats(results.filter { it.threat })
            SecurityCountTextUpdater(this@SecurtyScannerXActivity).invoke(results.size)
        }

        override fun onScanFailed(status: Int, message: String) = onMain {
            scanRunning = false
            showOnly(binding.summaryLayout)
            binding.summaryText.text = getString(R.string.security_scan_failed, status)
        }

        /**
         * Every callback comes through here. It is dropped once this listener is no longer current
         * (after stopScan, showThreats, onDestroy or a newer scan) or once the activity is
         * destroyed.
         */
        private fun onMain(block: () -> Unit) = runOnUiThread {
            if (scanListener === this && !isDestroyed) {
                block()
            }
        }
    }

    /**
     * Falls back to the package name when the package can't be found.
     */
    private fun labelOf(packageName: String): String = try {
        packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString()
    } catch (e: PackageManager.NameNotFoundException) {
        packageName
    }

    private fun showThreats(threats: List<ScanResult>) {
        // Ends the scan and drops the listener, so any callback that arrives later is ignored.
        scanRunning = false
        scanListener = null
        allApps.clear()
        threats.forEachIndexed { i, result -> allApps.add(AppInfo(result.packageName, i, this, false)) }
        selectedApps.clear()
        binding.selectAllCheckBox.isChecked = false
        refreshApps()
        handler?.post(StatusBarRunnable(this, if (threats.isEmpty()) R.color.blue else R.color.red, 0))
    }

    fun refreshApps() {
        appAdapter?.apps = allApps
        appAdapter?.notifyDataSetChanged()
        showOnly(binding.summaryLayout)
        binding.scanResultLayout.root.visibility = View.VISIBLE
        // For example, two threats give security_threats_found with 2; none gives
        // security_no_threats, and the list and buttons are hidden.
        binding.summaryText.text = if (allApps.isEmpty()) {
            getString(R.string.security_no_threats)
        } else {
            getString(R.string.security_threats_found, allApps.size)
        }
        val listVisibility = if (allApps.isEmpty()) View.GONE else View.VISIBLE
        binding.threatListLayout.visibility = listVisibility
        binding.actionButtonsLayout.visibility = listVisibility
    }

    /**
     * Exactly one of the six panels stays visible; a view outside this list hides all six.
     */
    private fun showOnly(layout: View) {
        for (view in listOf(binding.scanStatusLayout, binding.scanResultLayout.root, binding.summaryLayout,
                binding.threatListLayout, binding.actionButtonsLayout, binding.uninstallLayout)) {
            view.visibility = if (view === layout) View.VISIBLE else View.GONE
        }
    }

    /** The system uninstaller is back (request 1, started by DialogActionListener): on to the next app. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code are ignored.
        if (requestCode != 1) {
            return
        }
        val app = displayedApps.getOrNull(currentAppIndex)
        // An app counts as removed only when the package lookup fails, so a cancelled uninstall
        // keeps it listed and selected.
        if (app != null && !isInstalled(app.packageName)) {
            selectedApps.remove(app)
            recentItemToRemove = app
            recentRemovalPending = app
            // recentRemovalPending is set only around this call and cleared right after it
            // returns.
            RemoveRecentItemRunnable(this).run()
            recentRemovalPending = null
        }
        // With three apps, the return for index 0 moves to index 1 and shows 3 - 1 = 2 remaining;
        // after the third return getOrNull finds nothing, and the chain resets and posts j_2 case
        // 10.
        currentAppIndex++
        val next = displayedApps.getOrNull(currentAppIndex)
        if (next == null) {
            currentAppIndex = 0
            displayedApps.clear()
            handler?.post(j_2(this, 10))
            return
        }
        binding.currentAppName.text = next.label
        binding.remainingAppsCount.text = (displayedApps.size - currentAppIndex).toString()
        // RETURN_RESULT makes the uninstaller report back, so onActivityResult runs again with
        // request 1 and the chain goes on.
        val intent = Intent("android.intent.action.UNINSTALL_PACKAGE", Uri.parse("package:" + next.packageName))
        intent.putExtra("android.intent.extra.RETURN_RESULT", true)
        // The isOutside flag is set and ads are turned off before the system screen opens.
        AppPrefs.instance?.putBoolean("isOutside", true)
        ActivityHelper.setAdsEnabled(this, false)
        startActivityForResult(intent, 1)
    }

    private fun isInstalled(packageName: String?): Boolean {
        return try {
            // A null package counts as not installed, so its entry is treated as removed.
            packageManager.getApplicationInfo(packageName ?: return false, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /** Leaving a running scan asks first: stop it and leave, or go on scanning. */
    fun closeScreen() {
        if (!scanRunning) {
            finish()
            return
        }
        // The primary action only closes the dialog and the scan goes on; the secondary one stops
        // the scan and finishes the activity.
        val dialog = ScanExitDialog(this, "security", true, 0, 3)
        dialog.listener = object : ScanExitDialog.ActionListener {
            override fun onPrimaryAction() {
                dialog.dismiss()
            }

            override fun onSecondaryAction() {
                dialog.dismiss()
                stopScan()
                finish()
            }
        }
        dialog.setOnDismissListener(SecurityDialogDismissListener(this))
        activeDialog = dialog
        dialog.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        closeScreen()
    }

    override fun onDestroy() {
        // Clearing the listener first makes callbacks already posted by onMain skip their views;
        // the handler's pending runnables are dropped too.
        scanListener = null
        activeDialog?.dismiss()
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /** The threat list: icon, name and a selection box a row (SecurityItemCheckListener). */
    class AppListAdapter(
        private val activity: SecurtyScannerXActivity,
        @JvmField var apps: List<AppInfo?>
    ) : RecyclerView.Adapter<AppListAdapter.Holder>() {
        /**
         * Another name for apps: reading or writing it uses the same field.
         */
        var items: List<AppInfo?>
            get() = apps
            set(value) {
                apps = value
            }

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val icon: ImageView = view.findViewById(R.id.appIcon)
            val name: TextView = view.findViewById(R.id.appName)
            val check: CheckBox = view.findViewById(R.id.appCheck)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_security_app, parent, false))

        override fun getItemCount() = apps.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = apps[position]
            // Falls back to the package name when there is no label.
            holder.name.text = item?.label ?: item?.packageName
            if (item?.icon != null) {
                holder.icon.setImageDrawable(item.icon)
            } else {
                holder.icon.setImageResource(R.drawable.home_placeholder)
            }
            // The old listener is detached before the box is set, so a recycled row doesn't report
            // the new item's state through the previous item's listener.
            holder.check.setOnCheckedChangeListener(null)
            holder.check.isChecked = item != null && activity.selectedApps.contains(item)
            holder.check.setOnCheckedChangeListener(SecurityItemCheckListener(activity, holder.check, item))
        }
    }

    companion object {
        @JvmField
        var DEFAULT_FLAG = 0

        @JvmField
        var clinitTrigger = 0
    }
}
