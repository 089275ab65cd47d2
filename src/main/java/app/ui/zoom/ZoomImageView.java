package app.ui.zoom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.util.Objects;

import gesture.ZoomController;
import gesture.ZoomSettings;
import animation.PositionAnimator;
import clip.ViewClipper;
import views.ClipBoundsProvider;
import views.ClipRegionProvider;
import views.PositionAnimatorProvider;
import views.ViewSizeAware;

/**
 * ImageView whose image matrix is driven by a ZoomController. Draws are clipped by two
 * ViewClippers before the image is drawn.
 */
public class ZoomImageView extends ImageView implements PositionAnimatorProvider,
        ViewSizeAware, ClipBoundsProvider, ClipRegionProvider
{
    public final ViewClipper horizontalClipper = new ViewClipper(this);
    public final ViewClipper verticalClipper = new ViewClipper(this);
    public ZoomController controller;
    /**
     * A matrix that used to update the image when the transform state change.
     */
    public final Matrix imageMatrix = new Matrix();
    public PositionAnimator positionAnimator;

    public ZoomImageView(Context context)
    {
        super(context, null, 0);
        // The controller may already exist if setImageDrawable ran first.
        if (controller == null) {
            controller = new ZoomController(this);
        }
        Objects.requireNonNull(controller.settings);
        controller.listeners.add(new ImageMatrixListener(this));
        // Only the MATRIX scale type makes ImageView honour the matrix that ImageMatrixListener
        // sets.
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageResource(int resId)
    {
        // Routes resource ids through setImageDrawable, so the size bookkeeping below also runs
        // for them.
        setImageDrawable(getContext().getDrawable(resId));
    }

    @Override
    public void setImageDrawable(Drawable drawable)
    {
        super.setImageDrawable(drawable);
        // This may run before the constructor body, so the controller is created here on demand.
        if (controller == null) {
            controller = new ZoomController(this);
        }
        ZoomSettings settings = controller.settings;
        // Before we adjust the image size, save the old width and old height.
        float oldDrawableWidth = settings.imageWidth;
        float oldDrawableHeight = settings.imageHeight;
        if (drawable == null) {
            // Drawable is unknown, so reset size to 0 which is considered as unknown.
            settings.imageWidth = 0;
            settings.imageHeight = 0;
        } else if (drawable.getIntrinsicWidth() != -1 && drawable.getIntrinsicHeight() != -1) {
            // The best metrics to determine the size of the drawable is to use its
            // intrinsic size information.
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            settings.imageWidth = intrinsicWidth;
            settings.imageHeight = intrinsicHeight;
        } else {
            // Without an intrinsic size, fall back to the sizes the settings report.
            int viewWidth = settings.getViewWidth();
            int viewHeight = settings.getViewHeight();
            settings.imageWidth = viewWidth;
            settings.imageHeight = viewHeight;
        }

        // If there is a valid old drawable size, then calculate a new scale.
        float newDrawableWidth = settings.imageWidth;
        float newDrawableHeight = settings.imageHeight;
        if (newDrawableWidth > 0 && newDrawableHeight > 0 &&
                oldDrawableWidth > 0 && oldDrawableHeight > 0) {
            // For example, an old size of 200x100 and a new size of 400x400 give scaleX 0.5 and
            // scaleY 0.25, so oldScale is 0.25.
            float scaleX = oldDrawableWidth / newDrawableWidth;
            float scaleY = oldDrawableHeight / newDrawableHeight;
            float oldScale = Math.min(scaleX, scaleY);
            // Apply the old scale only while updating, then clear it again.
            controller.scaleState.scale = oldScale;
            controller.updateScaleFit();
            // Resetting the scale to 0 right after the update leaves no leftover scale for later
            // updates.
            controller.scaleState.scale = 0.0f;
        } else {
            // There is no previous size to scale from, reset everything to init state.
            controller.resetZoom();
        }
    }

    @Override
    @NonNull
    public ZoomController getController() {
        return controller;
    }

    @Override
    @NonNull
    public PositionAnimator getPositionAnimator() {
        // Created lazily on the first request and reused afterwards.
        if (this.positionAnimator == null) {
            this.positionAnimator = new PositionAnimator(this);
        }
        return positionAnimator;
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight)
    {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        ZoomSettings settings = controller.settings;
        // The view size excludes padding. For example, a width of 1080 with 16 px padding on each
        // side gives 1048.
        settings.viewWidth = width - getPaddingLeft() - getPaddingRight();
        settings.viewHeight = height - getPaddingTop() - getPaddingBottom();
        // Every size change resets the zoom, discarding the current pan and zoom.
        controller.resetZoom();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(@NonNull MotionEvent event)
    {
        return getController().onTouch(this, event);
    }

    @Override
    public void draw(@NonNull Canvas canvas)
    {
        verticalClipper.clip(canvas);
        horizontalClipper.clip(canvas);
        super.draw(canvas);
        // restore() is called only for clippers that report clipped, so the number of restores
        // matches the clippers that acted.
        if (horizontalClipper.clipped) {
            canvas.restore();
        }
        if (verticalClipper.clipped) {
            canvas.restore();
        }
    }
}
