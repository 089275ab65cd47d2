/*
 * A Runnable that sets the wrapped rating bar to a rating chosen by mode: 0.0 for mode 1 and 2.0
 * for every other mode, each after a null check on the bar.
 */
package app.common;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.MainScreenXActivity;
import kotlin.jvm.internal.Intrinsics;
import com.willy.ratingbar.BaseRatingBar;

public final class RatingTwoRunnable implements Runnable {
    public final int mode;
    public final BaseRatingBar ratingBar;

    public RatingTwoRunnable(BaseRatingBar ratingBar, int mode) {
        this.mode = mode;
        this.ratingBar = ratingBar;
    }

    @Override
    public final void run() {
        // Mode 0 and the default branch both give 2.0.
        switch (this.mode) {
            case 0:
                BaseRatingBar ratingBar = this.ratingBar;
                Intrinsics.checkNotNullParameter(ratingBar, "$ratingBarr");
                ratingBar.setRating(2.0f);
                return;
            case 1:
                BaseRatingBar ratingBar2 = this.ratingBar;
                Intrinsics.checkNotNullParameter(ratingBar2, "$ratingBarr");
                // Mode 1 is the only branch that clears the rating to zero.
                ratingBar2.setRating(0.0f);
                return;
            default:
                BaseRatingBar ratingBar3 = this.ratingBar;
                int i = MainScreenXActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(ratingBar3, "$ratingBar");
                ratingBar3.setRating(2.0f);
                return;
        }
    }
}
