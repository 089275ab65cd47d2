/*
 * Runnable that sets a captured rating bar to a preset rating when run, with the action code from
 * the constructor choosing the value.
 */
package app.common;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.MainScreenXActivity;
import com.willy.ratingbar.BaseRatingBar;
import kotlin.jvm.internal.Intrinsics;

public final class RatingBarRunnable implements Runnable
{
    public final BaseRatingBar ratingBar;
    public final int action;

    public RatingBarRunnable(BaseRatingBar ratingBar, int action)
    {
        this.action = action;
        this.ratingBar = ratingBar;
    }

    @Override
    public final void run()
    {
        // Actions 0 and 2 set the rating to 1, while action 1 and any other code set it to 5. Each
        // path first throws if the bar is null.
        switch(action) {
            case 0:
                BaseRatingBar rb=ratingBar;
                Intrinsics.checkNotNullParameter(rb, "$ratingBarr");
                rb.setRating(1);
                break;
            case 1:
                rb=ratingBar;
                Intrinsics.checkNotNullParameter(rb, "$ratingBarr");
                rb.setRating(5);
                break;
            case 2:
                rb=ratingBar;
                int temp= MainScreenXActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(rb, "$ratingBar");
                rb.setRating(1);
                break;
            default:
                rb=ratingBar;
                temp= MainScreenXActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(rb, "$ratingBar");
                rb.setRating(5);
        }

    }
}
