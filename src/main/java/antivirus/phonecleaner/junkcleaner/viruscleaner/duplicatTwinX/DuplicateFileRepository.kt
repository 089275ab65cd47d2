/*
 * Finds duplicate images on the device by reading the MediaStore image table, hashing file
 * contents with SHA-256 and storing the results through duplicateDao. scanMediaIntoDatabase
 * collects the files that still exist into entries on an IO coroutine. It then takes one of two
 * paths: a full pass through refreshDuplicateCache when the hash table is empty, or an incremental
 * pass through syncMediaEntries that hashes only paths not yet stored. Both paths end by rewriting
 * the duplicate table, calling onStringSelected with an empty string and lowering the
 * application's scanSkipped flag, which the scan raised at its start.
 * addNewHashesAndCalculateRuntimes feeds extra records into the same grouping step.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.duplicatTwinX

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.MainApplicationX
import app.common.getLongOrDefault
import app.common.getStringOrDefault
import app.common.intPairCallback as onPairChanged
import app.common.intPairProgressCallback as onSizeChanged
import app.common.stringCallback as onStringSelected
import app.duplicates.ui.DuplicateRecord
import app.duplicates.ui.HashRecord
import app.duplicates.ui.RunTimeDuplicate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import prefs.AppPrefs
import java.io.File
import java.io.InputStream
import java.security.MessageDigest

class DuplicateFileRepository {
    /**
     * Filled by the scan coroutine on an IO thread, then read by refreshDuplicateCache and passed
     * to syncMediaEntries; this class only ever appends to it.
     */
    val entries: MutableList<ImageEntry> = ArrayList()

    /**
     * Returns at once, because the query, hashing and database writes run on a background
     * coroutine; callers learn of progress only through onPairChanged, onSizeChanged and
     * onStringSelected.
     */
    fun scanMediaIntoDatabase(context: Context) {
        (context.applicationContext as MainApplicationX).scanSkipped = true
        CoroutineScope(Dispatchers.IO).launch {
            val imagesUri =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    MediaStore.Images.Media.getContentUri("external")
                } else {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                }

            val imageProjection =
                arrayOf(
                    @Suppress("DEPRECATION")
                    MediaStore.Images.Media._ID,
                    @Suppress("DEPRECATION")
                    MediaStore.Images.Media.SIZE,
                    @Suppress("DEPRECATION")
                    MediaStore.Images.Media.DISPLAY_NAME,
                    @Suppress("DEPRECATION")
                    MediaStore.Images.Media.DATA,
                    @Suppress("DEPRECATION")
                    MediaStore.Images.Media.DATE_ADDED,
                    @Suppress("DEPRECATION")
                    MediaStore.Images.Media.DATE_MODIFIED,
                )

            // Only rows with a positive size are returned, largest first.
            val imagesCursor =
                context.contentResolver.query(
                    imagesUri,
                    imageProjection,
                    @Suppress("DEPRECATION")
                    (MediaStore.Images.Media.SIZE + " > 0"),
                    null,
                    @Suppress("DEPRECATION")
                    MediaStore.Images.Media.SIZE + " DESC",
                )
            imagesCursor.use { imagesCursor ->
                var c = 0

                // A null cursor gives a total of 0, and the loop below does not run, so entries
                // keeps what it already held.
                val totalRows = imagesCursor?.count ?: 0

                while (imagesCursor?.moveToNext() == true) {
                    c += 1

                    try {
                        // Progress is reported before the row is read, so skipped rows still
                        // count: with 50 rows the last call is (50, 50).
                        onPairChanged?.invoke(c, totalRows)

                        val filePath =
                            imagesCursor.getStringOrDefault(
                                imagesCursor.getColumnIndex(@Suppress("DEPRECATION") MediaStore.Images.Media.DATA),
                            )

                        // Rows whose file is gone are dropped. A null path makes the !! throw
                        // here, and the catch below drops that row as well.
                        val isFileExist = File(filePath!!).exists()
                        if (isFileExist) {
                            val id: Long =
                                imagesCursor.getLongOrDefault(
                                    imagesCursor.getColumnIndex(@Suppress("DEPRECATION") MediaStore.Images.Media._ID),
                                )
                            val size: Long =
                                imagesCursor.getLongOrDefault(
                                    imagesCursor.getColumnIndex(@Suppress("DEPRECATION") MediaStore.Images.Media.SIZE),
                                )
                            val displayName: String? =
                                imagesCursor.getStringOrDefault(
                                    imagesCursor.getColumnIndex(@Suppress("DEPRECATION") MediaStore.Images.Media.DISPLAY_NAME),
                                )
                            // MediaStore stores this column in seconds, and multiplying gives
                            // milliseconds, so 5 becomes 5000.
                            val dateModified: Long =
                                imagesCursor.getLongOrDefault(
                                    imagesCursor.getColumnIndex(@Suppress("DEPRECATION") MediaStore.Images.Media.DATE_MODIFIED),
                                ) * 1000
                            entries += ImageEntry(id, size, displayName, filePath, dateModified)
                        }
                    } catch (e: Exception) {
                        // Rows that cannot be read are skipped
                    }
                }
            }

            val db = ApplicationXDatabase.getDatabase(context)

            val hashes = db.duplicateDao.getHashes()

            // A non-empty hash table means an earlier pass stored hashes, so only new paths need
            // hashing; an empty one triggers a full pass over entries.
            if (hashes.isNotEmpty()) {
                syncMediaEntries(
                    context = context,
                    db = db,
                    list = hashes as ArrayList<HashRecord>,
                    images = entries,
                )
            } else {
                refreshDuplicateCache(context)
            }
        }

        // This runs right after launch returns, so the flag is written before the background scan
        // finishes and whether or not it succeeds.
        val prefs =
            AppPrefs.instance
                ?: AppPrefs(context).also { AppPrefs.instance = it }
        prefs.putBoolean("SCANNEDFirst", true)
    }

    /**
     * One readable image row. milliseconds is the modification time converted from seconds and
     * becomes the timestamp of the DuplicateRecords built by findDuplicateImagesBySizeAndHash.
     */
    data class ImageEntry(
        val id: Long,
        val size: Long,
        val displayName: String?,
        val path: String,
        var milliseconds: Long,
    ) {
        override fun toString(): String =
            "ImageGroups(idd=$id, sizee=$size, displayNamee=$displayName, pathh=$path, milisecondss=$milliseconds)"
    }

    /**
     * Reads the stream to its end in 8 KB chunks and returns the digest as 64 lowercase hex
     * characters; the stream is not closed here, so callers wrap it in use.
     */
    fun computeSha256Hash(stream: InputStream): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val buffer = ByteArray(8192) // Buffer for reading data
        var bytesRead: Int
        while (stream.read(buffer).also { bytesRead = it } != -1) {
            digest.update(buffer, 0, bytesRead) // Update digest with read bytes
        }
        val hashBytes = digest.digest() // Get final hash
        // Masking with 0xFF keeps negative bytes to two digits: byte -1 formats as ff rather than
        // ffffffff.
        return hashBytes.joinToString("") { String.format("%02x", it.toInt() and 0xFF) }
    }

    /**
     * Incremental pass: keeps stored hashes for images that are still present, hashes only new
     * paths and rebuilds both tables from the merged list.
     */
    private suspend fun syncMediaEntries(
        context: Context,
        db: ApplicationXDatabase,
        list: ArrayList<HashRecord>,
        images: List<ImageEntry>,
    ) {
        // Computed before pruning and matched by path: with stored paths A and B and scanned paths
        // A, B and C, only C is hashed.
        val toInsert = images.filter { img -> list.none { it.path == img.path } }
        // Stale records, whose id is not among the scanned images, are pruned. The
        // match is by id, not path. With 10 records and 8 images, records whose id is not among
        // the 8 are dropped.
        list.removeAll { dbItem -> images.none { it.id == dbItem.recordId } }

        // Images whose stream cannot be opened or read are left out, so they get no HashRecord and
        // cannot appear as duplicates.
        val hashRecords =
            toInsert.mapNotNull { image ->
                try {
                    val stream =
                        context.contentResolver.openInputStream(Uri.fromFile(File(image.path)))
                            ?: return@mapNotNull null
                    val hash = stream.use { computeSha256Hash(it) } // Automatically closes stream
                    HashRecord(image.id, hash, image.path, image.size)
                } catch (e: Exception) {
                    null
                }
            }

        list.addAll(hashRecords)

        // The hash table is cleared and written again from the merged list rather than updated row
        // by row.
        db.duplicateDao.clearAll()
        db.duplicateDao.insertHashes(list)

        val duplicates =
            ArrayList<DuplicateRecord>().apply {
                // Records sharing a hash form a group. Groups of two or more become
                // DuplicateRecords with both flags false, while each lone hash is passed to
                // updatePath.
                for (group in list.groupBy { it.hash }.values) {
                    if (group.size > 1) {
                        this +=
                            group.map {
                                DuplicateRecord(it.recordId, it.hash, it.path, it.size, false, it.timestamp, false)
                            }
                    } else {
                        db.duplicateDao.updatePath(group[0].hash)
                    }
                }
            }

        // The old duplicate rows are cleared before the new set is inserted, so the table holds
        // only this pass's result.
        db.duplicateDao.clearSelection()
        db.duplicateDao.insertFiles(duplicates)

        onStringSelected?.invoke("")

        (context.applicationContext as MainApplicationX).scanSkipped = false
    }

    /**
     * Full pass, used when no hashes are stored. It hashes every entry, which also fills the hash
     * table through insertHash, then replaces the duplicate rows.
     */
    private suspend fun refreshDuplicateCache(context: Context) {
        val duplicates = findDuplicateImagesBySizeAndHash(context, entries)
        val db = ApplicationXDatabase.getDatabase(context)
        db.duplicateDao.clearSelection()
        db.duplicateDao.insertFiles(
            duplicates,
        )

        onStringSelected?.invoke("")

        (context.applicationContext as MainApplicationX).scanSkipped = false
    }

    /**
     * Appends one HashRecord per RunTimeDuplicate to the caller's dataFromDb list, then rewrites
     * both tables with the same grouping as syncMediaEntries.
     */
    suspend fun addNewHashesAndCalculateRuntimes(
        context: Context,
        db: ApplicationXDatabase,
        dataFromDb: ArrayList<HashRecord>,
        list: List<RunTimeDuplicate>,
    ) {
        dataFromDb +=
            list.map {
                HashRecord(it.id, it.hashh, it.paths, it.sizee)
            }

        db.duplicateDao.clearAll()
        db.duplicateDao.insertHashes(dataFromDb)

        val duplicates =
            ArrayList<DuplicateRecord>().apply {
                for (group in dataFromDb.groupBy { it.hash }.values) {
                    if (group.size > 1) {
                        this +=
                            group.map {
                                DuplicateRecord(it.recordId, it.hash, it.path, it.size, false, it.timestamp, false)
                            }
                    } else {
                        db.duplicateDao.updatePath(group[0].hash)
                    }
                }
            }

        db.duplicateDao.clearSelection()
        db.duplicateDao.insertFiles(duplicates)

        onStringSelected?.invoke("")

        (context.applicationContext as MainApplicationX).scanSkipped = false

        // Runs after the listener is notified and scanSkipped is lowered, so the selected rows are
        // removed only once the new duplicate rows are in place.
        db.duplicateDao.deleteSelected()
    }

    /**
     * Returns an empty list for null input. Images are grouped by size and then hashed, so only
     * images of equal size and equal hash are reported, yet every readable image is hashed and
     * stored.
     */
    suspend fun findDuplicateImagesBySizeAndHash(
        context: Context,
        images: List<ImageEntry>?,
    ): ArrayList<DuplicateRecord> {
        val db = ApplicationXDatabase.getDatabase(context)
        val duplicates = ArrayList<DuplicateRecord>()
        if (images != null) {
            // Group images by size
            val sizeGrouped = images.groupBy { it.size }

            // Progress runs over all images, reported against the total count
            var c = 0

            for (group in sizeGrouped.values) {
                val hashedGroups = mutableMapOf<String, ArrayList<DuplicateRecord>>()

                // Each image is hashed even when its size group has one member, so its hash is
                // saved for later incremental passes. The one-millisecond delay suspends between
                // files, and c counts across all size groups against the total image count.
                group.forEach { item ->

                    delay(1)
                    c += 1
                    onSizeChanged?.invoke(c, images.size)

                    try {
                        val stream =
                            context.contentResolver.openInputStream(Uri.fromFile(File(item.path)))
                                ?: return@forEach
                        stream.use { stream ->
                            val hash = computeSha256Hash(stream)
                            hashedGroups.getOrPut(hash) { ArrayList() } +=
                                DuplicateRecord(item.id, hash, item.path, item.size, false, item.milliseconds, false)
                            // One HashRecord is written per image as soon as it is hashed, before
                            // the group's duplicates are known.
                            db.duplicateDao.insertHash(
                                HashRecord(item.id, hash, item.path, item.size),
                            )
                        }
                    } catch (e: Exception) {
                        // Images that cannot be read are skipped
                    }
                }

                // Add hash groups that contain more than one image
                hashedGroups.values.forEach {
                    // With sizes 100, 100 and 200, where the two 100-byte files match, the 100
                    // group yields one hash group of two and both are added; the 200 group's
                    // single record is stored but not reported.
                    if (it.size > 1) {
                        duplicates.addAll(it)
                    }
                }
            }
        }

        return duplicates
    }
}
