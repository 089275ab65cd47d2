/*
 * Deletes the checked media items in the activity's adapter and lowers the stored size totals. The
 * pre-deletion UI step runs first on the main thread. Then an IO job deletes each existing file,
 * adds up the sizes of the files it removed and asks the media scanner to rescan each removed
 * path. That sum is taken from the images, videos or files total picked by comingFrom, which is
 * then saved as formatted text. Last, the deleted byte count goes to the post-deletion step on the
 * main thread.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import android.media.MediaScannerConnection
import app.callbacks.BeforeDeletionUiCoroutine
import app.callbacks.NoOpMediaScanClient2
import app.callbacks.WhatsAppDataDeleteCoroutine
import app.common.formatFileSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefs.AppPrefs as PrefsManager
import kotlin.jvm.internal.Ref

suspend fun whatsAppCleanJobs(activity: WhatsApplicationCleanXActivity) {
    withContext(Dispatchers.Main) {
        BeforeDeletionUiCoroutine(activity, null).invoke(this, null)
    }

    // The job runs in its own scope, but the join at the end keeps the caller suspended until it
    // finishes.
    val job = CoroutineScope(Dispatchers.IO).launch {
        var deletedSize = 0L
        // A null adapter or item list leaves selectedItems null. Nothing is then deleted and
        // deletedSize stays 0.
        val selectedItems = activity.mediaAdapter?.items?.filter { it.checked }

        selectedItems?.forEach { item ->
            if (!activity.isDestroyed()) {
                item.file?.let { file ->
                    if (file.exists()) {
                        if (file.delete()) {
                            // Only a delete that succeeds adds its size. A missing file or a
                            // failed delete adds nothing.
                            deletedSize += item.size
                            file.path?.let { path ->
                                MediaScannerConnection.scanFile(
                                    activity,
                                    arrayOf(path),
                                    null,
                                    NoOpMediaScanClient2()
                                )
                            }
                        }
                    }
                }
            }
        }
        // Any other comingFrom value, null included, changes no total.
        when (activity.mediaAdapter?.comingFrom) {
            "Images" -> {
                activity.imagesSize -= deletedSize
                var prefs = PrefsManager.instance
                if (prefs == null) {
                    prefs = PrefsManager(activity)
                    PrefsManager.instance = prefs
                }
                prefs.putString("WHATSAPPPhotoDATA", formatFileSize(activity.imagesSize))
            }
            "Videos" -> {
                activity.videosSize -= deletedSize
                var prefs = PrefsManager.instance
                if (prefs == null) {
                    prefs = PrefsManager(activity)
                    PrefsManager.instance = prefs
                }
                prefs.putString("WHATSAPPVIDEODATA", formatFileSize(activity.videosSize))
            }
            "Files" -> {
                activity.filesSize -= deletedSize
                var prefs = PrefsManager.instance
                if (prefs == null) {
                    prefs = PrefsManager(activity)
                    PrefsManager.instance = prefs
                }
                prefs.putString("WATSAPPFILESDATA", formatFileSize(activity.filesSize))
            }
        }

        withContext(Dispatchers.Main) {
            WhatsAppDataDeleteCoroutine(
                activity,
                Ref.LongRef().apply { element = deletedSize }, null
            ).invoke(this, null)
        }

    }
    job.join()
}
