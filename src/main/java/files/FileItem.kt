package files

import java.io.File

/**
 * A media file row of the WhatsApp cleaner lists: the file, its name, path and size, and whether the
 * user has checked it.
 */
class FileItem(@JvmField val file: File?) {
    @JvmField
    val name: String? = file?.name

    @JvmField
    val path: String? = file?.path

    @JvmField
    val size: Long = file?.length() ?: 0L

    @JvmField
    var checked: Boolean = false
}
