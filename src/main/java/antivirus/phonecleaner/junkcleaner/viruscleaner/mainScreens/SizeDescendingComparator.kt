/*
 * Orders DuplicateRecord items by milliseconds through e0.j, passing the second item's value
 * first; null or other types fail the cast.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens

import androidx.activity.e0

import app.duplicates.ui.DuplicateRecord

class SizeDescendingComparator<T> : java.util.Comparator<T?> {
    override fun compare(a: T?, b: T?): Int {
        return e0.j(
            (b as DuplicateRecord).milliseconds,
            (a as DuplicateRecord).milliseconds
        )
    }
}
