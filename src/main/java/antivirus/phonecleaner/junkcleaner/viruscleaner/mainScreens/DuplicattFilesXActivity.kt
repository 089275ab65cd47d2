package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import antivirus.phonecleaner.junkcleaner.viruscleaner.R
import antivirus.phonecleaner.junkcleaner.viruscleaner.duplicatTwinX.ApplicationXDatabase
import app.battery.DispatchingClickListener
import app.callbacks.DuplicateSelectionHandler
import app.callbacks.DuplicateSelectionHandler2
import app.callbacks.DuplicateSpanSizeLookup
import app.callbacks.DuplicatesPermissionDialogListener
import app.callbacks.DuplicatesRefreshAction
import app.callbacks.SettingsPermissionDialogListener
import app.common.hasAllFilesAccess
import app.common.showPermissionDialog
import app.common.achievementCallback as onItemAction
import app.common.intPairCallback as onPairChanged
import app.common.intPairProgressCallback as onSizeChanged
import app.common.stringCallback as onStringSelected
import app.duplicates.ui.AchievementModel
import app.duplicates.ui.DuplicateFileAdapter
import app.duplicates.ui.DuplicateGroupAdapter
import app.duplicates.ui.DuplicateRecord
import app.duplicates.ui.ImagePagerAdapter
import app.ui.binding.DuplicateFilesBinding
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Duplicate photos: the groups of identical images that the media scan stored in image_groupz,
 * as a grid (fileAdapter) or a list (groupAdapter) over one list of rows (displayItems). A tap
 * starts selection; the selected copies are deleted, or merged so that one file of a group stays.
 */
class DuplicattFilesXActivity : AppCompatActivity() {
    lateinit var binding: DuplicateFilesBinding
    fun binding(): DuplicateFilesBinding = binding
    val bindingg: DuplicateFilesBinding get() = binding

    val database: ApplicationXDatabase get() = ApplicationXDatabase.getDatabase(this)
    fun database(): ApplicationXDatabase = database

    @JvmField var fileAdapter: DuplicateFileAdapter? = null
    @JvmField var groupAdapter: DuplicateGroupAdapter? = null

    // Loading state, read by the loader and the progress coroutines.
    var isLoading = false
    var isStopped = false
    var isCancelled = false
    var isGroupView = false
    var dataLoading = false
    var displayItems: MutableList<AchievementModel> = mutableListOf()
    var processedCount = 0
    var duplicateCount = 0
    var extraCount = 0
    var totalSize = 0L
    var duplicateRecords: List<DuplicateRecord> = emptyList()
    var onLoadFinished: ((Boolean) -> Unit)? = null
    var onLoadingComplete: (() -> Unit)? = null
    var progressDialog: Dialog? = null
    private var counterJob: Job? = null

