/*
 * Runs one deferred UI action chosen by an integer type, using four untyped objects captured at
 * construction. For type 0 it treats them as an OK button, a rating bar, the main screen activity
 * and its home binding, then puts a MultiActionClickListener built from the last three on the
 * button as its click listener. Any other type does nothing.
 */
package app.callbacks;

import android.widget.TextView;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.MainScreenXActivity;

import kotlin.jvm.internal.Intrinsics;
import app.common.MultiActionClickListener;

import com.willy.ratingbar.ScaleRatingBar;

public final class ActionRunnable implements Runnable {
    /**
     * Only 0 selects an action; every other value makes run() return with no effect.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ActionRunnable(Object first, Object second, Object third, Object fourth, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        // The type selects which captured action runs
        switch (this.type) {
            case 0: {
                // Each cast throws ClassCastException if the objects arrive in another order, so
                // callers must pass button, rating bar, activity and binding as first to fourth.
                TextView okButton = (TextView) this.first;
                ScaleRatingBar ratingBars = (ScaleRatingBar) this.second;
                MainScreenXActivity host = (MainScreenXActivity) this.third;
                app.ui.binding.ActivityHomeBinding homeBinding = (app.ui.binding.ActivityHomeBinding) this.fourth;
                int zeroValue = MainScreenXActivity.ZERO_VALUE;
                // Each check throws if its object is null, before the listener is created.
                Intrinsics.checkNotNullParameter(okButton, "$btnOkPdfs");
                Intrinsics.checkNotNullParameter(ratingBars, "$ratingBars");
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(homeBinding, "$it1");
                // The trailing 2 goes to the listener unchanged, along with the three captured
                // objects.
                MultiActionClickListener listener = new MultiActionClickListener(ratingBars, host, homeBinding, 2);
                okButton.setOnClickListener(listener);
                return;
            }
        }
    }
}
