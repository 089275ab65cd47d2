/*
 * Changes the exit dialog button's label to match the star rating the user picks. Ratings of 1 to
 * 3 show the feedback string, 4 and 5 show the rate-us string, and any other value shows Exit.
 */
package app.callbacks;

import android.widget.TextView;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.MainScreenXActivity;
import com.willy.ratingbar.BaseRatingBar;

/**
 * Relabels the exit dialog's button as the rating changes: primary must be a TextView and
 * secondary a MainScreenXActivity.
 */
public final class FeedbackDialogHandler implements BaseRatingBar.OnRatingChangeListener {

    public final int kind;

    public final Object primary;
    public final Object secondary;

    public FeedbackDialogHandler(Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
        // Both casts run before the fromUser check, so wrong argument types throw even when the
        // rating is set from code.
        TextView btnOkPdfs = (TextView) primary;
        MainScreenXActivity activity = (MainScreenXActivity) secondary;

        // Ratings set from code leave the label unchanged.
        if (!fromUser) return;

        // These are exact float matches. Any value other than 1 to 5, such as 0 or a half step
        // like 3.5, falls through to the literal Exit.
        if (rating == 1.0f) {
            btnOkPdfs.setText(activity.getString(R.string.pc_Feedback));
        } else if (rating == 2.0f) {
            btnOkPdfs.setText(activity.getString(R.string.pc_Feedback));
        } else if (rating == 3.0f) {
            btnOkPdfs.setText(activity.getString(R.string.pc_Feedback));
        } else if (rating == 4.0f) {
            btnOkPdfs.setText(activity.getString(R.string.pc_RateUs));
        } else if (rating == 5.0f) {
            btnOkPdfs.setText(activity.getString(R.string.pc_RateUs));
        } else {
            btnOkPdfs.setText("Exit");
        }
    }
}
