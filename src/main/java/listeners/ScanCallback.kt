package listeners

import antivirus.phonecleaner.junkcleaner.viruscleaner.servicsX.JnkCleanerXServc
import models.AchievementModel

/**
 * What the junk scan of JnkCleanerXServc reports: progress over the installed apps, the running
 * total after each app (number and unit apart and whole), and the found categories at the end.
 */
interface ScanCallback {
    fun onProgress(servc: JnkCleanerXServc, current: Int, total: Int)

    fun onPackageScanned(servc: JnkCleanerXServc, scanned: Int, total: Int, sizeNumber: String, sizeUnit: String, formattedSize: String, packageName: String)

    fun onScanFinished(servc: JnkCleanerXServc, categories: List<AchievementModel>, junkPaths: List<String>, cachePaths: List<String>, totalSize: Long)
}
