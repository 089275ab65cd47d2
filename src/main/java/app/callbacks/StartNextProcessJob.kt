/*
 * Deletes the junk entries the user checked on the junk scanner screen, one category at a time.
 * For each category that had checked paths and a positive size, it adds a summary entry to
 * cleanedItems. StartNextProcessJob reads the activity's item lists, sizes and path lists and
 * deletes files in the caller's coroutine context, then switches to the main thread to run
 * UpdateScanViewsJob. That second job refreshes the cleaned-items adapter, waits two seconds and
 * swaps the scanning views for the result views. Both jobs share state only through the activity,
 * so the scan must fill its lists and sizes before run is called.
 */
package app.callbacks

import android.media.MediaScannerConnection
import android.os.Build
import android.view.View
import antivirus.phonecleaner.junkcleaner.viruscleaner.R
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.JnkScannerXActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import models.AchievementModel
import java.io.File

/**
 * Apaga os itens de lixo selecionados em cada categoria e registra um resumo
 * de cada categoria limpa antes de atualizar a tela.
 */
class StartNextProcessJob(private val activity: JnkScannerXActivity) {
    /**
     * When appContext is null, nothing is deleted and no summaries are added, but the view update
     * at the end still runs.
     */
    suspend fun run() {
        androidx.activity.e0.x(activity, 19)
        val ctx = activity.appContext
        if (ctx != null) {
            var thumbnailAchievement: AchievementModel
            // Cache entries are gathered and deleted here only below Android 11 (API 30). On newer
            // versions this block is skipped, and the later cacheFilePaths block is the only cache
            // deletion.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {

                // limpando lixo da lista
                activity.cachePaths.clear()
                for (junkListModel in activity.cacheItems) {
                    if (junkListModel.isChecked) {
                        activity.hasSelectedCache = true
                        junkListModel.path?.let { activity.cachePaths.add(it) }
                    }
                }
                // This summary needs a positive cacheSize and at least one checked cache item.
                if (activity.cacheSize > 0 && activity.cachePaths.size > 0) {
                    thumbnailAchievement = AchievementModel(
                        ctx.getString(R.string.pc_tab_cache),
                        null,
                        activity.cacheSize,
                        true,
                        false,
                        "Hide",
                        null,
                        1000,
                        true
                    )
                    activity.cleanedItems.add(thumbnailAchievement)
                }
                // The isFile check means a directory listed in cachePaths is left in place.
                if (activity.cachePaths.size > 0) {
                    for (file_path in activity.cachePaths) {
                        val f = File(file_path)
                        if (f.isFile && f.exists()) {
                            f.delete()
                        }
                    }
                }
            }
            // file is reused by the residual, APK, download and large-file loops. Each category
            // builds its own list of checked, non-null paths, so an item with a null path is
            // neither counted nor deleted.
            var file: File
            val residualJunkPaths = mutableListOf<String>()
            // A null residualItems leaves residualJunkPaths empty, which skips both the residual
            // summary and the residual deletion.
            activity.residualItems?.let { list ->
                for (junkModel in list) {
                    if (junkModel.isChecked) {
                        junkModel.path?.let { residualJunkPaths.add(it) }
                    }
                }
            }
            if (residualJunkPaths.size > 0) {
                // The summary depends on residualSize, but the deletion below runs whenever paths
                // were checked, even when that size is zero.
                if (activity.residualSize > 0) {
                    thumbnailAchievement = AchievementModel(
                        ctx.getString(R.string.pc_tab_residual),
                        null,
                        activity.residualSize,
                        true,
                        false,
                        "Hide",
                        null,
                        2000,
                        true
                    )
                    activity.cleanedItems.add(thumbnailAchievement)
                }

                for (i in 0 until residualJunkPaths.size) {
                    file = File(residualJunkPaths[i])
                    if (file.exists()) {
                        if (file.isFile) {
                            file.delete()
                        } else {
                            // Anything that exists but is not a plain file, such as a directory,
                            // is passed to the activity's deleteFolder.
                            activity.deleteFolder(file)
                        }
                    }
                }
            }
            val apkJunkPaths = mutableListOf<String>()
            activity.apkItems?.let { list ->
                for (junkModel in list) {
                    if (junkModel.isChecked) {
                        junkModel.path?.let { apkJunkPaths.add(it) }
                    }
                }
            }
            // The checked APK files are deleted; the cache file paths are deleted when a cache
            // item is checked.
            if (apkJunkPaths.size > 0) {
                for (i in 0 until apkJunkPaths.size) {
                    if (apkJunkPaths.size > i) {
                        file = File(apkJunkPaths[i])
                        if (file.exists()) {
                            file.delete()
                        }
                    }
                }
            }
            run {
                // Unlike the SDK-gated block above, this runs on every Android version. A single
                // checked cache item is enough to delete every regular file in cacheFilePaths, not
                // only that item's own path.
                if (activity.cacheItems.any { it.isChecked }) {
                    if (activity.cacheFilePaths.isNotEmpty()) {
                        for (file_path in activity.cacheFilePaths) {
                            val f = File(file_path)
                            if (f.isFile && f.exists()) {
                                f.delete()
                            }
                        }
                    }
                }
            }

            // extraFilePaths is not tied to any checked item: every existing regular file in it is
            // deleted whenever the list is non-empty.
            if (activity.extraFilePaths.isNotEmpty()) {
                for (file_path in activity.extraFilePaths) {
                    val f = File(file_path)
                    if (f.isFile && f.exists()) {
                        f.delete()
                    }
                }
            }

            // Deleting obsolete files...
            val listObsolete = mutableListOf<String>()
            activity.obsoleteItems?.let { list ->
                for (junkModel in list) {
                    if (junkModel.isChecked) {
                        junkModel.path?.let { listObsolete.add(it) }
                    }
                }
            }
            if (listObsolete.size > 0) {
                // As with residual items, the obsolete summary needs a positive obsoleteSize,
                // while deletion runs for any checked path. Each entry gets a single plain delete,
                // whether it is a file or a directory.
                if (activity.obsoleteSize > 0) {
                    thumbnailAchievement = AchievementModel(
                        ctx.getString(R.string.pc_tab_obsolete),
                        null,
                        activity.obsoleteSize,
                        true,
                        false,
                        "Hide",
                        null,
                        4000,
                        true
                    )
                    activity.cleanedItems.add(thumbnailAchievement)
                }
                for (i in 0 until listObsolete.size) {
                    val f = File(listObsolete[i])
                    if (f.exists()) {
                        f.delete()
                    }
                }
            }

            // deletando arquivos de downloads...
            val listFolders = mutableListOf<String>()
            activity.downloadItems?.let { list ->
                for (junk in list) {
                    if (junk.isChecked) {
                        junk.path?.let { listFolders.add(it) }
                    }
                }
            }
            if (listFolders.size > 0) {
                if (activity.downloadsSize > 0) {
                    // The downloads and large-file summaries pass false as the fourth argument,
                    // where the cache, residual and obsolete summaries pass true.
                    thumbnailAchievement = AchievementModel(
                        ctx.getString(R.string.pc_downloadsFiles),
                        null,
                        activity.downloadsSize,
                        false,
                        false,
                        "Hide",
                        null,
                        10000,
                        true
                    )
                    activity.cleanedItems.add(thumbnailAchievement)
                }
                for (i in 0 until listFolders.size) {
                    file = File(listFolders[i])
                    if (file.exists()) {
                        // File.delete returns false when it cannot remove the entry, for example a
                        // non-empty directory. Only then is deleteFolder tried.
                        if (!file.delete()) {
                            activity.deleteFolder(file)
                        }
                    }
                }
            }

            // Deletando os arquivos grandes
            val listFilesLargeSelected = mutableListOf<String>()
            activity.largeFileItems?.let { list ->
                for (junk in list) {
                    if (junk.isChecked) {
                        junk.path?.let { listFilesLargeSelected.add(it) }
                    }
                }
            }
            if (listFilesLargeSelected.size > 0) {
                if (activity.largeFilesSize > 0) {
                    thumbnailAchievement = AchievementModel(
                        ctx.getString(R.string.pc_tab_largefiles),
                        null,
                        activity.largeFilesSize,
                        false,
                        false,
                        "Hide",
                        null,
                        3000,
                        true
                    )
                    activity.cleanedItems.add(thumbnailAchievement)
                }
                for (i in 0 until listFilesLargeSelected.size) {
                    file = File(listFilesLargeSelected[i])
                    if (file.exists()) {
                        // Only a delete that reports success leads to a media scan of the removed
                        // path, with null MIME types and a NoOpMediaScanClientAlt as the callback
                        // client.
                        if (file.delete()) {
                            val finalItemPath = file.absolutePath
                            // Avisa a galeria que o arquivo foi removido
                            activity.appContext?.let {
                                MediaScannerConnection.scanFile(it, arrayOf(finalItemPath), null, NoOpMediaScanClientAlt())
                            }
                        }
                    }
                }
            }
        }

