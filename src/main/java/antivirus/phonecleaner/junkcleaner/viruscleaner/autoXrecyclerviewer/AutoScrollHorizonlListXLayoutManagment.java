package antivirus.phonecleaner.junkcleaner.viruscleaner.autoXrecyclerviewer;

import a.e_2;

import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal list manager whose smooth scroll uses a fixed per-pixel speed.
 */
public final class AutoScrollHorizonlListXLayoutManagment extends LinearLayoutManager {
    protected AutoScrollHorizonlListXLayoutManagment() {
        // Orientation 0 is horizontal; false keeps items in normal, non-reversed order.
        super(0, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView view, RecyclerView.State statee, int position) {
        e_2.g(statee, "statee");
        // Scroller with a custom speed per pixel
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(null) {
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                e_2.g(displayMetrics, "displayMetrics");
                // Yields 0 for any nonzero densityDpi and NaN when densityDpi is 0.
                return 0.0F / displayMetrics.densityDpi;
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
