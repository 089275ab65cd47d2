/*
 * Handles clicks for three dialogs chosen by type: a rate-us dialog for 0, a theme picker for 1
 * and the main screen's exit dialog with a rating bar for any other value. The constructor stores
 * three objects whose classes depend on the type, and onClick casts them back, so a mismatch
 * throws ClassCastException. Both rating branches split on the current rating: above 3 calls
 * rateApp, a lower rating calls sendFeedbackEmail, and both paths record that a rating was
 * submitted before the dialog is dismissed.
 */
package app.common;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import androidx.activity.e0;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.MainScreenXActivity;

import com.hm.shared.AdsExtFunKt;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.ActivityHomeBinding;
import prefs.AppPrefs;

public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * 0 and 1 have their own branches; every other value runs the exit-dialog branch and casts
     * first to ScaleRatingBar.
     */
    public final int type;

    /**
     * Typed as View by the constructor but read as a rating bar or a RadioButton, depending on
     * type.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public MultiActionClickListener(View view, Object second, Object third, int type) {
        this.type = type;
        this.first = view;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        switch (type) {
            case 0:
                BaseRatingBar ratingBarr = (BaseRatingBar) this.first;
                Context this_showrateusdialogX = (Context) this.second;
                Dialog rateUsDialogX = (Dialog) this.third;
                Intrinsics.checkNotNullParameter(ratingBarr, "$ratingBarr");
                Intrinsics.checkNotNullParameter(this_showrateusdialogX, "$this_showrateusdialogX");
                Intrinsics.checkNotNullParameter(rateUsDialogX, "$rateUsDialogX");
                // 4.0 and 5.0 take this branch; 3.0 falls to the feedback branch below.
                if (ratingBarr.getRating() > 3.0f) {
                    e0.x(this_showrateusdialogX, 12);
                    // AppPrefs.instance is created from this context on first use and then shared;
                    // each later write checks the static field again before using it.
                    AppPrefs prefs = AppPrefs.instance;
                    if (prefs == null) {
                        prefs = new AppPrefs(this_showrateusdialogX);
                        AppPrefs.instance = prefs;
                    }
                    prefs.putBoolean("isOutside", true);
                    // Without a network only a toast is shown; rateApp is still called and the
                    // submitted flag is still written.
                    if (!CommonUtilsKt.isNetworkAvailable(this_showrateusdialogX)) {
                        String string = this_showrateusdialogX.getString(R.string.internet_not_connected);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.internet_not_connected)");
                        AdsExtFunKt.showToast(this_showrateusdialogX, string, 0);
                    }
                    CommonUtilsKt.rateApp(this_showrateusdialogX);
                    AppPrefs prefs2 = AppPrefs.instance;
                    if (prefs2 == null) {
                        prefs2 = new AppPrefs(this_showrateusdialogX);
                        AppPrefs.instance = prefs2;
                    }
                    prefs2.putBoolean("RattingSubmittedX", true);
                } else if (ratingBarr.getRating() >= 1.0f) {
                    e0.x(this_showrateusdialogX, 11);
                    AppPrefs prefs3 = AppPrefs.instance;
                    if (prefs3 == null) {
                        prefs3 = new AppPrefs(this_showrateusdialogX);
                        AppPrefs.instance = prefs3;
                    }
                    prefs3.putBoolean("RattingSubmittedX", true);
                    AppPrefs prefs4 = AppPrefs.instance;
                    if (prefs4 == null) {
                        prefs4 = new AppPrefs(this_showrateusdialogX);
                        AppPrefs.instance = prefs4;
                    }
                    prefs4.putBoolean("isOutside", true);
                    CommonUtilsKt.sendFeedbackEmail(this_showrateusdialogX);
                }
                // Runs for every rating, including one that wrote nothing.
                rateUsDialogX.dismiss();
                break;
            case 1:
                RadioButton radioLight = (RadioButton) this.first;
                RadioButton radioDark = (RadioButton) this.second;
                RadioButton radioDefault = (RadioButton) this.third;
                int zeroValue = MainScreenXActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(radioLight, "$radioLight");
                Intrinsics.checkNotNullParameter(radioDark, "$radioDark");
                Intrinsics.checkNotNullParameter(radioDefault, "$radioDefault");
                // Turns the default option on and clears the other two, so only one of the three
                // buttons shows as checked.
                radioLight.setChecked(false);
                radioDark.setChecked(false);
                radioDefault.setChecked(true);
                break;
            default:
                ScaleRatingBar ratingBars = (ScaleRatingBar) this.first;
                MainScreenXActivity activity = (MainScreenXActivity) this.second;
                ActivityHomeBinding it1 = (ActivityHomeBinding) this.third;
                int zeroValue2 = MainScreenXActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(ratingBars, "$ratingBars");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(it1, "$it1");
                if (ratingBars.getRating() > 3.0f) {
                    e0.x(activity, 12);
                    // Unlike type 0, this branch writes through activity.prefs, skips writes when
                    // it is null and uses the key "RattingSubmitted" rather than
                    // "RattingSubmittedX".
                    AppPrefs appPrefs = activity.prefs;
                    if (appPrefs != null) {
                        appPrefs.putBoolean("isOutside", true);
                    }
                    CommonUtilsKt.rateApp(activity);
                    AppPrefs appPrefs2 = activity.prefs;
                    if (appPrefs2 != null) {
                        appPrefs2.putBoolean("RattingSubmitted", true);
                    }
                    // Once a rating is submitted, the rate-us icon and button in the header are
                    // hidden.
                    it1.headerBinding.rateUsIcon.setVisibility(8);
                    it1.headerBinding.rateUsButton.setVisibility(8);
                } else if (ratingBars.getRating() > 0.0f) {
                    e0.x(activity, 11);
                    AppPrefs appPrefs3 = activity.prefs;
                    if (appPrefs3 != null) {
                        appPrefs3.putBoolean("isOutside", true);
                    }
                    CommonUtilsKt.sendFeedbackEmail(activity);
                    AppPrefs appPrefs4 = activity.prefs;
                    if (appPrefs4 != null) {
                        appPrefs4.putBoolean("RattingSubmitted", true);
                    }
                    it1.headerBinding.rateUsIcon.setVisibility(8);
                    it1.headerBinding.rateUsButton.setVisibility(8);
                } else if (ratingBars.getRating() == 0.0f) {
                    AppPrefs appPrefs5 = activity.prefs;
                    if (appPrefs5 != null) {
                        appPrefs5.putString("JunkSavedValue", "");
                    }
                    activity.finishAffinity();
                    Dialog dialog = activity.exitDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    e0.x(activity, 90);
                }
                // Every outcome ends by dismissing the exit dialog, the zero path included.
                Dialog dialog2 = activity.exitDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                    break;
                }
                break;
        }
    }
}
