package app.common;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.MainScreenXActivity;
import runtime.Intrinsics;
import rating.RatingBar;

/**
 * Mode 0 and every mode other than 1 set the bar to 2 stars. Mode 1 clears it to 0.
 */
public final class RatingTwoRunnable implements Runnable {
    public final int mode;
    public final RatingBar ratingBar;

    public RatingTwoRunnable(RatingBar ratingBar, int mode) {
        this.mode = mode;
        this.ratingBar = ratingBar;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                RatingBar ratingBar = this.ratingBar;
                Intrinsics.checkNotNullParameter(ratingBar, "$ratingBarr");
                ratingBar.setRating(2.0f);
                return;
            case 1:
                RatingBar ratingBar2 = this.ratingBar;
                Intrinsics.checkNotNullParameter(ratingBar2, "$ratingBarr");
                ratingBar2.setRating(0.0f);
                return;
            default:
                RatingBar ratingBar3 = this.ratingBar;
                int i = MainScreenXActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(ratingBar3, "$ratingBar");
                ratingBar3.setRating(2.0f);
                return;
        }
    }
}
