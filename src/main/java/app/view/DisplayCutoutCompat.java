/*
 * Wraps a DisplayCutout, which may be null, so that the wrapper is compared, hashed and printed by
 * its cutout. Api28Impl offers static helpers that call the DisplayCutout constructor and getters
 * directly. Callers must reach those helpers only on devices where these API 28 platform methods
 * exist.
 */
package app.view;

import android.graphics.Rect;
import android.view.DisplayCutout;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Objects;

public final class DisplayCutoutCompat {

    public final DisplayCutout cutout;

    public DisplayCutoutCompat(final DisplayCutout cutout) {
        this.cutout = cutout;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (o != null && DisplayCutoutCompat.class == o.getClass()) {
            final DisplayCutoutCompat that = (DisplayCutoutCompat)o;
            return Objects.equals(this.cutout, that.cutout);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        DisplayCutout cutout = this.cutout;
        // Null maps to 0, which keeps the hash consistent with equals treating two null cutouts as
        // equal.
        return (cutout == null) ? 0 : cutout.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder builder = a.a_2.e("DisplayCutoutCompat{");
        // A null cutout is appended as the text null.
        builder.append(this.cutout);
        builder.append("}");
        return builder.toString();
    }

    public static class Api28Impl {
        public static DisplayCutout createDisplayCutout(Rect safeInsets, List<Rect> boundingRects) {
            return new DisplayCutout(safeInsets, boundingRects);
        }

        public static List<Rect> getBoundingRects(DisplayCutout cutout) {
            return cutout.getBoundingRects();
        }

        public static int getSafeInsetBottom(DisplayCutout cutout) {
            return cutout.getSafeInsetBottom();
        }

        public static int getSafeInsetLeft(DisplayCutout cutout) {
            return cutout.getSafeInsetLeft();
        }

        public static int getSafeInsetRight(DisplayCutout cutout) {
            return cutout.getSafeInsetRight();
        }

        public static int getSafeInsetTop(DisplayCutout cutout) {
            return cutout.getSafeInsetTop();
        }

    }
}
