/*
 * Exposes a detail row's title, value and summary texts, its icon, its checkbox, an inner layout
 * and a LinearLayout for its items, taken from ten constructor arguments. No field keeps the outer
 * layout passed first, so code holding this binding cannot reach the row's root through it.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DetailRowBinding {

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout itemsLayout;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    /**
     * Five TextView parameters share one type. valueText is the eighth argument and summaryText
     * the tenth, with secondaryText between them, so their order at the call site decides which
     * view each field holds.
     */
    public DetailRowBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView iconImage, @NonNull LinearLayout itemsLayout,
            @NonNull TextView extraText, @NonNull AppCompatCheckBox checkBox,
            @NonNull TextView valueText, @NonNull TextView secondaryText,
            @NonNull TextView summaryText) {
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.itemsLayout = itemsLayout;
        this.checkBox = checkBox;
        this.valueText = valueText;
        this.summaryText = summaryText;
    }

}
