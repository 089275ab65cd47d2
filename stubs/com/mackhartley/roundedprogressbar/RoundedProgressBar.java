/*
 * Stand-in for the RoundedProgressBar widget (com.mackhartley:roundedprogressbar, not served by
 * the registry): a plain horizontal bar filled to a percentage, without the animation.
 */
package com.mackhartley.roundedprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class RoundedProgressBar extends View {
    private final Paint track = new Paint();
    private final Paint fill = new Paint();
    private double percentage;

    public RoundedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        track.setColor(Color.parseColor("#E3E8F0"));
        fill.setColor(Color.parseColor("#1877F2"));
    }

    /** Sets the filled share, 0 to 100 (clamped); shouldAnimate is ignored. */
    public void setProgressPercentage(double progressPercentage, boolean shouldAnimate) {
        percentage = Math.max(0, Math.min(100, progressPercentage));
        invalidate();
    }

    public double getProgressPercentage() {
        return percentage;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), track);
        canvas.drawRect(0, 0, (float) (getWidth() * percentage / 100), getHeight(), fill);
    }
}
