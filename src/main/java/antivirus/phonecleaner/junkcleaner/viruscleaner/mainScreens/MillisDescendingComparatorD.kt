/*
 * Orders duplicate records by passing the second record's milliseconds and then the first's to
 * e0.j, returning its result unchanged.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import androidx.activity.e0
import app.duplicates.ui.DuplicateRecord
import java.util.Comparator

class MillisDescendingComparatorD<T> : Comparator<DuplicateRecord> {
    override fun compare(first: DuplicateRecord, second: DuplicateRecord): Int {
        return e0.j(second.milliseconds, first.milliseconds)

    }
}
