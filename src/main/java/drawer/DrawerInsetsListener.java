/*
 * Applies window insets to the DrawerLayout the listener is attached to. It records the insets and
 * whether a top inset exists, requests a new layout, and consumes the system insets.
 */
package drawer;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {

    // The layout is not kept; the view handed to the callback is used instead.
    public DrawerInsetsListener(DrawerLayout layout) {
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        // The view is cast, so this listener must be set on a DrawerLayout.
        DrawerLayout drawerLayout = (DrawerLayout) v;
        boolean inset = insets.getSystemWindowInsetTop() > 0;
        drawerLayout.y = insets;
        drawerLayout.z = inset;
        // Drawing stays enabled while there is a top inset or the layout has a background.
        drawerLayout.setWillNotDraw(!inset && drawerLayout.getBackground() == null);
        drawerLayout.requestLayout();
        return insets.consumeSystemWindowInsets();
    }
}
