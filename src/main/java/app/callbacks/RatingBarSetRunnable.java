/*
 * Runnable that sets a rating bar to a fixed value chosen by type: 0 sets 1 star and any other
 * type sets 4 stars.
 */
package app.callbacks;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.MainScreenXActivity;

import kotlin.jvm.internal.Intrinsics;

import com.willy.ratingbar.ScaleRatingBar;

public final class RatingBarSetRunnable implements Runnable {
    public final int type;
    public final ScaleRatingBar ratingBar;

    /**
     * The bar is stored as given; if it is null, the parameter check throws when run() executes.
     */
    public RatingBarSetRunnable(ScaleRatingBar ratingBar, int type) {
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
                // Example: type 0 gives 1.0, and type 1 gives 4.0. In RatingSubmitClickListener,
                // 1.0 takes the feedback branch and 4.0 takes the rateApp branch.
                bar.setRating(1.0F);
                break;
            }
            default: {
                bar = this.ratingBar;
                int zeroValue = MainScreenXActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(bar, "$ratingBars");
                bar.setRating(4.0F);
                break;
            }
        }

    }
}
