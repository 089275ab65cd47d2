/*
 * Scans installed packages and turns them into the app manager's user and system app lists. run
 * first stores the data partition size, then builds one DataBaseModalXApplicationInformation per
 * package (70x70 icon, flags, label, version, APK size), switching to Main after each package to
 * update the percentage text. When the loop ends or the scope is cancelled, a final Main block
 * hides the scanning views and splits the collected entries into activity.userApps and
 * activity.systemApps. It then reports totals and either fills the adapter or shows the empty
 * state, writing results straight into the activity's fields and views.
 */
package app.callbacks

import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.os.Environment
import android.os.StatFs
import android.view.View
import antivirus.phonecleaner.junkcleaner.viruscleaner.R
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.ApplicationManagrXActivity
import app.common.CommonUtils
import app.theme.ThemeUtils
import com.hm.shared.modalX.DataBaseModalXApplicationInformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The activity receives every result through its fields and binding, and the scope's cancellation
 * stops the scan between packages.
 */
class AppListScanner(
    private val activity: ApplicationManagrXActivity,
    private val scope: CoroutineScope
) {

    suspend fun run() {
        val storagePath = Environment.getDataDirectory()
        val statFsObj = StatFs(storagePath.path)
        val blkSize = statFsObj.blockSizeLong
        val freeBlocks = statFsObj.availableBlocksLong
        val totalBlocks = statFsObj.blockCountLong

        // Total bytes of the data partition, e.g. 1,000,000 blocks of 4096 bytes give
        // 4,096,000,000; this is later the denominator of the user-app storage percentage.
        activity.totalStorage = totalBlocks * blkSize
        ApplicationManagrXActivity.updateStorageUsage(activity)
        activity.totalStorageText = CommonUtils.formatFileSize(activity.totalStorage)

        // Without a current host activity there is no PackageManager, so the scan ends here with
        // only the storage totals set.
        val hostActivity = activity.currentActivity ?: return
        val pm = hostActivity.packageManager
        val pkgList: List<PackageInfo> =
            try {
                // Flags 0 asks for basic package info only; any failure leaves the list empty, so
                // the loop is skipped and the final block shows the empty state.
                pm.getInstalledPackages(0)
            } catch (ex: Exception) {
                ex.printStackTrace()
                emptyList()
            }

        val collectedData = ArrayList<DataBaseModalXApplicationInformation>()

        for (pkg in pkgList) {
            // Cancellation is checked once per package, and a cancelled scan still runs the final
            // Main block with whatever was collected so far.
            if (!scope.isActive) break

            val appInfo = pkg.applicationInfo
            val appData = DataBaseModalXApplicationInformation()

            val iconDrawable = appInfo.loadIcon(pm)
            var iconBitmap: Bitmap? = null

            if (iconDrawable != null) {
                iconBitmap = activity.drawableToBitmap(iconDrawable)
            }

            appData.bitmapAppIcon?.recycle()
            appData.bitmapAppIcon = if (iconBitmap != null) {
                Bitmap.createScaledBitmap(iconBitmap, 70, 70, true)
            } else {
                null
            }

            val flags = appInfo.flags
            appData.uid = appInfo.uid
            // Neither a system app nor an updated system app
            appData.isUserApp = (flags and (1 or 128)) == 0
            // Not installed on external storage
            appData.inRom = (flags and 262144) == 0
            appData.appName = appInfo.loadLabel(pm).toString()
            appData.packname = pkg.packageName
            appData.version = pkg.versionName

            // Size in bytes of the public APK; when publicSourceDir is null, pkgSize keeps its
            // default, and File.length gives 0 for a missing file.
            val sourceFile = appInfo.publicSourceDir?.let { File(it).length() }
            sourceFile?.let { appData.pkgSize = it }

            // Checked again after the slow icon and label loading, so an entry finished after
            // cancellation is dropped; the scanner's own package is never collected.
            if (scope.isActive && appData.packname != hostActivity.packageName) {
                collectedData.add(appData)
            }

            // update UI
            withContext(Dispatchers.Main) {
                // The 1 ms delay adds a suspension point on the main thread between package
                // updates.
                delay(1)
                val idx = pkgList.indexOf(pkg)
                // Percentage comes from the package's index, e.g. with 200 packages index 195
                // gives 97, and index 196 gives 98, which is shown as 100; an empty list never
                // reaches this division.
                val raw = (idx.toDouble() / pkgList.size * 100).toInt()
                // Jump to 100 once the scan is nearly done
                val percentage = if (raw < 98) raw else 100
                activity.getBinding().progressText.text = percentage.toString()
            }
        }

        withContext(Dispatchers.Main) {
            ApplicationManagrXActivity.stopScanAnimation(activity)
            activity.applyScreenColor(R.color.mainScreenColor)
            ThemeUtils.setBackgroundColor(activity, R.color.main_bg)

            activity.currentActivity?.let { ht ->
                ht.window?.let { win ->
                    CommonUtils.setLightStatusBars(win, !ThemeUtils.isDarkTheme(activity))
                }
            }

            activity.getBinding().scanningLayout.visibility = View.GONE
            activity.getBinding().scanningProgressLayout.visibility = View.GONE
            ApplicationManagrXActivity.showResultViews(activity)
            activity.getBinding().headerLayout.headerContent.visibility = View.VISIBLE
            activity.getBinding().appsContainer.visibility = View.VISIBLE

            if (activity.loadingDialog?.isShowing == true) {
                activity.loadingDialog?.dismiss()
            }

            // Both lists are cleared before filling so a repeated scan does not duplicate entries.
            activity.userApps.clear()
            activity.systemApps.clear()

            for (entry in collectedData) {
                if (entry.isUserApp) {
                    if (entry.packname != hostActivity.packageName) {
                        // Skip apps signed with the platform key
                        val verChk = entry.packname?.let {
                            // checkSignatures returns 0 (SIGNATURE_MATCH) when the package shares
                            // the "android" package's signature; a null package name yields null,
                            // which is unequal to 0, so that entry is kept.
                            pm.checkSignatures("android", it)
                        }
                        if (verChk != 0) {
                            activity.userAppsSize += entry.pkgSize
                            activity.userApps.add(entry)
                        }
                    }
                } else if (entry.packname != hostActivity.packageName) {
                    activity.systemApps.add(entry)
                }
            }

            activity.isScanning = false

            // Totals are reported only when a scan start time was recorded; the second argument is
            // user-app bytes over total storage, e.g. 1,024,000,000 of 4,096,000,000 gives 25.
            if (activity.scanStartTime > 0) {
                CommonUtils.onTripleAction?.let {
                    it.invoke(
                        activity.userApps.size,
                        (activity.userAppsSize.toDouble() / activity.totalStorage * 100).toInt(),
                        "AppsManager"
                    )
                }
                activity.getBinding().appCountText.text = activity.userApps.size.toString()
                activity.getBinding().storageText.text = activity.totalStorageText.toString()
            }

            // An empty user list shows the empty-state views and leaves the adapter untouched.
            if (activity.userApps.size > 0) {
                activity.appsAdapter?.setItems(activity.userApps)
            } else {
                activity.getBinding().featuresLayout.emptyAppsView.visibility = View.VISIBLE
                activity.getBinding().emptyAppsText.visibility = View.VISIBLE
                activity.getBinding().emptyAnimation.e()
                activity.getBinding().emptyStateLayout.visibility = View.VISIBLE
                activity.getBinding().featuresLayout.appsPreviewLayout.visibility = View.GONE
            }

            if (activity.loadingDialog?.isShowing == true) {
                activity.loadingDialog?.dismiss()
            }
        }
    }
}
