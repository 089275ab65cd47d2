/*
 * Orders AchievementModel items by size, largest first, because compareValues receives the second
 * item's size before the first's.
 */
package app.callbacks;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import models.AchievementModel;

public final class DuplicateSizeAscComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((AchievementModel) obj2).size, ((AchievementModel) obj).size);
    }
}
