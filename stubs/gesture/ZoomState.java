package gesture;

import android.graphics.Matrix;

/**
 * Stand-in for the GestureViews library's state: the image matrix, the zoom over the fitted size,
 * and a temporary zoom factor (scale) applied once by ZoomController.updateScaleFit.
 */
public class ZoomState {
    public final Matrix matrix = new Matrix();
    public float scale;
    public float zoom = 1f;

    public ZoomState copy() {
        ZoomState state = new ZoomState();
        state.matrix.set(matrix);
        state.scale = scale;
        state.zoom = zoom;
        return state;
    }
}
