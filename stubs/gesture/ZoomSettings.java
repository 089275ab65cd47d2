package gesture;

/**
 * Stand-in for the GestureViews library's settings, under the names the app's zoom view
 * (app.ui.zoom.ZoomImageView) uses: the sizes of the image and of the view.
 */
public class ZoomSettings {
    public float imageWidth;
    public float imageHeight;
    public int viewWidth;
    public int viewHeight;

    public int getViewWidth() {
        return viewWidth;
    }

    public int getViewHeight() {
        return viewHeight;
    }
}
