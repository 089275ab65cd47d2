package clip;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

/**
 * Stand-in for the GestureViews library's clip helper: with a region set, drawing is clipped to it
 * (the canvas is saved, and clipped tells the view to restore it); without one nothing is clipped.
 */
public class ViewClipper {
    public final View view;
    public RectF region;
    public boolean clipped;

    public ViewClipper(View view) {
        this.view = view;
    }

    public void clip(Canvas canvas) {
        clipped = region != null;
        if (clipped) {
            canvas.save();
            canvas.clipRect(region);
        }
    }
}
