/*
 * Orders duplicate records by milliseconds, largest first, because it compares the second record's
 * value against the first's.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import app.duplicates.ui.DuplicateRecord
import java.util.Comparator

class MillisDescendingComparator<T> : Comparator<DuplicateRecord> {
    override fun compare(first: DuplicateRecord, second: DuplicateRecord): Int {
        return second.milliseconds.compareTo(first.milliseconds)
    }
}
