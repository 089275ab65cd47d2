/*
 * Immutable description of a picture for display: file name, size, last-modified text, a
 * resolution stored as a pair of integers, and path. equals compares all five fields. hashCode
 * mixes them in the same order with the factor 31.
 */
package app.duplicates.ui;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PictureInfoModel {
    public final String fileName;
    public final long size;
    /**
     * Kept as text, so it is not compared or hashed as a number.
     */
    public final String lastModified;
    public final Pair<Integer, Integer> resolution;
    public final String path;

    /**
     * There are no null checks here. equals tolerates nulls through areEqual, but hashCode calls
     * hashCode on fileName, lastModified, resolution and path, so a null in any of them throws
     * when the object is hashed.
     */
    public PictureInfoModel(String fileName, long size, String lastModified, Pair<Integer, Integer> resolution, String path) {
        this.fileName = fileName;
        this.size = size;
        this.lastModified = lastModified;
        this.resolution = resolution;
        this.path = path;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PictureInfoModel)) {
            return false;
        }
        PictureInfoModel info = (PictureInfoModel) obj;
        PictureInfoModel this_ = this;
        if (!Intrinsics.areEqual(this_.fileName, info.fileName)) {
            return false;
        }
        if (this_.size != info.size) {
            return false;
        }
        if (!Intrinsics.areEqual(this_.lastModified, info.lastModified)) {
            return false;
        }
        if (!Intrinsics.areEqual(this_.resolution, info.resolution)) {
            return false;
        }
        return Intrinsics.areEqual(this_.path, info.path);
    }

    public int hashCode() {
        int result = this.fileName.hashCode() * 31;
        long sizeValue = this.size;
        // Expands to ((((fileName*31 + sizeFold)*31 + lastModified)*31 + resolution)*31 + path).
        // sizeFold is size's high and low halves XORed.
        return this.path.hashCode() + ((this.resolution.hashCode() + ((((int) (sizeValue ^ (sizeValue >>> 32))) + result) * 31 + this.lastModified.hashCode()) * 31) * 31);
    }

    public String toString() {
        return new StringBuilder("PictureInformationXModel(fileName=").append(this.fileName).append(", size=").append(this.size).append(", lastModified=").append(this.lastModified).append(", resolution=").append(this.resolution).append(", path=").append(this.path).append(')').toString();
    }
}
