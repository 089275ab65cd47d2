/*
 * A Runnable that sets the wrapped rating bar to a fixed rating of 4. The mode only picks between
 * two branches, and both set that same value after a null check on the bar.
 */
package app.common;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.MainScreenXActivity;
import kotlin.jvm.internal.Intrinsics;
import com.willy.ratingbar.BaseRatingBar;

public final class RatingFourRunnable implements Runnable {
    public final int mode;
    public final BaseRatingBar ratingBar;

    public RatingFourRunnable(BaseRatingBar ratingBar, int mode) {
        this.mode = mode;
        this.ratingBar = ratingBar;
    }

    @Override
    public final void run() {
        // Mode 0 and every other mode give 4.0, so the mode value changes nothing visible.
        switch (this.mode) {
            case 0:
                BaseRatingBar ratingBar = this.ratingBar;
                Intrinsics.checkNotNullParameter(ratingBar, "$ratingBarr");
                ratingBar.setRating(4.0f);
                return;
            default:
                BaseRatingBar ratingBar2 = this.ratingBar;
                int i = MainScreenXActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(ratingBar2, "$ratingBar");
                ratingBar2.setRating(4.0f);
                return;
        }
    }
}
