package app.callbacks;

import android.widget.TextView;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.MainScreenXActivity;
import app.rating.RatingBar;

import java.util.Map;
import java.util.Set;

/**
 * One class serves two roles that rely on casts. For ratings, primary must be a TextView and
 * secondary a MainScreenXActivity. For execute(), primary must be an h7.j_2 and secondary,
 * depending on kind, a b7.r_2 or a Map.
 */
public final class FeedbackDialogHandler implements RatingBar.OnRatingChangeListener, j7.b_2.a_2 {

    public final int kind;

    public final Object primary;
    public final Object secondary;

    public FeedbackDialogHandler(Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        TextView btnOkPdfs = (TextView) primary;
        MainScreenXActivity activity = (MainScreenXActivity) secondary;

        // Programmatic rating changes are ignored; only a user's change relabels the button.
        if (!fromUser) return;

        // Exact float comparison: 1 to 3 give the feedback label, 4 and 5 give the rate-us label,
        // and any other value, such as 0 or 3.5, gives "Exit".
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

    @Override
    public Object execute() {
        switch (kind) {
            case 1: {
                h7.j_2 taskA = (h7.j_2) primary;
                b7.r_2 response = (b7.r_2) secondary;
                return taskA.c.D(response);
            }
            // Every kind other than 1 lands here. Each map value must be an Integer and each key a
            // String, or the casts throw.
            default: {
                h7.j_2 taskA = (h7.j_2) primary;
                Map entries = (Map) secondary;
                for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                    taskA.i.b(((Integer) entry.getValue()).intValue(), e7.c_2.a_2.INVALID_PAYLOD,
                            (String) entry.getKey());
                }
                return null;
            }
        }
    }
}
