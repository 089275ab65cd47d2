package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import antivirus.phonecleaner.junkcleaner.viruscleaner.R
import app.battery.MultiActionClickListener
import app.callbacks.ClickHandler
import app.callbacks.WhatsAppSettingsPermissionListener
import app.common.ActionClickListener
import app.common.fileItemCallback
import app.common.formatFileSize
import app.common.hasAllFilesAccess
import app.common.showPermissionDialog
import app.duplicates.ui.ImagePagerAdapter
import app.filelist.FileListAdapter
import app.screens.ItemClickListener2
import app.ui.binding.WhatsAppCleanBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import files.FileItem
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * WhatsApp cleaner: scans the WhatsApp media folders by category (images, videos, files, music,
 * voice notes), shows each category's size, lists a category's files to select and delete them.
 */
class WhatsApplicationCleanXActivity : AppCompatActivity() {
    lateinit var binding: WhatsAppCleanBinding

    // Progress of the category scan, kept by CleanProgressLambda; onAllProcessed runs when every
    // category has reported.
    @JvmField var lastProcessedValue = 0
    @JvmField var processedCount = 0
    @JvmField var totalCount = 0
    @JvmField var onAllProcessed: ((Boolean) -> Unit)? = null

    /** The list of the open category; the delete job reads it as mediaAdapter. */
    @JvmField var fileAdapter: FileListAdapter? = null
    val mediaAdapter: FileListAdapter? get() = fileAdapter

    /** The files of each category, newest first, in the order of [categoryNames]. */
    val categoryFiles = Array(categoryFolders.size) { ArrayList<FileItem>() }
    /** The files of the open category. */
    @JvmField var mediaItems: List<FileItem> = emptyList()
    @JvmField var infoDialog: BottomSheetDialog? = null

    var imagesSize = 0L
    var videosSize = 0L
    var filesSize = 0L
    var musicSize = 0L
    var voiceNotesSize = 0L
    @JvmField var totalDataSize = 0L
    @JvmField var selectedSize = 0L

    @JvmField var activeJob: Job? = null
    @JvmField var isDeleting = false
    var restartJob: Job? = null
    private var ownFileItemCallback: ((FileItem, Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WhatsAppCleanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onAllProcessed = WhatsAppRestartJobsCallback(this)
        binding.toolbarLayout.backButton.setOnClickListener { onBackPressed() }
        binding.refreshButton.setOnClickListener(ClickHandler(this, 0))
        binding.categoryRows.forEachIndexed { index, row -> row.setOnClickListener { openCategory(index) } }
        binding.deleteButton.setOnClickListener(MultiActionClickListener(this, 7))
        binding.infoButton.setOnClickListener(ActionClickListener(this, 5))
        binding.selectAllCheckBox.setOnClickListener(ItemClickListener2(this, this, 3))
        if (!hasAllFilesAccess(this)) {
            // OK asks for all-files access (or the app's settings once refused for good), with
            // STORAGE_REQUEST; cancel leaves the empty state (WhatsAppSettingsPermissionListener).
            showPermissionDialog(
                getString(R.string.storagePermission), getString(R.string.pc_storage_permission_des),
                getString(R.string.whatsapp_cleaner), getString(R.string.pc_allow), WhatsAppSettingsPermissionListener(this, this), null
            )
        }
        refresh()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == STORAGE_REQUEST) refresh()
    }

    /** Scans the media again when storage may be read; otherwise shows the empty state. */
    fun refresh() {
        if (hasAllFilesAccess(this)) {
            proceedDAtaX()
        } else {
            showPanel(binding.emptyLayout)
        }
    }

    /** Scans every category on IO; CleanProgressLambda counts them and then shows the results. */
    fun proceedDAtaX() {
        activeJob?.cancel()
        restartJob?.cancel()
        lastProcessedValue = 0
        processedCount = 0
        showPanel(binding.loadingLayout)
        activeJob = lifecycleScope.launch(Dispatchers.IO) { loopX(0, categoryFolders.size) }
    }

    /** Scans the categories from [index] to [count], each reported on Main when its files are read. */
    suspend fun loopX(index: Int, count: Int): Any {
        for (category in index until count) {
            val files = ArrayList<FileItem>()
            for (root in mediaRoots) {
                File(root, categoryFolders[category]).walkTopDown()
                    .onEnter { !it.name.startsWith(".") }
                    .filter { it.isFile && !it.name.startsWith(".") }
                    .forEach { files.add(FileItem(it)) }
            }
            files.sortByDescending { it.file?.lastModified() ?: 0L }
            categoryFiles[category] = files
            withContext(Dispatchers.Main) {
                CleanProgressLambda(this@WhatsApplicationCleanXActivity, category + 1, count, null).invoke(this, null)
            }
        }
        return Unit
    }

