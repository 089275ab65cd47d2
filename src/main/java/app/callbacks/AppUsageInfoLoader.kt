/*
 * Builds one battery-usage row per UsageStats entry, loading the entries concurrently. The outer
 * loader starts an IO-dispatched child coroutine for each entry in the caller's scope, and the
 * nested item loader resolves that package's label and icon. It also computes the foreground-time
 * share and a formatted duration. Entries whose package cannot be resolved become null, so the
 * result list lines up with the input list.
 */
package app.callbacks

import android.app.usage.UsageStats
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import com.hm.shared.modalX.DataBaseModalXBatteryUsageApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import java.util.concurrent.TimeUnit

class AppUsageInfoLoader(
    private val scope: CoroutineScope,
    private val usageStats: List<UsageStats>,
    private val packageManager: PackageManager,
    private var totalUsageTime: Double
) {

    /**
     * Starts every child before awaiting any of them. awaitAll returns results in the order of
     * usageStats, and it throws if any child fails.
     */
    suspend fun load(): List<DataBaseModalXBatteryUsageApplication?> {
        return usageStats.map { stats ->
            scope.async(Dispatchers.IO) {
                AppUsageItemLoader(packageManager, stats, totalUsageTime).load()
            }
        }.awaitAll()
    }

    private class AppUsageItemLoader(
        private val packageManager: PackageManager,
        private val usageStats: UsageStats,
        private var totalUsageTime: Double
    ) {

        fun load(): DataBaseModalXBatteryUsageApplication? {
            var application: DataBaseModalXBatteryUsageApplication? = null
            // System apps are skipped
            var applicationInfo: ApplicationInfo? = try {
                packageManager.getApplicationInfo(usageStats.packageName, 0)
                    .takeIf { (it.flags and ApplicationInfo.FLAG_SYSTEM) != 1 }
            } catch (e: Exception) {
                null
            }

            if (applicationInfo != null) {
                val appName: String =
                    packageManager.getApplicationLabel(applicationInfo).toString()
                val appIcon: Drawable =
                    packageManager.getApplicationIcon(applicationInfo)
                // Worked example: 30,000 ms out of a totalUsageTime of 120,000 gives 25.0. Because
                // this is Double division, a zero total gives Infinity or NaN rather than
                // throwing.
                val percentageUsage: Double =
                    usageStats.totalTimeInForeground / totalUsageTime * 100
                // Worked example: 3,725,000 ms gives hours 1, minutes 62 % 60 = 2 and seconds 3725
                // % 60 = 5, which formats as "01:02:05".
                val usageTime = String.format(
                    "%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(usageStats.totalTimeInForeground),
                    TimeUnit.MILLISECONDS.toMinutes(usageStats.totalTimeInForeground) % TimeUnit.HOURS.toMinutes(
                        1
                    ),
                    TimeUnit.MILLISECONDS.toSeconds(usageStats.totalTimeInForeground) % TimeUnit.MINUTES.toSeconds(
                        1
                    ),
                    usageStats.totalTimeInForeground % 1000
                )

                val appPackageName: String? = usageStats.packageName

                application = DataBaseModalXBatteryUsageApplication(
                    appName, appPackageName, usageTime, percentageUsage, appIcon
                )
            }
            return application
        }

    }

}
