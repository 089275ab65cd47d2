/*
 * Orders records by their milliseconds value, largest first, and ignores file size.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import app.duplicates.ui.DuplicateRecord

class FileSizeComparator : Comparator<DuplicateRecord> {
    override fun compare(a: DuplicateRecord, b: DuplicateRecord): Int {
        return b.milliseconds.compareTo(a.milliseconds)
    }
}
