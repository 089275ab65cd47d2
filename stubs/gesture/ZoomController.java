package gesture;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the GestureViews library's gesture controller, under the names the app's zoom view
 * (app.ui.zoom.ZoomImageView) uses. The image is fitted and centred in the view; two fingers zoom
 * it (1 to 4 times the fitted size) about their focus and one finger moves it. Each change goes to
 * the listeners.
 */
public class ZoomController {
    private static final float MAX_ZOOM = 4f;

    public final ZoomSettings settings = new ZoomSettings();
    public final ZoomState scaleState = new ZoomState();
    public final List<ZoomListener.Listener> listeners = new ArrayList<>();
    private final ScaleGestureDetector scaleDetector;
    private float lastX;
    private float lastY;

    public ZoomController(View view) {
        scaleDetector = new ScaleGestureDetector(view.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float zoom = Math.max(1f, Math.min(MAX_ZOOM, scaleState.zoom * detector.getScaleFactor()));
                float factor = zoom / scaleState.zoom;
                ZoomState old = scaleState.copy();
                scaleState.zoom = zoom;
                scaleState.matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                notifyChanged(old);
                return true;
            }
        });
    }

    /** Fits the image in the view, centred, at zoom 1. */
    public void resetZoom() {
        scaleState.matrix.reset();
        scaleState.zoom = 1f;
        if (settings.imageWidth > 0 && settings.imageHeight > 0 && settings.viewWidth > 0 && settings.viewHeight > 0) {
            float fit = Math.min(settings.viewWidth / settings.imageWidth, settings.viewHeight / settings.imageHeight);
            scaleState.matrix.setScale(fit, fit);
            scaleState.matrix.postTranslate((settings.viewWidth - settings.imageWidth * fit) / 2f,
                    (settings.viewHeight - settings.imageHeight * fit) / 2f);
        }
        for (ZoomListener.Listener listener : listeners) {
            listener.onStateReset(scaleState);
        }
    }

    /** The image has a new size: the temporary scale keeps it as large on screen as before. */
    public void updateScaleFit() {
        if (scaleState.scale > 0f) {
            ZoomState old = scaleState.copy();
            scaleState.matrix.preScale(scaleState.scale, scaleState.scale);
            notifyChanged(old);
        }
    }

    public boolean onTouch(View view, MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE && scaleState.zoom > 1f) {
                ZoomState old = scaleState.copy();
                scaleState.matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                notifyChanged(old);
            }
            lastX = event.getX();
            lastY = event.getY();
        }
        return true;
    }

    private void notifyChanged(ZoomState old) {
        for (ZoomListener.Listener listener : listeners) {
            listener.onStateChanged(old, scaleState);
        }
    }
}
