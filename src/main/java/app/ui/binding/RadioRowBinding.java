/*
 * Holds a radio-button row's views under its root layout: a divider, an icon, two
 * AppCompatTextView labels and the radio button. Of the seven constructor arguments, the nested
 * layout passed fourth is the only one without a field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class RadioRowBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatRadioButton radioButton;

    @NonNull
    public final AppCompatTextView secondaryText;

    /**
     * primaryText and secondaryText share a type and sit fifth and seventh, with the radio button
     * between them, so the call site's order decides which label is which.
     */
    public RadioRowBinding(@NonNull ConstraintLayout root, @NonNull View divider,
            @NonNull ImageView icon, @NonNull ConstraintLayout layout,
            @NonNull AppCompatTextView primaryText, @NonNull AppCompatRadioButton radioButton,
            @NonNull AppCompatTextView secondaryText) {
        this.root = root;
        this.divider = divider;
        this.icon = icon;
        this.primaryText = primaryText;
        this.radioButton = radioButton;
        this.secondaryText = secondaryText;
    }

}
