/*
 * Handles the OK button of the main screen's rating prompt. A rating above 3 calls rateApp and a
 * rating from 1 to 3 calls sendFeedbackEmail; both branches set the isOutside and RattingSubmitted
 * flags and hide the rating card and layout. Whatever the rating, the handler then tints the OK
 * button and dismisses the rate dialog.
 */
package app.callbacks;

import android.app.Dialog;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.MainScreenXActivity;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import prefs.AppPrefs;
import app.common.CommonUtilsKt;

import com.hm.shared.AdsExtFunKt;
import com.willy.ratingbar.BaseRatingBar;

public final class RatingSubmitClickListener implements View.OnClickListener {
    public final BaseRatingBar ratingBar;
    public final MainScreenXActivity activity;
    /**
     * The home binding; the click uses it only to hide the header's rateLayout and rateCard.
     */
    public final app.ui.binding.ActivityHomeBinding ratingLayout;
    public final TextView buttonOk;

    public RatingSubmitClickListener(BaseRatingBar ratingBar, MainScreenXActivity activity, app.ui.binding.ActivityHomeBinding ratingLayout, TextView buttonOk) {
        this.ratingBar = ratingBar;
        this.activity = activity;
        this.ratingLayout = ratingLayout;
        this.buttonOk = buttonOk;
    }

    @Override
    public final void onClick(View it) {
        BaseRatingBar bar = this.ratingBar;
        MainScreenXActivity host = this.activity;
        app.ui.binding.ActivityHomeBinding layout = this.ratingLayout;
        TextView okButton = this.buttonOk;
        int zeroValue = MainScreenXActivity.ZERO_VALUE;
        Intrinsics.checkNotNullParameter(bar, "$ratingBar");
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullParameter(layout, "$it17");
        Intrinsics.checkNotNullParameter(okButton, "$btnOkPdfs");
        // High ratings go to the store, lower ones to feedback
        if (bar.getRating() > 3.0F) {
            androidx.activity.e0.x(host, 12);
            AppPrefs prefs = host.prefs;
            // A null prefs skips the flag write silently, and the rest of the branch still runs.
            if (prefs != null) {
                prefs.putBoolean("isOutside", true);
            }

            // Without a network the handler only shows a toast; rateApp is still called right
            // after.
            if (!CommonUtilsKt.isNetworkAvailable(host)) {
                String message = host.getString(R.string.internet_not_connected);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.internet_not_connected)");
                AdsExtFunKt.showToast(host, message, 0);
            }

            CommonUtilsKt.rateApp(host);
            prefs = host.prefs;
            if (prefs != null) {
                prefs.putBoolean("RattingSubmitted", true);
            }

            layout.headerBinding.rateLayout.setVisibility(8);
            layout.headerBinding.rateCard.setVisibility(8);
        } else if (bar.getRating() >= 1.0F) {
            // Ratings from 1.0 to 3.0 inclusive land here, so 3.0 picks feedback while 3.5 picks
            // rateApp. An empty bar at 0.0 matches neither branch, so no flag is written and the
            // card stays visible.
            androidx.activity.e0.x(host, 11);
            AppPrefs prefs = host.prefs;
            if (prefs != null) {
                prefs.putBoolean("RattingSubmitted", true);
            }

            prefs = host.prefs;
            if (prefs != null) {
                prefs.putBoolean("isOutside", true);
            }

            CommonUtilsKt.sendFeedbackEmail(host);
            layout.headerBinding.rateCard.setVisibility(8);
            layout.headerBinding.rateLayout.setVisibility(8);
        }

        // Runs for every rating, including 0. MULTIPLY blends the color into the existing
        // background instead of replacing it.
        Drawable background = okButton.getBackground();
        if (background != null) {
            background.setColorFilter(ContextCompat.getColor(host, R.color.text_foreground_color), PorterDuff.Mode.MULTIPLY);
        }

        // The dialog is dismissed last, after the flags and visibility changes.
        Dialog dialog = host.rateDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

    }
}
