/*
 * Turns a junk byte total into display text and a share of internal storage. The results are
 * written to shared Ref holders and preferences. The formatted size is split into a number part
 * and a unit part, which go to JunkSizeUiUpdater on the main thread.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import android.os.Environment
import android.os.StatFs

import app.common.extractVersionNumber
import app.common.formatFileSize
import app.ui.binding.ActivityHomeBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import kotlin.jvm.internal.Ref

import java.util.regex.Pattern

class JunkSizeCalculator(
    private val totalBytes: Long,
    private val progressHolder: Ref.DoubleRef,
    private val activity: MainScreenXActivity,
    private val sizeTextHolder: Ref.ObjectRef<String?>,
    private val percentHolder: Ref.FloatRef,
    private val unitHolder: ActivityHomeBinding,
) {

    suspend fun run() {
        val statFs = StatFs(Environment.getDataDirectory().path)
        // The total size of the data partition in bytes is the block count times the block size.
        val totalStorage = statFs.blockCountLong * statFs.blockSizeLong
        val rawSize = formatFileSize(totalBytes)
        // Every run of non-letter characters is removed, so "12.5 MB" becomes "MB".
        val unitOnly = Pattern.compile("\\P{L}+").matcher(rawSize.trim()).replaceAll("")
        // Only digits and dots are kept, so "12.5 MB" becomes "12.5".
        val sizeOnly = Pattern.compile("[^\\d.]").matcher(rawSize).replaceAll("")

        progressHolder.element = extractVersionNumber(rawSize).toDouble()
        if (progressHolder.element >= 0.0) {
            activity.prefs?.putString("JunkFound", rawSize)
            activity.prefs?.putLong("JunkFoundLong", totalBytes)
            sizeTextHolder.element = rawSize
            if (extractVersionNumber(sizeTextHolder.element!!).isNotEmpty() &&
                extractVersionNumber(sizeTextHolder.element!!).toDouble() >= 0.0
            ) {
                // Share of internal storage taken by the junk, shown as at least 10%
                percentHolder.element = (totalBytes.toFloat() / totalStorage.toFloat()) * 100f
                if (percentHolder.element < 10f && percentHolder.element > 0f) {
                    percentHolder.element = 10f
                }
            }
            activity.lastSavedText = sizeTextHolder.element!!.trim()
        }

        // View updates must happen on the main thread.
        withContext(Dispatchers.Main) {
            JunkSizeUiUpdater(
                unitHolder,
                activity,
                sizeOnly,
                unitOnly,
                percentHolder
            ).run()
        }
    }
}
