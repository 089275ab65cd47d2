/*
 * Scans the installed packages and hands the results to the UI. load first stores the data
 * partition's total size and its formatted text on the activity. It then keeps each user app that
 * is not signed with the platform key, and after every package it posts a percentage to
 * ProgressUpdater on the main thread. The kept apps then go to AppListUpdater, while an exception
 * anywhere in the block goes to DialogDismisser instead. isLoading is cleared on both paths before
 * the UI callback runs.
 */
package app.callbacks

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Environment
import android.os.StatFs
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.ApplicationManagrXActivity
import app.common.formatFileSize
import com.hm.shared.modalX.DataBaseModalXApplicationInformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InstalledAppsLoader(private val owner: ApplicationManagrXActivity) {

    internal suspend fun load() {
        val activity = owner
        val tempApps = ArrayList<DataBaseModalXApplicationInformation>()
        try {
            val stat = StatFs(Environment.getDataDirectory().path)
            val blockSize = stat.blockSizeLong
            val availableBlocks = stat.availableBlocksLong
            val totalBlocks = stat.blockCountLong
            // Total bytes are the block size times the block count, so 4096 × 1,000,000 is about
            // 4.1 GB.
            activity.totalStorage = blockSize * totalBlocks
            activity.updateStorageInfo()
            activity.totalStorageText = formatFileSize(activity.totalStorage)
            val installedPackages: List<PackageInfo> = try {
                // A null host activity or package manager, or a failed query, gives an empty list.
                // The loop then never runs, and AppListUpdater shows the empty state.
                activity.hostActivity?.packageManager?.getInstalledPackages(0) ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }
            var processedCount = 0
            for (packageInfo in installedPackages) {
                // Skip system apps and this app itself
                if (packageInfo.applicationInfo.flags.and(1) == 0 && packageInfo.packageName != activity.packageName) {
                    val packageName = packageInfo.packageName
                    // Apps signed with the platform key are treated as system apps too
                    val isSignedByAndroid = packageName != null &&
                        activity.packageManager?.checkSignatures("android", packageName) == PackageManager.SIGNATURE_MATCH
                    if (!isSignedByAndroid) {
                        tempApps.add(activity.createAppInformation(packageInfo))
                    }
                }
                // Progress counts every package, whether kept or skipped: 37 of 150 is 24.67,
                // truncated to 24. The last package gives exactly 100, which triggers the
                // completion branch in ProgressUpdater.
                processedCount++
                val progress = (processedCount.toFloat() / installedPackages.size).times(100).toInt().coerceAtMost(100)
                withContext(Dispatchers.Main) {
                    ProgressUpdater(progress, activity).run()
                }
            }
            activity.isLoading = false
            withContext(Dispatchers.Main) {
                AppListUpdater(activity, tempApps).run()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            activity.isLoading = false
            withContext(Dispatchers.Main) {
                DialogDismisser(activity).run()
            }
        }
    }
}