    /** Shows the categories and their sizes, or the empty state when no WhatsApp media was found. */
    fun showCategories() {
        binding.toolbarLayout.titleText.setText(R.string.whatsapp_cleaner)
        if (categoryFiles.all { it.isEmpty() }) {
            showPanel(binding.emptyLayout)
            return
        }
        val sizes = longArrayOf(imagesSize, videosSize, filesSize, musicSize, voiceNotesSize)
        sizes.forEachIndexed { index, size -> binding.categorySizes[index].text = formatFileSize(size) }
        binding.totalSizeText.text = formatFileSize(totalDataSize)
        showPanel(binding.categoriesLayout)
    }

    /** Lists the files of one category in the grid, none selected. */
    fun openCategory(index: Int) {
        val items = categoryFiles[index]
        items.forEach { it.checked = false }
        mediaItems = items
        fileAdapter = FileListAdapter(this, items, 0, getString(categoryNames[index])) { _, list ->
            selectedSize = list.filter { it.checked }.sumOf { it.size }
            binding.selectAllCheckBox.isChecked = list.all { it.checked }
            updateDeleteButton(list.any { it.checked })
        }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = fileAdapter
        // A cell's show-full icon opens the viewer on that file.
        fileItemCallback = { _, position -> openViewer(position) }
        ownFileItemCallback = fileItemCallback
        binding.toolbarLayout.titleText.setText(categoryNames[index])
        binding.selectAllCheckBox.isChecked = false
        selectedSize = 0L
        updateDeleteButton(false)
        showPanel(binding.filesLayout)
        binding.bottomLayout.visibility = View.VISIBLE
    }

    private fun updateDeleteButton(anySelected: Boolean) {
        binding.deleteButton.isEnabled = anySelected
        binding.deleteOverlay.visibility = if (anySelected) View.GONE else View.VISIBLE
        binding.deleteButton.text = if (anySelected) {
            getString(R.string.delete) + " (" + formatFileSize(selectedSize) + ")"
        } else {
            getString(R.string.delete)
        }
    }

    /** Deletes the checked files of the open category, then scans again. */
    fun onCleanClicked() {
        if (isDeleting || fileAdapter?.items?.any { it.checked } != true) return
        activeJob = lifecycleScope.launch {
            whatsAppCleanJobs(this@WhatsApplicationCleanXActivity)
            isDeleting = false
            refresh()
        }
    }

    private fun showPanel(panel: View) {
        for (view in listOf(binding.loadingLayout, binding.emptyLayout, binding.categoriesLayout, binding.filesLayout, binding.deletingLayout)) {
            view.visibility = if (view === panel) View.VISIBLE else View.GONE
        }
        binding.bottomLayout.visibility = View.GONE
    }

    @Deprecated("Deprecated in Java")
    /** Shows the category's files a page each, from the given one, in place of the grid. */
    fun openViewer(position: Int) {
        binding.viewPager.adapter = ImagePagerAdapter(this, null, mediaItems)
        binding.viewPager.currentItem = position
        binding.filesLayout.visibility = View.GONE
        binding.bottomLayout.visibility = View.GONE
        binding.viewPager.visibility = View.VISIBLE
        binding.infoButton.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        if (fileItemCallback === ownFileItemCallback) fileItemCallback = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        if (binding.viewPager.visibility == View.VISIBLE) {
            binding.viewPager.visibility = View.GONE
            binding.infoButton.visibility = View.GONE
            binding.filesLayout.visibility = View.VISIBLE
            binding.bottomLayout.visibility = View.VISIBLE
        } else if (binding.filesLayout.visibility == View.VISIBLE) {
            showCategories()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        @JvmField
        var DEFAULT_FLAG = 0

        private const val STORAGE_REQUEST = 35

        /** The WhatsApp media folders: the old place and the one of Android 11 and later. */
        private val mediaRoots = listOf(
            "storage/emulated/0/WhatsApp/Media",
            "storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media"
        )

        /** The category folders, in the order of [categoryNames]. */
        private val categoryFolders = listOf(
            "WhatsApp Images", "WhatsApp Video", "WhatsApp Documents", "WhatsApp Audio", "WhatsApp Voice Notes"
        )

        @JvmField
        val categoryNames = intArrayOf(R.string.photos, R.string.videos, R.string.files, R.string.music, R.string.voice_notes)

        @JvmStatic
        fun showMessage(activity: Activity, message: String) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }
}
