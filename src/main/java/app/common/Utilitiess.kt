/*
 * Both SDK branches apply the same filter: below 26 the matching PackageInfo objects are kept, and
 * from 26 one placeholder record per match is added. Only the resulting size is passed on, after a
 * switch to the main dispatcher, so it must be called from a coroutine.
 */
package app.common

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import com.hm.shared.modalX.DataBaseModalXApplicationInformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Counts installed user apps (neither system-flagged, nor this app, nor platform-signed) and reports the count on the main thread.
suspend fun provideResults(context: Context, callback:(Int)->Unit) {
    var appInfos = ArrayList<DataBaseModalXApplicationInformation>()
    val userPackages = ArrayList<PackageInfo>()
    var installedPackages: List<PackageInfo> = ArrayList<PackageInfo>()
    try {
        // If the query fails, the error is logged and the list stays empty, so the callback
        // receives 0.
        installedPackages = context.packageManager.getInstalledPackages(0)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    if (Build.VERSION.SDK_INT < 26) {
        val iterator: Iterator<*> = installedPackages.iterator()
        while (iterator.hasNext()) {
            val packageInfo = iterator.next() as PackageInfo
            // `flags and 1` tests ApplicationInfo.FLAG_SYSTEM; for example, flags 0x81 give 1 and
            // the package is skipped.
            if (packageInfo.applicationInfo.flags and 1 == 0 && packageInfo.packageName != context.packageName) {
                var isPlatformSigned = false
                val packageManager = context.packageManager
                // checkSignatures returns 0 (SIGNATURE_MATCH) when the package has the same
                // signature as the "android" platform package.
                if (packageManager != null && packageManager.checkSignatures("android", packageInfo.packageName!!) == 0) {
                    isPlatformSigned = true
                }
                if (!isPlatformSigned) {
                    userPackages.add(packageInfo)
                }
            }
        }
    } else {
        try {
            appInfos = ArrayList<DataBaseModalXApplicationInformation>()
            val iterator: Iterator<*> = installedPackages.iterator()
            while (iterator.hasNext()) {
                val packageInfo = iterator.next() as PackageInfo
                if (packageInfo.applicationInfo.flags and 1 == 0 && packageInfo.packageName != context.packageName) {
                    var isPlatformSigned = false
                    val packageManager = context.packageManager
                    if (packageManager != null && packageManager.checkSignatures("android", packageInfo.packageName!!) == 0) {
                        isPlatformSigned = true
                    }
                    if (!isPlatformSigned) {
                        // Only the count of entries is read later, so an empty record per match is
                        // enough; if an exception is thrown, the loop stops and the count reached
                        // so far is reported.
                        appInfos.add(DataBaseModalXApplicationInformation())
                    }
                }
            }
        } catch (e: Exception) {
        }
    }
    withContext(Dispatchers.Main) {
        // Picks the list filled above using the same SDK test.
        if (Build.VERSION.SDK_INT < 26) {
            callback(userPackages.size)
        } else {
            callback(appInfos.size)
        }
    }
}
