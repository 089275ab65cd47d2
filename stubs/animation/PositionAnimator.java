package animation;

import android.view.View;

/**
 * Stand-in for the GestureViews library's position animator (enter and exit animations of a
 * zoomable view); the app only creates it for its view.
 */
public class PositionAnimator {
    public final View view;

    public PositionAnimator(View view) {
        this.view = view;
    }
}
