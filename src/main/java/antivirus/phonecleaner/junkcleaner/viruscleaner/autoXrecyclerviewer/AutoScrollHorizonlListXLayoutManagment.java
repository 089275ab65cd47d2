/*
 * Horizontal, non-reversed linear layout manager whose programmatic smooth scrolls animate to the
 * target item with a LinearSmoothScroller.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.autoXrecyclerviewer;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public final class AutoScrollHorizonlListXLayoutManagment extends LinearLayoutManager {
    protected AutoScrollHorizonlListXLayoutManagment(Context context) {
        // Orientation 0 is horizontal, and false keeps items in normal rather than reversed order.
        super(context, 0, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView view, RecyclerView.State statee, int position) {
        Intrinsics.checkNotNullParameter(statee, "statee");
        // Scroller with the default linear speed per pixel
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(view.getContext()) {
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
                // Uses the platform's default per-pixel speed for this density.
                return super.calculateSpeedPerPixel(displayMetrics);
            }
        };
        // A new scroller is built on each call; the view only supplies its context, and
        // startSmoothScroll animates toward the given adapter position.
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