        // Runs after all deletions, whether or not any were made, and on the main thread because
        // UpdateScanViewsJob changes views.
        withContext(Dispatchers.Main) {
            UpdateScanViewsJob(activity).run()
        }
    }

    /**
     * Atualiza a lista de itens limpos e, depois de uma pausa, mostra a tela de resultado.
     */
    class UpdateScanViewsJob(val activity: JnkScannerXActivity) {


        /**
         * requireBinding is called outside the try, so a failure there is not caught by the
         * handler below.
         */
        suspend fun run() {
            val binding = activity.requireBinding()
            // notifyDataSetChanged is sent only when at least one summary was added. If nothing
            // was cleaned, the adapter is left as it was.
            if (activity.cleanedItems.size > 0) {
                activity.cleanedAdapter?.notifyDataSetChanged()
            }
            // 200 * 10L gives a 2000 millisecond pause before the result views replace the
            // progress view. As a suspending delay, it does not block the main thread.
            delay(200 * 10L)

            try {
                // isCleaning is cleared before any view change, so it is already false if one of
                // the following calls throws.
                activity.isCleaning = false
                binding.scanningLayout.scanningProgress.visibility = View.GONE
                binding.resultList.visibility = View.VISIBLE

                binding.resultLayout.resultIcon.visibility = View.VISIBLE
                binding.resultLayout.resultTitle.visibility = View.VISIBLE
                activity.showCleanResult()
            } catch (e: Exception) {
                // If the normal path throws, the fallback runs only while appContext is non-null.
                // It also hides the scanning animation and the clean button, shows resultMessage,
                // and calls showCleanResult once more.
                if (activity.appContext != null) {
                    activity.isCleaning = false
                    binding.scanningLayout.scanningAnimation.visibility = View.GONE

                    binding.resultLayout.cleanButton.visibility = View.GONE
                    binding.resultLayout.resultIcon.visibility = View.VISIBLE
                    binding.resultLayout.resultTitle.visibility = View.VISIBLE
                    binding.resultLayout.resultMessage.visibility = View.VISIBLE
                    binding.resultList.visibility = View.VISIBLE

                    binding.scanningLayout.scanningProgress.visibility = View.GONE
                    activity.showCleanResult()
                }
            }
        }
    }


}
