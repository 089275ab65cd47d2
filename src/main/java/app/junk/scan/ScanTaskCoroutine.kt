/*
 * Walks each installed application on an IO coroutine, building a list of AchievementModel
 * categories and a running junk total that are reported to the service's listener. The first
 * package also triggers a one-time sweep of the storage root for log and temp files and folders.
 * Each package then adds its cache size, read from its Android/data cache folder on API 29 and
 * below, or from StorageStatsManager on newer versions when usage access is granted. Progress and
 * per-package results go to the listener on the main thread. The loop stops early once the service
 * no longer appears among running services.
 */
package app.junk.scan

import android.app.ActivityManager
import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import antivirus.phonecleaner.junkcleaner.viruscleaner.servicsX.JnkCleanerXServc
import app.common.formatFileSize
import app.common.hasUsageStatsAccess
import java.io.File
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import models.AchievementModel

/** Runs the scan on an IO thread; the service keeps the job to cancel it when destroyed. */
fun launchScanTask(servc: JnkCleanerXServc): Job =
    CoroutineScope(Dispatchers.IO).launch { scanTaskCoroutine(servc) }

/**
 * Reads and writes the service's totalSize, junkPaths, cachePaths and scanning; only totalSize is
 * reset here, so the path lists keep whatever they already held.
 */
