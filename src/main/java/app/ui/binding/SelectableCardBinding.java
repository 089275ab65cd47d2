/*
 * Holds a selectable card's views: two MaterialCardViews, a checkbox, an icon, title and
 * description texts, and a divider. Its first constructor argument is a MaterialCardView rather
 * than a ConstraintLayout, and it has no root field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class SelectableCardBinding {

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final MaterialCardView bottomCard;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final View divider;

    @NonNull
    public final MaterialCardView topCard;

    @NonNull
    public final TextView titleText;

    /**
     * Of the nine arguments, the plain CardView and the ConstraintLayout have no field. topCard
     * and bottomCard are both MaterialCardViews, passed first and sixth, so argument order decides
     * which card each field names.
     */
    public SelectableCardBinding(@NonNull MaterialCardView topCard,
            @NonNull AppCompatCheckBox checkBox, @NonNull TextView titleText,
            @NonNull ImageView iconImage, @NonNull CardView cardView,
            @NonNull MaterialCardView bottomCard,
            @NonNull ConstraintLayout layout, @NonNull TextView descriptionText,
            @NonNull View divider) {
        this.topCard = topCard;
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.bottomCard = bottomCard;
        this.descriptionText = descriptionText;
        this.divider = divider;
    }

}
