package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import androidx.activity.e0
import app.duplicates.ui.DuplicateRecord
import java.util.Comparator

class MillisDescendingComparator<T> : Comparator<DuplicateRecord> {
    override fun compare(first: DuplicateRecord, second: DuplicateRecord): Int {
        // The arguments go second then first, the reverse of compare's own parameter order.
        return e0.j(second.milliseconds, first.milliseconds)
    }
}