    // Selection and merge state, read by the selection handlers.
    @JvmField var isBusy = false
    @JvmField var pendingResult: Any? = null
    @JvmField var mergeJob: Job? = null
    @JvmField var selectedCount = 0
    @JvmField var totalCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DuplicateFilesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener { finish() }
        binding.selectAllCheckBox.setOnClickListener(DispatchingClickListener(this, 3))
        binding.viewToggle.setOnClickListener {
            isGroupView = !isGroupView
            refreshList(this, binding.recyclerView)
        }
        binding.deleteButton.setOnClickListener {
            if (selectedCount == 0) {
                showMinimumToast(this)
            } else {
                isBusy = true
                binding.progressLayout.visibility = View.VISIBLE
                lifecycleScope.launch(Dispatchers.IO) { onClickX(this@DuplicattFilesXActivity) }
            }
        }
        binding.mergeButton.setOnClickListener {
            lifecycleScope.launch(Dispatchers.IO) { DuplicateFilesDeleteCoroutine(this@DuplicattFilesXActivity).run() }
        }
        // The show-full icons of the rows open the viewer on their image.
        onItemAction = { _, position -> openViewer(position) }
        updateSelectionCount()
        startLoading()
        if (!hasAllFilesAccess(this)) showStoragePrompt()
    }

    /** Without all-files access the stored groups show, and the prompt asks for it (code 35). */
    fun showStoragePrompt() {
        showPermissionDialog(
            getString(R.string.storagePermission), getString(R.string.pc_storage_permission_des),
            getString(R.string.duplicate_photos), getString(R.string.pc_allow), DuplicatesPermissionDialogListener(this, this), null
        )
    }

    /** The prompt was refused: the access can still be given in the app's settings (code 200). */
    fun onPermissionDenied() {
        showPermissionDialog(
            getString(R.string.storagePermission), getString(R.string.pc_storage_permission_text),
            getString(R.string.duplicate_photos), getString(R.string.pc_allow), SettingsPermissionDialogListener(this), null
        )
    }

    // With the access given, the screen starts anew and rescans.
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((requestCode == 35 || requestCode == 200) && hasAllFilesAccess(this)) recreate()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != 35) return
        if (hasAllFilesAccess(this)) recreate() else DuplicatesRefreshAction(this).invoke()
    }

    // The shared callback slots must not hold a screen that is gone.
    override fun onDestroy() {
        clearScanCallbacks()
        onItemAction = null
        super.onDestroy()
    }

    @Deprecated("The viewer closes first; the screen closes after it.")
    override fun onBackPressed() {
        if (binding.viewerLayout.visibility == View.VISIBLE) {
            binding.viewerLayout.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }

    /** Shows the images of displayItems a page each, from the tapped one; the pages skip headers. */
    fun openViewer(position: Int) {
        binding.viewPager.adapter = ImagePagerAdapter(this, displayItems, null)
        binding.viewPager.currentItem = position
        binding.viewerLayout.visibility = View.VISIBLE
    }

    /**
     * A media scan that runs (the application's, or the one SizeTotalUpdater starts) shows its own
     * progress, and the groups load when it ends; else the counter runs while the stored groups load.
     */
    private fun startLoading() {
        lifecycleScope.launch(Dispatchers.IO) {
            duplicateRecords = keptGroups(database.duplicateDao.getFiles())
            withContext(Dispatchers.Main) {
                onPairChanged = { current, total -> lifecycleScope.launch { duplicateFilesProgressUpdate(this@DuplicattFilesXActivity, current, total) } }
                onSizeChanged = { current, total -> lifecycleScope.launch { duplicateFilesProgressFinish(this@DuplicattFilesXActivity, current, total) } }
                onStringSelected = { runOnUiThread { if (clearScanCallbacks()) reloadDuplicates("Scan") } }
                SizeTotalUpdater(this@DuplicattFilesXActivity)()
                if (!(application as MainApplicationX).scanSkipped && clearScanCallbacks()) {
                    counterJob = lifecycleScope.launch { StartLoadingCounterCoroutine(this@DuplicattFilesXActivity).run() }
                    reloadDuplicates("Load")
                }
            }
        }
    }

    /** Ends listening to the scan; false when that was done already. */
    private fun clearScanCallbacks(): Boolean {
        if (onStringSelected == null) return false
        onPairChanged = null
        onSizeChanged = null
        onStringSelected = null
        return true
    }

    private fun keptGroups(records: List<DuplicateRecord>) =
        records.groupBy { it.hash }.values.filter { it.size > 1 }.flatten()

    /** Loads the groups anew; after a delete or merge the totals are those of the groups left. */
    fun reloadDuplicates(tag: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            if (tag != "Load") {
                duplicateRecords = keptGroups(database.duplicateDao.getFiles())
                totalSize = duplicateRecords.sumOf { it.size }
            }
            // The old rows go with their adapter; the loader's updater builds it anew.
            withContext(Dispatchers.Main) {
                binding.recyclerView.adapter = null
                fileAdapter = null
                groupAdapter = null
            }
            extraCount = 0
            DuplicateFilesLoader(this@DuplicattFilesXActivity, binding.recyclerView).run()
        }
    }

    /** The loader has shown the rows, the copies after each group's newest file selected; the counter runs on to 100. */
    fun finishLoading() {
        totalCount = processedCount
        selectedCount = extraCount
        binding.selectAllCheckBox.isChecked = false
        updateSelectionCount()
        binding.progressLayout.visibility = View.GONE
        isBusy = false
        val complete = onLoadingComplete
        onLoadingComplete = null
        if (complete != null) {
            lifecycleScope.launch { counterJob?.join(); complete() }
        } else {
            showDuplicates()
        }
    }

    fun showDuplicates() {
        binding.layoutLoading.root.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
        binding.emptyText.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        binding.optionsLayout.visibility = View.VISIBLE
        binding.bottomLayout.visibility = View.VISIBLE
    }

    /** The empty state: no groups of duplicates are left. */
    fun showMessage(message: String) {
        counterJob?.cancel()
        onLoadingComplete = null
        isBusy = false
        binding.layoutLoading.root.visibility = View.GONE
        binding.progressLayout.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
        binding.optionsLayout.visibility = View.GONE
        binding.bottomLayout.visibility = View.GONE
        binding.emptyText.visibility = View.VISIBLE
        binding.emptyText.text = message
    }

    fun updateSelectionCount() {
        binding.deleteButton.text = getString(R.string.delete_selected, selectedCount)
    }

    companion object {
        @JvmField
        var DEFAULT_FLAG = 0

        /** Shows displayItems in the current view: a grid whose headers span its 3 columns, or a list. */
        @JvmStatic
        fun refreshList(activity: DuplicattFilesXActivity, recyclerView: RecyclerView) {
            if (activity.isGroupView) {
                activity.fileAdapter = null
                activity.groupAdapter = DuplicateGroupAdapter(activity.displayItems, activity, DuplicateSelectionHandler(activity))
                recyclerView.layoutManager = LinearLayoutManager(activity)
                recyclerView.adapter = activity.groupAdapter
            } else {
                activity.groupAdapter = null
                activity.fileAdapter = DuplicateFileAdapter(activity.displayItems, activity, DuplicateSelectionHandler2(activity))
                recyclerView.layoutManager = GridLayoutManager(activity, 3).apply { spanSizeLookup = DuplicateSpanSizeLookup(activity) }
                recyclerView.adapter = activity.fileAdapter
            }
        }

        @JvmStatic
        fun showResults(activity: DuplicattFilesXActivity, recyclerView: RecyclerView) {
            refreshList(activity, recyclerView)
            activity.showDuplicates()
        }

        @JvmStatic
        fun deleteFile(activity: DuplicattFilesXActivity, file: File) {
            file.delete()
        }

        /** A delete or merge has changed the table: the list is loaded again. */
        @JvmStatic
        fun finishOperation(activity: DuplicattFilesXActivity, tag: String) {
            activity.reloadDuplicates(tag)
        }

        /** A merge found no group with two selected copies. */
        @JvmStatic
        fun hideDuplicatesPrompt(activity: DuplicattFilesXActivity) {
            showMinimumToast(activity)
        }

        @JvmStatic
        fun showDuplicateWarning(activity: DuplicattFilesXActivity) {
            showMergingState(activity)
        }
    }
}
