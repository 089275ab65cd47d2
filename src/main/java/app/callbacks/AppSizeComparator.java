/*
 * Orders AchievementModel items by size, largest first, because the second argument's size is
 * compared against the first's.
 */
package app.callbacks;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import models.AchievementModel;

public final class AppSizeComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((AchievementModel) t2).size, ((AchievementModel) t).size);
    }
}
