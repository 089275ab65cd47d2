/*
 * Bundles references to a summary card's layouts and text labels, so code that fills the card
 * reaches each label through a named field. The constructor takes twenty views in a fixed order
 * and keeps ten of them. The others, including the image, the LinearLayout, both guidelines and
 * the animation view, cannot be reached through the binding once it is built.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;

public final class CardSummaryBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CardView card;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    /**
     * Seven TextView parameters and four CardView parameters share types, so each field is chosen
     * by argument position, not by type. For example, valueText must be the seventeenth argument
     * and captionText the twentieth.
     */
    public CardSummaryBinding(@NonNull ConstraintLayout root, @NonNull TextView titleText,
            @NonNull TextView secondText, @NonNull TextView subtitleText,
            @NonNull CardView firstCard, @NonNull CardView secondCard,
            @NonNull ConstraintLayout contentLayout, @NonNull Guideline guideline,
            @NonNull CardView cardView, @NonNull CardView card,
            @NonNull ImageView image, @NonNull LinearLayout linearLayout,
            @NonNull ConstraintLayout headerLayout,
            @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout footerLayout,
            @NonNull Guideline secondGuideline, @NonNull TextView valueText,
            @NonNull TextView labelText, @NonNull TextView extraText,
            @NonNull TextView captionText) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        // card is the tenth argument and the last of the four CardViews. firstCard, secondCard and
        // cardView get no field.
        this.card = card;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.valueText = valueText;
        this.labelText = labelText;
        this.captionText = captionText;
    }

}
