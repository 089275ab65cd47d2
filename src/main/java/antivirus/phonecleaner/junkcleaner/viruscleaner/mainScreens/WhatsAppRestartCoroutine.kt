package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import app.common.formatFileSize
import prefs.AppPrefs

/**
 * Runs on Main once every category is scanned: sums each category's files, stores the sizes and the
 * newest photo and video for the other screens' WhatsApp cards, and shows the categories.
 */
class WhatsAppRestartCoroutine(private val activity: WhatsApplicationCleanXActivity) {
    fun run() {
        if (activity.isDestroyed) return
        val sizes = activity.categoryFiles.map { files -> files.sumOf { it.size } }
        activity.imagesSize = sizes[0]
        activity.videosSize = sizes[1]
        activity.filesSize = sizes[2]
        activity.musicSize = sizes[3]
        activity.voiceNotesSize = sizes[4]
        activity.totalDataSize = sizes.sum()
        val prefs = AppPrefs.instance ?: AppPrefs(activity).also { AppPrefs.instance = it }
        prefs.putString("WHATSAPPPhotoDATA", formatFileSize(activity.imagesSize))
        prefs.putString("WHATSAPPVIDEODATA", formatFileSize(activity.videosSize))
        prefs.putString("WATSAPPFILESDATA", formatFileSize(activity.filesSize))
        // An empty total tells the cards that there is no WhatsApp media.
        prefs.putString("WHATSAPPTOTALLDATA", if (activity.totalDataSize > 0) formatFileSize(activity.totalDataSize) else "")
        prefs.putString("WHATSAPP_LATEST_PHOTO", activity.categoryFiles[0].firstOrNull()?.path ?: "")
        prefs.putString("WHATSAPP_LATEST_VIDEO", activity.categoryFiles[1].firstOrNull()?.path ?: "")
        activity.showCategories()
    }
}
