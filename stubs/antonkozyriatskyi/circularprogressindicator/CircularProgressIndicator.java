// Stand-in for antonkozyriatskyi's CircularProgressIndicator, which the registry does not serve:
// only the members the app calls, drawing a plain ring whose arc shows the progress out of 100.
package antonkozyriatskyi.circularprogressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressIndicator extends View {
    private static final double MAX_PROGRESS = 100.0;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private double currentProgress;

    public CircularProgressIndicator(Context context) {
        this(context, null);
    }

    /**
     * Colours and stroke width are fixed here and XML attributes reach only the base View, whereas
     * the library reads its colours and sizes from styled attributes.
     */
    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 8 * context.getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(0xFFE0E0E0);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFF1877F2);
    }

    public void setCurrentProgress(double currentProgress) {
        this.currentProgress = currentProgress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = trackPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        ring.set(inset, inset, size - inset, size - inset);
        canvas.drawOval(ring, trackPaint);
        double share = Math.max(0.0, Math.min(currentProgress, MAX_PROGRESS)) / MAX_PROGRESS;
        // The arc starts at twelve o'clock and runs clockwise.
        canvas.drawArc(ring, -90f, (float) (360.0 * share), false, progressPaint);
    }
}
