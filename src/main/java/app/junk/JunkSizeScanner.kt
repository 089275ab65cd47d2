/*
 * Estimates reclaimable space on shared storage and saves the total to app preferences. The work
 * starts at construction: a coroutine on the IO dispatcher runs up to three phases in order and
 * reports progress to the listener on the main thread, in bands of about 0–33, 33–66 and 66–100.
 * Below Android R, the first phase sums log and temp data at the storage root plus the Android
 * folder, and the third sums folders listed in a bundled JSON asset; from R on, only the middle
 * walk over shared storage runs. The recursive helpers add to instance counter fields, and the
 * final sum reads those fields. The context is kept only until the coroutine completes.
 */
package app.junk

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.lifecycle.LifecycleCoroutineScope
import prefs.AppPrefs
import app.progress.ProgressListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.util.LinkedList
import java.util.Locale

/**
 * Building the object starts the scan, with no separate start call. The listener gets onProgress
 * calls and then one finish call on the main thread when the coroutine reaches its end.
 */
class JunkSizeScanner(
    scope: LifecycleCoroutineScope,
    context: Context?,
    private val progressListener: ProgressListener
) {
    /**
     * Set from the constructor argument and set back to null once the scan job completes, so
     * readJunkPaths, which dereferences it with !!, relies on being called inside that job.
     */
    private var context: Context? = null
    /**
     * Byte counters written by the phases and the recursive helpers; all start at zero, and each
     * instance runs one scan, so they hold that scan's figures.
     */
    private var appCacheSize: Long = 0
    private var androidFolderSize: Long = 0
    private var mainCacheSize: Long = 0
    private var downloadSize: Long = 0
    private var pathsSize: Long = 0
    private var apkSize: Long = 0
    private var downloadDirSize: Long = 0
    private var largeMediaSize: Long = 0


    /**
     * The path has no leading slash, and the substring tests on absolute paths in this class also
     * leave it out, so a test such as contains("storage/emulated/0/Download") matches the resolved
     * absolute form.
     */
    private val storageRoot = File("storage/emulated/0/")

    init {
        this.context = context


        // Runs on the IO dispatcher because every phase makes blocking file-system calls; each
        // progress report switches to Main for the listener.
        val job = scope.launch(Dispatchers.IO) {
            val currentContext = this@JunkSizeScanner.context
            // Phase one runs only below Android R and only when a context is present; otherwise
            // progress starts at 33 with the storage walk.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && currentContext != null) {
                appCacheSize = 0
                // If listing installed packages throws, an empty list is used, so phase one makes
                // no progress reports and the root cache sum, which runs inside the loop body, is
                // skipped.
                val installedApps = try {
                    currentContext.packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                    ArrayList<ApplicationInfo>()
                }
                var runOne = true
                for (installedApp in installedApps) {
                    try {
                        val index = installedApps.indexOf(installedApp)
                        // Maps the app index onto 0–33: with 100 apps, index 49 gives 50 / 100 ×
                        // 33 = 16.5, and the last app reaches exactly 33.
                        val percent =
                            (index + 1).toDouble() / installedApps.size.toDouble() * 33.0
                        withContext(Dispatchers.Main) {
                            progressListener.onProgress(percent)
                        }
                        // The storage root is only scanned once, on the first app
                        if (runOne) {
                            try {
                                appCacheSize += sumRootCache()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            runOne = false

                        }
                        // Each app's external cache folder is summed by computeDataSize, which
                        // skips entries whose names contain obb or files.
                        val cacheDir = File("storage/emulated/0/Android/data/" + installedApp.packageName + "/cache")
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) appCacheSize += computeDataSize(cacheDir)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The Android folder total becomes mainCacheSize, which is the value that enters
                // the final sum.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) androidFolderSize = sumAndroidFolder()
                mainCacheSize = androidFolderSize
            }


            var obseleteApkSize: Long = 0

            try {
                // Phase two visits each top-level entry of shared storage, with progress from 33
                // toward 66; for example, entry 5 of 10 gives 5 / 10 × 33 + 33 = 49.5. Any
                // exception ends the walk and keeps the counts gathered so far.
                if (storageRoot.exists() && storageRoot.isDirectory) {
                    val files = storageRoot.listFiles()
                    val count = files.size
                    var i = 0
                    while (i < count) {
                        val percent = i.toDouble() / files.size.toDouble() * 33 + 33
                        withContext(Dispatchers.Main) {
                            progressListener.onProgress(percent)
                        }
                        val file: File = files[i]
                        val path = file.absoluteFile.toString()
                        // Android/data and Android/obb are left out of this walk, matched by
                        // substring on the absolute path.
                        if (!(path.contains("storage/emulated/0/Android/data") ||
                                    file.absoluteFile.toString().contains("storage/emulated/0/Android/obb"))
                        ) {
                            if (file.isFile) {
                                // Taking the sum before classifying lets the download rule below
                                // tell whether this file was already counted as an APK or as large
                                // media.
                                val sizeBefore = apkSize + largeMediaSize
                                if (file.getName().lowercase().endsWith(".apk")) {
                                    apkSize += file.length()
                                }
                                // Only files strictly larger than 10 MiB (10,485,760 bytes) with
                                // one of the listed suffixes count as large media. The test uses
                                // the lower-cased name and stops at the first match, so a file is
                                // added at most once, and .apk is not in the list, so an APK is
                                // never counted twice.
                                if (file.length() > 1024 * 1024 * 10) {
                                    val extensions: Array<out String> = arrayOf<String>(
                                        ".flv",
                                        ".avi",
                                        ".mov",
                                        ".mp4",
                                        ".mpg",
                                        ".wmv",
                                        ".3gp",
                                        ".asf",
                                        ".rar",
                                        ".zip",
                                        ".docx",
                                        ".xlsx",
                                        ".pdf",
                                        ".ppt",
                                        ".xml",
                                        ".svg",
                                        ".txt",
                                        ".mp3",
                                        ".ogg",
                                        ".wav",
                                        ".aac",
                                        ".flac",
                                        ".png",
                                        ".jpg",
                                        ".jpeg",
                                        ".gif",
                                        ".tiff",
                                        ".psd",
                                        ".ai",
                                        ".raw",
                                        ".mkv",
                                        ".ts"
                                    )
                                    for (str in extensions) {
                                        if (file.getName().lowercase().endsWith(str)) {
                                            largeMediaSize += file.length()
                                            break
                                        }
                                    }
                                }
                                // A file whose path contains the Download folder adds to the
                                // download total only when neither counter grew. For example, a 2
                                // MB .pdf there counts as download junk, while a 20 MB .mp4 counts
                                // only as large media.
                                if (apkSize + largeMediaSize == sizeBefore && file.getAbsolutePath().contains("storage/emulated/0/Download")) {
                                    downloadDirSize += file.length()
                                }
                            } else {
                                // Subdirectories go to scanStorageFiles, which applies the same
                                // three rules and adds to the same fields.
                                scanStorageFiles(file)
                            }
                        }
                        i++
                    }
                    Log.d("TEST_TAG", ": obseleteApkSizee")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Copied only after the whole walk, including all recursion, has finished.
            downloadSize = downloadDirSize


            // Phase three, below Android R only, reads a list of paths from the bundled asset and
            // sums each one that exists; from R on, progress goes straight to 100.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) run {
                try {
                // When readJunkPaths returns null, the !! throws, the catch below handles it and
                // pathsSize stays zero; the same happens when the JSON has no paths array.
                val jsonObject = JSONObject(
                    readJunkPaths()!!
                )

                val jsonArray = jsonObject.getJSONArray("paths")
                var i = 0
                val length = jsonArray.length()
                while (i < length) {
                    // Progress runs from 66 toward 100; for example, entry 3 of 12 gives 3 / 12 ×
                    // 34 + 66 = 74.5.
                    val percent = i.toDouble() / jsonArray.length() * 34 + 66
                    withContext(Dispatchers.Main) {
                        progressListener.onProgress(percent)
                    }
                    val file = File(jsonArray.get(i) as String)
                    // computeStatusesSize returns 0 for a path that is a plain file, because
                    // listing it yields null.
                    if (file.exists()) pathsSize += computeStatusesSize(file)
                    i++
                }
            } catch (ignored: java.lang.Exception) {
                ignored.printStackTrace()
            }
            } else {
                withContext(Dispatchers.Main) {
                    progressListener.onProgress(100.0)
                }
            }



            // The total is computed on Main after all phases, so the preferences write and finish
            // happen on the listener's thread. If the context is already gone, nothing is stored,
            // but finish is still called.
            withContext(Dispatchers.Main) {
                val totalJunkSize = pathsSize + obseleteApkSize + mainCacheSize + downloadSize + apkSize + largeMediaSize
                val finalContext = this@JunkSizeScanner.context
                if (finalContext != null) {
                    // Reuses the shared AppPrefs instance, or creates one from this context and
                    // publishes it when none exists yet.
                    var prefs = AppPrefs.instance
                    if (prefs == null) {
                        prefs = AppPrefs(finalContext)
                        AppPrefs.instance = prefs
                    }
                    prefs.putLong("totalJunksSizeMainn", totalJunkSize)
                }
                progressListener.finish(this@JunkSizeScanner.context, "junk")
            }
        }
        // Clearing the context on any completion (normal, failed or cancelled) stops this object
        // from holding it after the scan.
        job.invokeOnCompletion { this.context = null }
    }

    /**
     * Reads the whole asset as UTF-8 text, sizing the buffer by available(); any IOException,
     * including a missing asset, yields null.
     */
    private fun readJunkPaths(): String? {
        return try {
            val stream = context!!.assets.open("resjnk.json")
            val bytes = ByteArray(stream.available())
            stream.read(bytes)
            stream.close()
            String(bytes, Charset.forName("UTF-8"))
        } catch (ignored: IOException) {
            ignored.printStackTrace()
            null
        }
    }


    /**
     * Sums log and temp data directly under the storage root, skipping anything whose path
     * contains storage/emulated/0/Android. Returns 0 if the root is missing or cannot be listed.
     */
    private fun sumRootCache(): Long {
        var rootCacheSize: Long = 0
        if (storageRoot.exists() && storageRoot.isDirectory) {
            val listFiles: Array<out File>? = storageRoot.listFiles()

            if (listFiles == null) {
                return 0
            }
            for (file in listFiles) {
                if (!file.getAbsoluteFile().toString().contains("storage/emulated/0/Android")) {
                    if (file.isFile) {
                        // The nested checks skip every file ending in neither .log nor .temp;
                        // app.log and x.temp are added, notes.txt is not. The check is
                        // case-sensitive, so APP.LOG is skipped.
                        if (!file.getAbsoluteFile().getName().endsWith(".log")) {
                            if (!file.getAbsoluteFile().getName().endsWith(".temp")) {
                                continue
                            }
                        }
                        rootCacheSize += file.length()
                    } else {
                        val lowerCase: String = file.getAbsoluteFile().getName().lowercase(Locale.getDefault())
                        // A directory named logs, temp or log (lower-cased in the default locale)
                        // counts in full via computeDirSize; any other directory is searched with
                        // the same file rule by computeCacheSize.
                        val cacheSize: Long = if (lowerCase == "logs" || lowerCase == "temp" || lowerCase == "log") {
                             computeDirSize(file)
                        } else {
                            computeCacheSize(file)
                        }
                        rootCacheSize += cacheSize
                    }
                }
            }
        }
        return rootCacheSize
    }


    /**
     * Breadth-first sum of file sizes under the Android folder, using the list as a FIFO queue. A
     * missing folder gives 0, and a plain file gives its own length.
     */
    private fun sumAndroidFolder(): Long {
        val file = File("storage/emulated/0/Android")

        var androidFolderSize: Long = 0
        if (!file.exists()) {
            return 0
        }
        if (!file.isDirectory) {
            return file.length()
        }
        val linkedList: LinkedList<File> = LinkedList<File>()
        linkedList.add(file)
            while (linkedList.isNotEmpty()) {
            val current: File = linkedList.removeAt(0)
            if (!current.exists()) {
            } else {
                val listFiles: Array<out File>? = current.listFiles()
                if (listFiles == null || listFiles.isEmpty()) {
                } else {
                    for (child in listFiles) {
                        // Children whose names contain obb or files are neither counted nor
                        // entered; the match is by substring, so a folder named profiles is
                        // skipped too.
                        if (!child.getName().contains("obb")) {
                            if (!child.getName().contains("files")) {
                                if (child.isFile()) {
                                    androidFolderSize += child.length()
                                }
                                if (child.isDirectory()) {
                                    linkedList.add(child)
                                }
                            }
                        }
                    }
                }
            }
        }
        return androidFolderSize
    }


    /**
     * Recursive counterpart of sumRootCache for one directory, using the same .log/.temp file
     * rule. Any exception ends this directory's walk and returns what was summed so far.
     */
    private fun computeCacheSize(file: File): Long {
        if (!file.exists()) {
            return 0
        }
        var appCacheSize: Long = 0
        try {
            val listFiles: Array<out File>? = file.listFiles()
            if (listFiles != null) {
                for (child in listFiles) {
                    val pathString = child.getAbsolutePath()
                    // pathParts[0] is the text before the first /cache, which the path always
                    // contains, so the test reduces to "path contains /cache". Paths such as
                    // .../foo/cache and .../foo/cached are skipped whole, and once inside such a
                    // path, every child is skipped.
                    val pathParts = pathString.split("/cache").toTypedArray()
                    if (pathString.contains("/cache") && child.getAbsolutePath().contains(pathParts[0])) {
                        continue
                    }
                    if (child.isFile) {
                        if (!child.getAbsoluteFile().getName().endsWith(".log")) {
                            if (!child.getAbsoluteFile().getName().endsWith(".temp")) {
                                continue
                            }
                        }
                        appCacheSize += child.length()
                    } else {
                        // Names are lower-cased before matching, so Logs or TEMP directories also
                        // count in full.
                        val lowerCase: String = child.getAbsoluteFile().getName().lowercase()
                        appCacheSize += when (lowerCase) {
                            "logs", "temp", "log" -> {
                                computeDirSize(child)
                            }
                            else -> {
                                computeCacheSize(child)
                            }
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return appCacheSize
    }

    /**
     * Recursively sums file sizes under a directory, dropping any entry named exactly .Statuses
     * along with everything beneath it. Input that is not a directory, or cannot be listed, gives
     * 0.
     */
    private fun computeStatusesSize(file: File): Long {
        var statusesSize: Long = 0
        val listFiles: Array<out File>? = file.listFiles()
        if (listFiles != null) {
            for (child in listFiles) {
                if (child.getAbsoluteFile().getName() != ".Statuses") {
                    statusesSize += if (child.isFile) {
                        child.length()
                    } else {
                        computeStatusesSize(child)
                    }
                }
            }
        }
        return statusesSize
    }

    /**
     * Walks a directory tree with the same APK, large-media and download rules as phase two,
     * adding directly to apkSize, largeMediaSize and downloadDirSize. The return value is always
     * 0L and the callers here ignore it, so the results exist only in those fields.
     */
    private fun scanStorageFiles(file: File): Long {
        val listFiles: Array<out File>? = file.listFiles()
        if (listFiles == null) {
            return 0L
        }
        for (child in listFiles) {
            if (child.isFile) {
                val sizeBefore = apkSize + largeMediaSize
                if (child.getName().lowercase().endsWith(".apk")) {
                    apkSize += child.length()
                }
                if (child.length() > 1024 * 1024 * 10) {
                    val extensions: Array<out String> = arrayOf<String>(
                        ".flv",
                        ".avi",
                        ".mov",
                        ".mp4",
                        ".mpg",
                        ".wmv",
                        ".3gp",
                        ".asf",
                        ".rar",
                        ".zip",
                        ".docx",
                        ".xlsx",
                        ".pdf",
                        ".ppt",
                        ".xml",
                        ".svg",
                        ".txt",
                        ".mp3",
                        ".ogg",
                        ".wav",
                        ".aac",
                        ".flac",
                        ".png",
                        ".jpg",
                        ".jpeg",
                        ".gif",
                        ".tiff",
                        ".psd",
                        ".ai",
                        ".raw",
                        ".mkv",
                        ".ts"
                    )
                    for (str in extensions) {
                        if (child.getName().lowercase().endsWith(str)) {
                            largeMediaSize += child.length()
                            break
                        }
                    }
                }
                // Same rule as the top level: files already counted as APK or large media are not
                // added to the download total.
                if (apkSize + largeMediaSize == sizeBefore && child.getAbsolutePath().contains("storage/emulated/0/Download")) {
                    downloadDirSize += child.length()
                }
            } else {
                scanStorageFiles(child)
            }
        }
        return 0L
    }

    /**
     * Recursively sums file sizes under a path, skipping entries whose names contain obb or files
     * and everything beneath them; a missing path gives 0.
     */
    fun computeDataSize(file: File): Long {
        if (!file.exists()) {
            return 0
        }
        var dataSize: Long = 0
        val listFiles: Array<out File>? = file.listFiles()
        if (listFiles != null) {
            for (child in listFiles) {
                if (!child.name.contains("obb")) {
                    if (!child.name.contains("files")) {
                        dataSize += if (child.isDirectory) computeDataSize(child) else child.length()
                    }
                }
            }
        }
        return dataSize
    }

    /**
     * Sums every file under a directory with no name filter; a plain file or an unreadable
     * directory gives 0 because listFiles returns null.
     */
    private fun computeDirSize(file: File): Long {
        val listFiles: Array<out File>? = file.listFiles()
        var dirSize: Long = 0
        if (listFiles != null) {
            for (child in listFiles) {
                dirSize += if (child.isFile) {
                    child.length()
                } else {
                    computeDirSize(child)
                }
            }
        }
        return dirSize
    }


}
