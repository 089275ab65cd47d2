/*
 * Stored form of a duplicate file entry. It has the same hash, path, size, flags and time as
 * DuplicateFileModel, with a numeric recordId in place of the File. All seven fields take part in
 * equals and hashCode. So two rows with the same path but different ids, or different checked
 * states, are unequal.
 */
package app.duplicates.ui;

import kotlin.jvm.internal.Intrinsics;

public final class DuplicateRecord {
    public boolean checked;
    /**
     * Mutable, unlike HashRecord's id, so it can be assigned after the object is built.
     */
    public long recordId;
    public String hash;
    public String path;
    public long size;
    public long milliseconds;
    public boolean selected;

    public DuplicateRecord(long id, String hash, String path, long size, boolean isChecked, long milliseconds, boolean isCurrentSelected) {
        // hash and path must not be null. hashCode dereferences both.
        Intrinsics.checkNotNullParameter(hash, "hashs");
        Intrinsics.checkNotNullParameter(path, "pathh");
        this.recordId = id;
        this.hash = hash;
        this.path = path;
        this.size = size;
        this.checked = isChecked;
        this.milliseconds = milliseconds;
        this.selected = isCurrentSelected;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DuplicateRecord)) {
            return false;
        }
        DuplicateRecord data = (DuplicateRecord) obj;
        DuplicateRecord this_ = this;
        if (this_.recordId != data.recordId) {
            return false;
        }
        if (!Intrinsics.areEqual(this_.hash, data.hash)) {
            return false;
        }
        if (!Intrinsics.areEqual(this_.path, data.path)) {
            return false;
        }
        if (this_.size != data.size) {
            return false;
        }
        if (this_.checked != data.checked) {
            return false;
        }
        if (this_.milliseconds != data.milliseconds) {
            return false;
        }
        return this_.selected == data.selected;
    }

    public int hashCode() {
        long id = this.recordId;
        // The fold starts from recordId, which is split into its high and low halves and XORed
        // before hash and path are added.
        int hash = ((((int) (id ^ (id >>> 32))) * 31) + this.hash.hashCode()) * 31;
        int result = (hash + this.path.hashCode()) * 31;
        long sizeValue = this.size;
        int result2 = ((result + ((int) (sizeValue ^ (sizeValue >>> 32)))) * 31) + (this.checked ? 1 : 0);
        long time = this.milliseconds;
        // The shift binds tighter than the XOR, so time >>> 32 ^ time equals time ^ (time >>> 32),
        // the same fold used for size.
        return (((result2 * 31) + ((int) (time >>> 32 ^ time))) * 31) + (this.selected ? 1 : 0);
    }

    public String toString() {
        return new StringBuilder("DplicatXDataBaseModel(id=").append(this.recordId).append(", hashs=").append(this.hash).append(", pathh=").append(this.path).append(", sizes=").append(this.size).append(", isCheckedd=").append(this.checked).append(", milisecondss=").append(this.milliseconds).append(", ismCurrentSelectedd=").append(this.selected).append(')').toString();
    }
}
