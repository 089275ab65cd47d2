/*
 * Record of a hash computed for one path: id, hash, path, size and a timestamp. The four-argument
 * constructor goes through the mask constructor with bit 16 set, so the timestamp comes from the
 * Calendar clock. equals and hashCode use all five fields. Two records built from identical
 * arguments at different moments are therefore unequal.
 */
package app.duplicates.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class HashRecord {

    /**
     * Final, while the other fields stay writable after construction.
     */
    public final long recordId;
    public String hash;
    public String path;
    public long size;
    public long timestamp;

    public HashRecord(long id, String hash, String path, long size, long miliseconds) {
        Intrinsics.checkNotNullParameter(hash, "hashh");
        Intrinsics.checkNotNullParameter(path, "pathh");
        this.recordId = id;
        this.hash = hash;
        this.path = path;
        this.size = size;
        this.timestamp = miliseconds;
    }

    /**
     * The timestamp defaults to the current clock time in milliseconds.
     */
    public HashRecord(long id, String hash, String path, long size) {
        // The 0L is never used, because mask 16 makes the next constructor read the clock instead.
        this(id, hash, path, size, 0L, 16);
    }

    public HashRecord(long id, String hash, String path, long size, long miliseconds, int defaults) {
        // Only bit 16 is tested. With defaults 0 the given miliseconds value is kept, and with 16
        // it is replaced by the current time.
        this(id, hash, path, size, (defaults & 16) != 0 ? Calendar.getInstance().getTimeInMillis() : miliseconds);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HashRecord)) {
            return false;
        }
        HashRecord model = (HashRecord) obj;
        HashRecord this_ = this;
        if (this_.recordId != model.recordId) {
            return false;
        }
        if (!Intrinsics.areEqual(this_.hash, model.hash)) {
            return false;
        }
        if (!Intrinsics.areEqual(this_.path, model.path)) {
            return false;
        }
        if (this_.size != model.size) {
            return false;
        }
        return this_.timestamp == model.timestamp;
    }

    public int hashCode() {
        long id = this.recordId;
        int hash = ((((int) (id ^ (id >>> 32))) * 31) + this.hash.hashCode()) * 31;
        int result = (hash + this.path.hashCode()) * 31;
        long sizeValue = this.size;
        int result2 = (result + ((int) (sizeValue ^ (sizeValue >>> 32)))) * 31;
        long time = this.timestamp;
        // The shift binds before the XOR, so this folds the timestamp's high and low halves like
        // the other long fields.
        return result2 + ((int) (time >>> 32 ^ time));
    }

    public String toString() {
        return new StringBuilder("HshsForXDuplicModel(idd=").append(this.recordId).append(", hashh=").append(this.hash).append(", pathh=").append(this.path).append(", sizee=").append(this.size).append(", milisecondss=").append(this.timestamp).append(')').toString();
    }
}
