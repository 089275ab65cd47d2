/*
 * Holds a non-empty string id and, on API 29 and later, a platform LocusId built from it; equality
 * and hashing use only the string.
 */
package app.compat;

import android.content.LocusId;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.StringRegistry;

public final class LocusIdWrapper {
    public final LocusId locusId;

    public final String id;

    public LocusIdWrapper(@NonNull String id) {
        // TextUtils.isEmpty is true for null as well as "", so both are rejected and id is never
        // null after construction.
        if (TextUtils.isEmpty(id)) {
            throw new IllegalArgumentException("id cannot be empty");
        }
        this.id = id;
        // LocusId exists only from API 29, so older devices keep null here.
        locusId = Build.VERSION.SDK_INT >= 29 ? new LocusId(id) : null;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (LocusIdWrapper.class != obj.getClass()) {
            return false;
        }
        LocusIdWrapper other = (LocusIdWrapper) obj;
        if (id == null) {
            return other.id == null;
        } else {
            return id.equals(other.id);
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }

    @Override
    @NonNull
    public String toString() {
        // Prints only the id length, not the id: e.g. id "chat42" gives LocusIdCompat[6_chars].
        return StringRegistry.newStringBuilder("LocusIdCompat[").append(id.length() + "_chars").append("]").toString();
    }
}
