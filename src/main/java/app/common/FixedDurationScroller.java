/*
 * Scroller with a decelerating interpolator whose startScroll ignores the caller's duration, so
 * every scroll it starts runs at the same pace.
 */
package app.common;

import android.content.Context;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

/**
 * Scroller that always scrolls over 350 ms, ignoring the requested duration.
 */
public final class FixedDurationScroller extends Scroller
{
    public FixedDurationScroller(Context context)
    {
        super(context, new DecelerateInterpolator());
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration)
    {
        // The duration argument is replaced, so a caller passing 0 or 1000 still gets 350 ms.
        super.startScroll(startX, startY, dx, dy, 350);
    }
}
