/*
 * Runnable that sets a rating bar to a fixed value chosen by type: 0 sets 2 stars and any other
 * type clears the bar to 0.
 */
package app.callbacks;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.MainScreenXActivity;

import kotlin.jvm.internal.Intrinsics;

import com.willy.ratingbar.ScaleRatingBar;

public final class RatingBarResetRunnable implements Runnable {
    public final int type;
    public final ScaleRatingBar ratingBar;

    /**
     * The bar is stored as given; if it is null, the parameter check throws when run() executes.
     */
    public RatingBarResetRunnable(ScaleRatingBar ratingBar, int type) {
        this.type = type;
        this.ratingBar = ratingBar;
    }

    @Override
    public final void run() {
        com.willy.ratingbar.BaseRatingBar bar;
        switch (this.type) {
            case 0: {
                bar = this.ratingBar;
                int zeroValue = MainScreenXActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(bar, "$ratingBars");
                // Example: type 0 gives 2.0, and type 1 or 5 gives 0.0. Through
                // RatingSubmitClickListener, 2.0 leads to the feedback branch and 0.0 leads to
                // neither branch.
                bar.setRating(2.0F);
                break;
            }
            default: {
                bar = this.ratingBar;
                int zeroValue = MainScreenXActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(bar, "$ratingBars");
                bar.setRating(0.0F);
                break;
            }
        }

    }
}
