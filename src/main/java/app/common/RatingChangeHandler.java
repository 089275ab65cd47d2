/*
 * Restyles a rating prompt each time its rating bar changes, picking the button caption, button
 * opacity, emoji image, title and message from the new rating. Both branches apply the same table
 * and differ only in whether the owner is read as a plain Context or as MainScreenXActivity, which
 * then serves as the Context for string lookup and Glide. Changes with fromUser false leave the
 * views untouched, so a rating set from code does not restyle the prompt.
 */
package app.common;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.MainScreenXActivity;

import com.bumptech.glide.Glide;
import com.willy.ratingbar.BaseRatingBar;

import kotlin.jvm.internal.Intrinsics;

// Updates the rate-us views when the rating changes; type 0 serves the rate-us dialog, any other type the main screen.
public final class RatingChangeHandler implements BaseRatingBar.OnRatingChangeListener {

    /**
     * 0 casts owner to Context; every other value casts it to MainScreenXActivity, which throws
     * ClassCastException if a plain Context was passed.
     */
    public final int type;

    /**
     * Stored from the constructor's Context argument; used both to resolve strings and as the
     * Glide request scope.
     */
    public final Object owner;

    /**
     * Confirm button whose caption switches between feedback and rate-us and whose alpha drops to
     * 0.5 when the rating is not a whole value from 1 to 5.
     */
    public final TextView button;

    public final ImageView emoji;

    public final TextView title;

    public final TextView message;

    /**
     * The button comes first and the context second in the argument list, so callers must keep
     * that order.
     */
    public RatingChangeHandler(TextView button, Context context, ImageView emoji, TextView title, TextView message, int type) {
        this.type = type;
        this.button = button;
        this.owner = context;
        this.emoji = emoji;
        this.title = title;
        this.message = message;
    }

