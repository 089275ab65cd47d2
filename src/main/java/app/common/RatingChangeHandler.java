package app.common;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.MainScreenXActivity;

import a.e_2;

// Updates the rate-us views when the rating changes; type 0 serves the rate-us dialog, any other type the main screen.
public final class RatingChangeHandler implements qd.b_2.a_2 {

    /**
     * Selects how owner is cast in a(): 0 expects a Context, anything else a MainScreenXActivity.
     * A mismatch throws ClassCastException on the first rating change.
     */
    public final int type;

    public final Object owner;

    public final TextView button;

    public final ImageView emoji;

    public final TextView title;

    public final TextView message;

    /**
     * The owner is kept as Object so one class can serve both screens. The context passed in must
     * match the type given.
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
    public final void a(qd.b_2 ratingBar, float rating, boolean fromUser) {
        // Ratings are compared with exact float equality. Only whole values 1 to 5 reach a
        // specific branch, so 0 or a half step such as 2.5 falls through to the unrated state.
        int type = this.type;
        Integer emojiFive = R.drawable.emoji_five;
        Integer emojiThree = R.drawable.emoji_three;
        Integer emojiTwo = R.drawable.emoji_two;
        // Ratings 3, 4 and 5 share emojiFive. emojiOne is used only for the unrated state.
        Integer emojiOne = R.drawable.emogi_one;
        // Both branches apply the same rating-to-view mapping and differ only in how the image
        // request is started. Change them together.
        switch (type) {
            case 0:
                TextView btnOkPdfs = this.button;
                Context context = (Context) this.owner;
                ImageView emoji = this.emoji;
                TextView tvTitles = this.title;
                TextView tvName = this.message;
                e_2.g(btnOkPdfs, "$btnOkPdfs");
                e_2.g(context, "$this_showrateusdialogX");
                e_2.g(emoji, "$emoji");
                e_2.g(tvTitles, "$tvTitles");
                e_2.g(tvName, "$tvName");
                if (fromUser) {
                    // 1 to 3 label the button as feedback and 4 to 5 as rate us. This matches
                    // MultiActionClickListener, where a rating above 3 rates the app and 1 to 3
                    // sends feedback.
                    if (rating == 1.0f) {
                        btnOkPdfs.setText(context.getString(R.string.pc_Feedback));
                        btnOkPdfs.setAlpha(1.0f);
                        com.bumptech.glide.b_2.d(context).n(emojiTwo).C(emoji);
                        tvTitles.setText(context.getString(R.string.oh_no));
                        tvName.setText(context.getString(R.string.we_d_love_to_hear_your_feedback));
                        return;
                    }
                    if (rating == 2.0f) {
                        btnOkPdfs.setText(context.getString(R.string.pc_Feedback));
                        btnOkPdfs.setAlpha(1.0f);
                        com.bumptech.glide.b_2.d(context).n(emojiThree).C(emoji);
                        tvTitles.setText(context.getString(R.string.oh_no));
                        tvName.setText(context.getString(R.string.we_d_love_to_hear_your_feedback));
                        return;
                    }
                    // 3 still asks for feedback but uses softer title and message text than 1 and
                    // 2.
                    if (rating == 3.0f) {
                        btnOkPdfs.setText(context.getString(R.string.pc_Feedback));
                        btnOkPdfs.setAlpha(1.0f);
                        com.bumptech.glide.b_2.d(context).n(emojiFive).C(emoji);
                        tvTitles.setText(context.getString(R.string.oh_what_a_pity));
                        tvName.setText(context.getString(R.string.please_let_us_know));
                        return;
                    }
                    if (rating == 4.0f) {
                        btnOkPdfs.setText(context.getString(R.string.pc_RateUs));
                        btnOkPdfs.setAlpha(1.0f);
                        com.bumptech.glide.b_2.d(context).n(emojiFive).C(emoji);
                        tvTitles.setText(context.getString(R.string.thank_you));
                        tvName.setText(context.getString(R.string.we_aim_to_improve_the_user_experience));
                        return;
                    }
                    if (rating == 5.0f) {
                        btnOkPdfs.setText(context.getString(R.string.pc_RateUs));
                        btnOkPdfs.setAlpha(1.0f);
                        com.bumptech.glide.b_2.d(context).n(emojiFive).C(emoji);
                        tvTitles.setText(context.getString(R.string.thank_you));
                        tvName.setText(context.getString(R.string.we_aim_to_improve_the_user_experience));
                        return;
                    }
                    // Unrated or fractional value: the button is half transparent and the title
                    // repeats the rate-us label.
                    btnOkPdfs.setText(context.getString(R.string.pc_RateUs));
                    btnOkPdfs.setAlpha(0.5f);
                    com.bumptech.glide.b_2.d(context).n(emojiOne).C(emoji);
                    tvTitles.setText(context.getString(R.string.pc_RateUs));
                    tvName.setText(context.getString(R.string.we_d_love_to_hear_your_feedback));
                    return;
                }
                // Changes not made by the user are ignored.
                return;
            default:
                TextView btnOkPdfs2 = this.button;
                MainScreenXActivity activity = (MainScreenXActivity) this.owner;
                ImageView emoji2 = this.emoji;
                TextView tvTitles2 = this.title;
                TextView tvName2 = this.message;
                int zeroValue = MainScreenXActivity.ZERO_VALUE;
                e_2.g(btnOkPdfs2, "$btnOkPdfs");
                e_2.g(activity, "this$0");
                e_2.g(emoji2, "$emoji");
                e_2.g(tvTitles2, "$tvTitles");
                e_2.g(tvName2, "$tvName");
                if (fromUser) {
                    if (rating == 1.0f) {
                        btnOkPdfs2.setText(activity.getString(R.string.pc_Feedback));
                        btnOkPdfs2.setAlpha(1.0f);
                        com.bumptech.glide.b_2.b(activity).g.c(activity).n(emojiTwo).C(emoji2);
                        tvTitles2.setText(activity.getString(R.string.oh_no));
                        tvName2.setText(activity.getString(R.string.we_d_love_to_hear_your_feedback));
                        return;
                    }
                    if (rating == 2.0f) {
                        btnOkPdfs2.setText(activity.getString(R.string.pc_Feedback));
                        btnOkPdfs2.setAlpha(1.0f);
                        com.bumptech.glide.b_2.b(activity).g.c(activity).n(emojiThree).C(emoji2);
                        tvTitles2.setText(activity.getString(R.string.oh_no));
                        tvName2.setText(activity.getString(R.string.we_d_love_to_hear_your_feedback));
                        return;
                    }
                    if (rating == 3.0f) {
                        btnOkPdfs2.setText(activity.getString(R.string.pc_Feedback));
                        btnOkPdfs2.setAlpha(1.0f);
                        com.bumptech.glide.b_2.b(activity).g.c(activity).n(emojiFive).C(emoji2);
                        tvTitles2.setText(activity.getString(R.string.oh_what_a_pity));
                        tvName2.setText(activity.getString(R.string.please_let_us_know));
                        return;
                    }
                    if (rating == 4.0f) {
                        btnOkPdfs2.setText(activity.getString(R.string.pc_RateUs));
                        btnOkPdfs2.setAlpha(1.0f);
                        com.bumptech.glide.b_2.b(activity).g.c(activity).n(emojiFive).C(emoji2);
                        tvTitles2.setText(activity.getString(R.string.thank_you));
                        tvName2.setText(activity.getString(R.string.we_aim_to_improve_the_user_experience));
                        return;
                    }
                    if (rating == 5.0f) {
                        btnOkPdfs2.setText(activity.getString(R.string.pc_RateUs));
                        btnOkPdfs2.setAlpha(1.0f);
                        com.bumptech.glide.b_2.b(activity).g.c(activity).n(emojiFive).C(emoji2);
                        tvTitles2.setText(activity.getString(R.string.thank_you));
                        tvName2.setText(activity.getString(R.string.we_aim_to_improve_the_user_experience));
                        return;
                    }
                    btnOkPdfs2.setText(activity.getString(R.string.pc_RateUs));
                    btnOkPdfs2.setAlpha(0.5f);
                    com.bumptech.glide.b_2.b(activity).g.c(activity).n(emojiOne).C(emoji2);
                    tvTitles2.setText(activity.getString(R.string.pc_RateUs));
                    tvName2.setText(activity.getString(R.string.we_d_love_to_hear_your_feedback));
                    return;
                }
                return;
        }
    }
}