private suspend fun scanTaskCoroutine(servc: JnkCleanerXServc) {
    val categories = mutableListOf<AchievementModel>()
    servc.totalSize = 0
    var apps: MutableList<ApplicationInfo> = mutableListOf()
    try {
        // If the package query throws, apps stays empty, the loop is skipped, and onScanFinished
        // reports no categories and a total of 0.
        apps = servc.applicationContext.packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    val pkg = apps.size
    var i = 0
    var scanpk = false
    for (app in apps) {
        Log.d("TAG", "onScannerProgresUpdatdWithXPackage Service: " + app.packageName)
        // Updated for every package, whether or not a listener is attached.
        i = apps.indexOf(app) + 1
        // The null check avoids a switch to Main when nobody listens; the safe call inside covers
        // a listener cleared during the switch.
        if (servc.listener != null) {
            withContext(Dispatchers.Main) {
                servc.listener?.onProgress(servc, apps.indexOf(app) + 1, apps.size)
            }
        }
        // The running-services check runs before each package, so once the service stops, the scan
        // ends before that package's cache is read.
        val manager = servc.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var isRunning = false
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (JnkCleanerXServc::class.java.name == service.service.className) {
                isRunning = true
            }
        }
        // Stop scanning once the service is no longer running
        if (!isRunning) {
            break
        }
        Log.d("TGAA", "pkg= $pkg")
        // The log files are summed once, with the first package.
        if (!scanpk && i == 1) {
            val rootDir = servc.storageRoot
            var logdatasize: Long = 0
            try {
                if (rootDir.exists() && rootDir.isDirectory) {
                    val files = rootDir.listFiles()
                    if (files != null) {
                        for (file in files) {
                            Log.d("TAG", "onScannerProgresUpdatdWithXPackage Service: " + app.packageName)
                            // Entries whose path contains the Android directory are skipped,
                            // leaving app data to the per-package step.
                            if (!file.absoluteFile.toString().contains("storage/emulated/0/Android")) {
                                if (file.isFile) {
                                    val fileName = file.absoluteFile.name
                                    if (fileName.endsWith(".log") || fileName.endsWith(
                                            ".temp"
                                        )
                                    ) {
                                        val fileSize = file.length()
                                        logdatasize += fileSize
                                        servc.junkPaths.add(file.absolutePath)
                                    }
                                } else {
                                    val folderName = file.absoluteFile.name.lowercase()
                                    // Folders named logs, temp or log are counted whole by
                                    // sumFolderSize; any other folder goes through
                                    // scanCacheFolder, and both sizes add to the Log Files total.
                                    logdatasize += if (folderName == "logs" ||
                                        folderName == "temp" ||
                                        folderName == "log") {
                                        servc.sumFolderSize(file)
                                    } else {
                                        servc.scanCacheFolder(file)
                                    }
                                }
                            }
                        }
                    }
                }
                // This category is added only if the sweep reaches here; an earlier exception
                // drops it and its size, but paths already added to junkPaths stay.
                categories.add(
                    AchievementModel("Log Files",null,
                        logdatasize, true, false, "Log Files",null,1)
                )
                servc.totalSize += logdatasize
            } catch (e: Exception) {
                e.printStackTrace()
            }
            scanpk = true
        }
        var cacheSize: Long = 0
        try {
            // On newer versions only the storage-stats path is used, so without usage access
            // cacheSize stays 0.
            if (Build.VERSION.SDK_INT <= 29) {
                val cacheDirectory = File("storage/emulated/0/Android/data/" + app.packageName + "/cache")
                cacheSize = servc.scanStorageFolder(cacheDirectory)
            } else if (hasUsageStatsAccess(servc)) {
                try {
                    val storageStatsManager = servc.getSystemService(
                        Context.STORAGE_STATS_SERVICE
                    ) as StorageStatsManager
                    val info = servc.packageManager.getApplicationInfo(
                        app.packageName, 0
                    )
                    // System apps are given a cache size of 0 and skip the stats query.
                    if (info.flags and ApplicationInfo.FLAG_SYSTEM != 0) {
                        cacheSize = 0
                    } else {
                        val stats: StorageStats
                        val applicationInfo = servc.packageManager.getApplicationInfo(
                            app.packageName, 0
                        )
                        val isInstalled = try {
                            servc.packageManager.getPackageInfo(
                                applicationInfo.packageName, 0
                            )
                            true
                        } catch (e: PackageManager.NameNotFoundException) {
                            false
                        }
                        if (isInstalled) {
                            // queryStatsForUid reports sizes for a whole uid, so packages sharing
                            // a uid each report the same cacheBytes.
                            stats = storageStatsManager.queryStatsForUid(
                                applicationInfo.storageUuid,
                                applicationInfo.uid
                            )
                            cacheSize = stats.cacheBytes
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Past the first categories, only apps with a noticeable cache are listed
            if (categories.size > 7 && cacheSize < 1000L) {
            } else {
                // Example: with 8 categories already listed, an app with 900 bytes of cache is
                // left out and not added to totalSize, while one with 5000 bytes is added.
                categories.add(
                    AchievementModel(
                        servc.packageManager.getApplicationLabel(
                            servc.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)).toString(),null,
                        cacheSize, true, false, app.packageName,null,1)
                )
                servc.totalSize += cacheSize
            }
            // Example: for a formatted value "12.5 MB", ss keeps only letters ("MB") and
            // finalCache keeps only digits and dots ("12.5").
            var cache = formatFileSize(servc.totalSize)
            val formattedSize = cache
            // Split the formatted size into its unit letters and its numeric part
            val p = Pattern.compile("\\P{L}+")
            val m = p.matcher(cache.trim())
            val ss = m.replaceAll("")
            val p1 = Pattern.compile("[^\\d.]")
            val m1 = p1.matcher(cache)
            cache = m1.replaceAll("")
            val finalCache = cache
            val stringBuilder = ss
            val finalApp = app
            withContext(Dispatchers.Main) {
                // The running total, not this package's own size, is sent; the second argument is
                // always 0 and pkg is the package count.
                servc.listener?.onPackageScanned(
                    servc,
                    0,
                    pkg,
                    finalCache,
                    stringBuilder,
                    formattedSize,
                    finalApp.packageName
                )
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // A package removed mid-scan makes the label lookup throw and is skipped without a
            // callback; other exceptions from that lookup propagate out of the scan.
            e.printStackTrace()
        }
    }

    withContext(Dispatchers.Main) {
        servc.listener?.onScanFinished(
            servc,
            categories,
            servc.junkPaths,
            servc.cachePaths,
            servc.totalSize
        )
        // scanning is cleared on Main after the final callback, also when the loop ended early.
        servc.scanning = false
    }
}