    @Override
    public final void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
        int type = this.type;
        // Drawable ids are boxed to Integer so Glide's load(Integer) overload reads them as
        // resource ids; emojiFive serves ratings 3, 4 and 5.
        Integer emojiFive = R.drawable.emoji_five;
        Integer emojiThree = R.drawable.emoji_three;
        Integer emojiTwo = R.drawable.emoji_two;
        Integer emojiOne = R.drawable.emogi_one;
        switch (type) {
            case 0:
                TextView btnOkPdfs = this.button;
                Context context = (Context) this.owner;
                ImageView emoji = this.emoji;
                TextView tvTitles = this.title;
                TextView tvName = this.message;
                Intrinsics.checkNotNullParameter(btnOkPdfs, "$btnOkPdfs");
                Intrinsics.checkNotNullParameter(context, "$this_showrateusdialogX");
                Intrinsics.checkNotNullParameter(emoji, "$emoji");
                Intrinsics.checkNotNullParameter(tvTitles, "$tvTitles");
                Intrinsics.checkNotNullParameter(tvName, "$tvName");
                // Only changes made by the user restyle the views.
                if (fromUser) {
                    // Floats are compared exactly, so only whole values 1.0 to 5.0 match; 0.0 or a
                    // value such as 2.5 falls through to the neutral style at the end.
                    if (rating == 1.0f) {
                        btnOkPdfs.setText(context.getString(R.string.pc_Feedback));
                        btnOkPdfs.setAlpha(1.0f);
                        Glide.with(context).load(emojiTwo).into(emoji);
                        tvTitles.setText(context.getString(R.string.oh_no));
                        tvName.setText(context.getString(R.string.we_d_love_to_hear_your_feedback));
                        return;
                    }
                    // Ratings 1 and 2 share texts and differ only in the emoji.
                    if (rating == 2.0f) {
                        btnOkPdfs.setText(context.getString(R.string.pc_Feedback));
                        btnOkPdfs.setAlpha(1.0f);
                        Glide.with(context).load(emojiThree).into(emoji);
                        tvTitles.setText(context.getString(R.string.oh_no));
                        tvName.setText(context.getString(R.string.we_d_love_to_hear_your_feedback));
                        return;
                    }
                    // 3 still offers feedback, matching MultiActionClickListener, where only
                    // ratings above 3 call rateApp.
                    if (rating == 3.0f) {
                        btnOkPdfs.setText(context.getString(R.string.pc_Feedback));
                        btnOkPdfs.setAlpha(1.0f);
                        Glide.with(context).load(emojiFive).into(emoji);
                        tvTitles.setText(context.getString(R.string.oh_what_a_pity));
                        tvName.setText(context.getString(R.string.please_let_us_know));
                        return;
                    }
                    // Ratings 4 and 5 produce identical views.
                    if (rating == 4.0f) {
                        btnOkPdfs.setText(context.getString(R.string.pc_RateUs));
                        btnOkPdfs.setAlpha(1.0f);
                        Glide.with(context).load(emojiFive).into(emoji);
                        tvTitles.setText(context.getString(R.string.thank_you));
                        tvName.setText(context.getString(R.string.we_aim_to_improve_the_user_experience));
                        return;
                    }
                    if (rating == 5.0f) {
                        btnOkPdfs.setText(context.getString(R.string.pc_RateUs));
                        btnOkPdfs.setAlpha(1.0f);
                        Glide.with(context).load(emojiFive).into(emoji);
                        tvTitles.setText(context.getString(R.string.thank_you));
                        tvName.setText(context.getString(R.string.we_aim_to_improve_the_user_experience));
                        return;
                    }
                    // Fallback for a rating that matched no whole star: the rate-us caption at
                    // half opacity with the first emoji, and a title that repeats the button text.
                    btnOkPdfs.setText(context.getString(R.string.pc_RateUs));
                    btnOkPdfs.setAlpha(0.5f);
                    Glide.with(context).load(emojiOne).into(emoji);
                    tvTitles.setText(context.getString(R.string.pc_RateUs));
                    tvName.setText(context.getString(R.string.we_d_love_to_hear_your_feedback));
                    return;
                }
                return;
            default:
                TextView btnOkPdfs2 = this.button;
                MainScreenXActivity activity = (MainScreenXActivity) this.owner;
                ImageView emoji2 = this.emoji;
                TextView tvTitles2 = this.title;
                TextView tvName2 = this.message;
                int zeroValue = MainScreenXActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(btnOkPdfs2, "$btnOkPdfs");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(emoji2, "$emoji");
                Intrinsics.checkNotNullParameter(tvTitles2, "$tvTitles");
                Intrinsics.checkNotNullParameter(tvName2, "$tvName");
                // Same table as the dialog branch, with the activity in place of the context; a
                // change to one branch must be repeated in the other to keep both prompts alike.
                if (fromUser) {
                    if (rating == 1.0f) {
                        btnOkPdfs2.setText(activity.getString(R.string.pc_Feedback));
                        btnOkPdfs2.setAlpha(1.0f);
                        Glide.with(activity).load(emojiTwo).into(emoji2);
                        tvTitles2.setText(activity.getString(R.string.oh_no));
                        tvName2.setText(activity.getString(R.string.we_d_love_to_hear_your_feedback));
                        return;
                    }
                    if (rating == 2.0f) {
                        btnOkPdfs2.setText(activity.getString(R.string.pc_Feedback));
                        btnOkPdfs2.setAlpha(1.0f);
                        Glide.with(activity).load(emojiThree).into(emoji2);
                        tvTitles2.setText(activity.getString(R.string.oh_no));
                        tvName2.setText(activity.getString(R.string.we_d_love_to_hear_your_feedback));
                        return;
                    }
                    if (rating == 3.0f) {
                        btnOkPdfs2.setText(activity.getString(R.string.pc_Feedback));
                        btnOkPdfs2.setAlpha(1.0f);
                        Glide.with(activity).load(emojiFive).into(emoji2);
                        tvTitles2.setText(activity.getString(R.string.oh_what_a_pity));
                        tvName2.setText(activity.getString(R.string.please_let_us_know));
                        return;
                    }
                    if (rating == 4.0f) {
                        btnOkPdfs2.setText(activity.getString(R.string.pc_RateUs));
                        btnOkPdfs2.setAlpha(1.0f);
                        Glide.with(activity).load(emojiFive).into(emoji2);
                        tvTitles2.setText(activity.getString(R.string.thank_you));
                        tvName2.setText(activity.getString(R.string.we_aim_to_improve_the_user_experience));
                        return;
                    }
                    if (rating == 5.0f) {
                        btnOkPdfs2.setText(activity.getString(R.string.pc_RateUs));
                        btnOkPdfs2.setAlpha(1.0f);
                        Glide.with(activity).load(emojiFive).into(emoji2);
                        tvTitles2.setText(activity.getString(R.string.thank_you));
                        tvName2.setText(activity.getString(R.string.we_aim_to_improve_the_user_experience));
                        return;
                    }
                    // Same neutral fallback as in the dialog branch.
                    btnOkPdfs2.setText(activity.getString(R.string.pc_RateUs));
                    btnOkPdfs2.setAlpha(0.5f);
                    Glide.with(activity).load(emojiOne).into(emoji2);
                    tvTitles2.setText(activity.getString(R.string.pc_RateUs));
                    tvName2.setText(activity.getString(R.string.we_d_love_to_hear_your_feedback));
                    return;
                }
                return;
        }
    }
}
