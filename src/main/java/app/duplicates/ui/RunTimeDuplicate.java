/*
 * Mutable holder for one mashes_table_rntime row, with equality, hashing and text output built
 * from all five fields.
 */
package app.duplicates.ui;

import kotlin.jvm.internal.Intrinsics;

public final class RunTimeDuplicate {
    public final long id;

    public String hashh;

    public String paths;

    public long sizee;

    public long millisecondz;

    /**
     * Both strings are checked for null and the constructor throws on either, so every newly built
     * object holds non-null hashh and paths.
     */
    public RunTimeDuplicate(long id, String hashh, String paths, long sizee, long millisecondz) {
        Intrinsics.checkNotNullParameter(hashh, "hashh");
        Intrinsics.checkNotNullParameter(paths, "paths");
        this.id = id;
        this.hashh = hashh;
        this.paths = paths;
        this.sizee = sizee;
        this.millisecondz = millisecondz;
    }

    /**
     * Two objects are equal only when id, both strings and both longs all match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RunTimeDuplicate)) {
            return false;
        }
        RunTimeDuplicate runTimeDuplicate = (RunTimeDuplicate) obj;
        if (this.id != runTimeDuplicate.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hashh, runTimeDuplicate.hashh)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paths, runTimeDuplicate.paths)) {
            return false;
        }
        return this.sizee == runTimeDuplicate.sizee && this.millisecondz == runTimeDuplicate.millisecondz;
    }

    /**
     * Each long is folded to an int by XORing its high and low halves, then all fields are mixed
     * with multiplier 31 in field order; for example id 1 contributes 1 before the first multiply.
     */
    public int hashCode() {
        long idValue = this.id;
        int combine = (((int) (idValue ^ (idValue >>> 32))) * 31 + this.hashh.hashCode()) * 31;
        int combineWithPaths = (combine + this.paths.hashCode()) * 31;
        long size = this.sizee;
        long millis = this.millisecondz;
        return ((combineWithPaths + ((int) (size ^ (size >>> 32)))) * 31) + ((int) (millis ^ (millis >>> 32)));
    }

    @Override
    public String toString() {
        // Builds a single line with every field, in field order, inside parentheses.
        StringBuilder builder = new StringBuilder("RunTimeTwinXDuplicats(id=");
        builder.append(this.id);
        builder.append(", hashh=");
        builder.append(this.hashh);
        builder.append(", paths=");
        builder.append(this.paths);
        builder.append(", sizee=");
        builder.append(this.sizee);
        builder.append(", millisecondz=");
        builder.append(this.millisecondz);
        builder.append(')');
        return builder.toString();
    }
}
