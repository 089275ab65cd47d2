/*
 * Runs AppUsageInfoLoader inside coroutineScope so that its async children belong to the caller's
 * coroutine. load returns only after all of them finish, and a failure in one child cancels the
 * others.
 */
package app.callbacks

import android.app.usage.UsageStats
import android.content.pm.PackageManager
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.BatteryManagerXActivity
import com.hm.shared.modalX.DataBaseModalXBatteryUsageApplication
import kotlinx.coroutines.coroutineScope

class InstalledAppsLoader2(
    private val activity: BatteryManagerXActivity,
    private val usageStats: List<UsageStats>,
    private val packageManager: PackageManager,
    private var totalUsageTime: Double
) {

    suspend fun load(): List<DataBaseModalXBatteryUsageApplication?> =
        coroutineScope { AppUsageInfoLoader(this,usageStats,packageManager,totalUsageTime).load() }

}
