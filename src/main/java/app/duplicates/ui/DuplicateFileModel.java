/*
 * Value holder for one file in a duplicate set: hash, path, File, size, checked and selected
 * flags, and a time in milliseconds. equals and hashCode use all seven fields. So toggling checked
 * or selected changes both equality and hash. A model held in a HashSet or used as a HashMap key
 * must be taken out before such a change and put back after it.
 */
package app.duplicates.ui;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class DuplicateFileModel {
    public String path;
    public String hash;
    public boolean checked;
    public boolean selected;
    public long milliseconds;
    public File file;
    public long size;

    public DuplicateFileModel(String hash, String path, File file, long size, boolean isChecked, long milliseconds, boolean isCurrentSelected) {
        // hash, path and file must not be null. hashCode calls hashCode on each of them without a
        // check.
        Intrinsics.checkNotNullParameter(hash, "hashs");
        Intrinsics.checkNotNullParameter(path, "pathh");
        Intrinsics.checkNotNullParameter(file, "filee");
        this.hash = hash;
        this.path = path;
        this.file = file;
        this.size = size;
        this.checked = isChecked;
        this.milliseconds = milliseconds;
        this.selected = isCurrentSelected;
    }

    public DuplicateFileModel(String hash, String path, File file, long size, boolean isChecked, long milliseconds, boolean isCurrentSelected, int defaults) {
        // Only bit 64 is read, and it forces selected to false. For example, defaults 64 with
        // isCurrentSelected true gives false. All other bits are ignored.
        this(hash, path, file, size, isChecked, milliseconds, (defaults & 64) != 0 ? false : isCurrentSelected);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DuplicateFileModel)) {
            return false;
        }
        DuplicateFileModel model = (DuplicateFileModel) obj;
        DuplicateFileModel this_ = this;
        if (!Intrinsics.areEqual(this_.hash, model.hash)) {
            return false;
        }
        if (!Intrinsics.areEqual(this_.path, model.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this_.file, model.file)) {
            return false;
        }
        if (this_.size != model.size) {
            return false;
        }
        if (this_.checked != model.checked) {
            return false;
        }
        if (this_.milliseconds != model.milliseconds) {
            return false;
        }
        return this_.selected == model.selected;
    }

    public int hashCode() {
        // Starts from hash, then mixes in each field with the factor 31, in the order path, file,
        // size, checked, milliseconds, selected.
        int p = (this.path.hashCode() + this.hash.hashCode() * 31) * 31;
        int hashCode = (this.file.hashCode() + p) * 31;
        long sizeValue = this.size;
        // A long is folded to int by XORing its high and low halves. For size 0x100000002 that is
        // 0x100000002 ^ 0x1 = 0x100000003, which becomes 3 as an int. Booleans count as 1 or 0.
        int result = (((hashCode + ((int) (sizeValue ^ (sizeValue >>> 32)))) * 31) + (this.checked ? 1 : 0)) * 31;
        long time = this.milliseconds;
        return ((result + ((int) (time ^ (time >>> 32)))) * 31) + (this.selected ? 1 : 0);
    }

    public String toString() {
        return (new StringBuilder("DuplikateXModel(hashs=").append(this.hash).append(", pathh=").append(this.path).append(", filee=").append(this.file).append(", sizes=").append(this.size).append(", isCheckedd=").append(this.checked).append(", milisecondss=").append(this.milliseconds).append(", isCurrentSelectedd=").append(this.selected).append(')')).toString();
    }
}
