/*
 * Mutable holder for one file entry in the duplicate lists. It keeps the entry's hash, checked and
 * selected flags, group, size, count, rank, File, modification time and name. A second constructor
 * takes a bit mask that swaps some arguments for fixed defaults.
 */
package app.duplicates.ui;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class AchievementModel {
    public long lastModified;
    /**
     * Set from the isCurrentSelected argument, not from a parameter named flag.
     */
    public boolean flag;
    public int count;
    public String name;
    public String hash;
    public long size;
    public int group;
    public int rank;
    public File file;
    /**
     * Set from the isChecked argument.
     */
    public boolean enabled;

    public AchievementModel(String hash, boolean isChecked, int group, long size, int count, int rank, File file, long lastModified, String name, boolean isCurrentSelected) {
        Intrinsics.checkNotNullParameter(hash, "hashh");
        this.hash = hash;
        this.enabled = isChecked;
        this.group = group;
        this.size = size;
        this.count = count;
        this.rank = rank;
        this.file = file;
        this.lastModified = lastModified;
        this.name = name;
        this.flag = isCurrentSelected;
    }

    public AchievementModel(String hash, boolean isChecked, int group, long size, int count, int rank, File file, long lastModified, String name, boolean isCurrentSelected, int defaults) {
        // Each mask bit replaces one argument. 16 sets count to 1, 32 sets rank to -1, 128 sets
        // lastModified to 0, and 512 sets the selected flag to false. For example, defaults 48
        // gives count 1 and rank -1 and keeps the other values.
        this(hash, isChecked, group, size, (defaults & 16) != 0 ? 1 : count, (defaults & 32) != 0 ? -1 : rank, null, (defaults & 128) != 0 ? 0 : lastModified, null, (defaults & 512) != 0 ? false : isCurrentSelected);
    }
}
