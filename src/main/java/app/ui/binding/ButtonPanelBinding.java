/*
 * Keeps typed references to a panel's card, a label and two nested layouts, taken from the
 * fourteen views its constructor receives. Only the five views assigned in the constructor stay
 * reachable afterwards. There is no getRoot method, so callers read the root field directly.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ButtonPanelBinding {

    @NonNull
    public final CardView card;

    @NonNull
    public final ConstraintLayout actionLayout;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final TextView label;

    /**
     * CardView appears twice here (topCard, then card) and ConstraintLayout four times. The card
     * field takes the tenth argument, so passing topCard in that position would point the field at
     * the other card.
     */
    public ButtonPanelBinding(@NonNull ConstraintLayout root, @NonNull CardView topCard,
            @NonNull TextView text, @NonNull AppCompatButton appCompatButton,
            @NonNull ImageView image, @NonNull Button button,
            @NonNull Guideline guideline, @NonNull ImageView secondImage,
            @NonNull ConstraintLayout bodyLayout, @NonNull CardView card,
            @NonNull TextView label, @NonNull ConstraintLayout layout,
            @NonNull ConstraintLayout actionLayout, @NonNull ImageView thirdImage) {
        this.root = root;
        this.bodyLayout = bodyLayout;
        this.card = card;
        this.label = label;
        this.actionLayout = actionLayout;
    }

}
