/*
 * Shows the absolute path of the file held in the shared reference, read when invoked rather than
 * when constructed.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import java.io.File

import kotlin.jvm.internal.Ref

class ScannedPathDisplay(
    private val activity: JnkScannerXActivity,
    private val pathHolder: Ref.ObjectRef<File>
) {
    operator fun invoke() {
        activity.binding.scannedPathText.text = pathHolder.element.absolutePath
    }
}
