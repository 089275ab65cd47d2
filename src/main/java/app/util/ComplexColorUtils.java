package app.util;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.xmlpull.v1.XmlPullParser;

/**
 * Helpers for reading color and string attributes while inflating XML resources.
 */
public class ComplexColorUtils {

    /********************
     * STATIC FUNCTIONS
     ***********************/

    @NonNull
    public static TypedArray obtainAttributes(@NonNull Resources res, @Nullable Resources.Theme theme, @NonNull AttributeSet set,
                                              @NonNull int[] attrs) {
        // Without a theme, theme attribute references in the set cannot be resolved. With one,
        // default style attribute and resource are both 0, so only the set and the theme apply.
        if (theme == null) {
            return res.obtainAttributes(set, attrs);
        } else {
            return theme.obtainStyledAttributes(set, attrs, 0, 0);
        }
    }

    @Nullable
    public static String getOptionalString(@NonNull TypedArray a, @NonNull XmlPullParser parser, @NonNull String name, int idx) {
        // Returns null when the parser lacks the attribute in the android namespace, even if idx
        // holds a value.
        return hasAttribute(parser, name) ? a.getString(idx) : null;
    }

    @NonNull
    public static ComplexColor loadComplexColor(@NonNull TypedArray a, @NonNull XmlPullParser parser, @Nullable Resources.Theme theme,
                                                @NonNull String name, int idx, int def) {
        // Check if there's a valid color value first.
        if (hasAttribute(parser, name)) {
            final TypedValue tv = new TypedValue();
            a.getValue(idx, tv);
            // A color int is returned directly as a plain color, with no state list or gradient.
            if (tv.type >= TypedValue.TYPE_FIRST_COLOR_INT && tv.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                // It's a static color, create it.
                return new ComplexColor(null, null, tv.data);
            }

            // Try to parse a complex color definition.
            ComplexColor complexColor;
            final Resources res = a.getResources();
            final int resourceId = a.getResourceId(idx, 0);
            try {
                // Any exception during inflation is logged and treated as not found, so the caller
                // gets def.
                complexColor = ComplexColor.inflate(res, resourceId, theme);
            } catch (Exception e) {
                Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                complexColor = null;
            }

            // If we found a complex color during inflation, return it.
            if (complexColor != null) {
                return complexColor;
            }
        }

        // If we didn't find a color value or a valid complex color, use the default value.
        return new ComplexColor(null, null, def);
    }

    /**
     * Only the android namespace is checked. A same-named attribute in any other namespace counts
     * as absent.
     */
    public static boolean hasAttribute(@NonNull XmlPullParser parser, @NonNull String attrName) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", attrName) != null;
    }
}
