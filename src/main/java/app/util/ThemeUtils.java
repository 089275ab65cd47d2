/*
 * Exposes a static helper that rebases a given resource theme.
 */
package app.util;

import android.content.res.Resources;

import androidx.annotation.NonNull;

public class ThemeUtils {

    public static void rebaseTheme(@NonNull Resources.Theme theme) {
        theme.rebase();
    }
}
