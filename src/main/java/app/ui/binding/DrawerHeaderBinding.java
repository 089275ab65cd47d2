package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Drawer header of the home screen, nested in ActivityHomeBinding. Its rate-us views come in with
 * the issues whose code uses them; root is accepted but not stored.
 */
public final class DrawerHeaderBinding {
    public DrawerHeaderBinding(@NonNull View root) {
    }
}
