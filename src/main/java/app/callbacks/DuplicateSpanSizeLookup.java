/*
 * Gives each cell of a DuplicattFilesXActivity's grid a span width taken from its
 * AchievementModel.
 */
package app.callbacks;

import androidx.recyclerview.widget.GridLayoutManager;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.DuplicattFilesXActivity;

import app.duplicates.ui.AchievementModel;
import app.duplicates.ui.DuplicateFileAdapter;

import java.util.List;

public final class DuplicateSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final DuplicattFilesXActivity activity;

    public DuplicateSpanSizeLookup(DuplicattFilesXActivity duplicattFilesXActivity) {
        super();
        this.activity = duplicattFilesXActivity;
    }

    @Override
    public int getSpanSize(int i) {
        // Reads the adapter's current list on every call, so spans follow changes to the list.
        DuplicateFileAdapter duplicateFileAdapter = this.activity.fileAdapter;
        List<AchievementModel> duplicates;
        AchievementModel achievementModel;
        Integer num;
        if (duplicateFileAdapter != null && (duplicates = duplicateFileAdapter.duplicates) != null && (achievementModel = duplicates.get(i)) != null) {
            num = achievementModel.count;
        } else {
            num = null;
        }
        // The model's count gives the span size as an absolute value: a header with count 3 spans
        // 3 columns, and a count of -2 would span 2.
        return Math.abs(num.intValue());
    }
}
