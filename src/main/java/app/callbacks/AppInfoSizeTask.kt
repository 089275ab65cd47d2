/*
 * Fetches one package's size through the activity and stores it in the information record on the
 * main thread. Any exception is printed, and pkgSize then keeps its old value.
 */
package app.callbacks

import android.content.pm.PackageInfo
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.ApplicationManagrXActivity
import com.hm.shared.modalX.DataBaseModalXApplicationInformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppInfoSizeTask(
    private val activity: ApplicationManagrXActivity,
    private val packageInfo: PackageInfo,
    private val information: DataBaseModalXApplicationInformation
) {
    suspend fun run() {
        try {
            val size = activity.getPackageSize(packageInfo.packageName)
            // Only the write moves to Main; the size lookup above runs on the caller's dispatcher.
            withContext(Dispatchers.Main) {
                information.pkgSize = size
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
