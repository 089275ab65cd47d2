package files

/**
 * A media file row of the WhatsApp cleaner lists; its fields come with the screens that use them.
 */
class FileItem {
    // The file's path, which the image viewer (ImagePagerAdapter) loads.
    @JvmField
    var path: String? = null
}
