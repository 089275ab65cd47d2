/*
 * Keeps a row's switch, title text, divider and an inner ConstraintLayout, out of nine views
 * passed in. The switch is exposed under two field names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class SwitchRowBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SwitchCompat toggle;
    /** The same switch, under the name the battery screen uses. */
    public final SwitchCompat switchToggle;

    @NonNull
    public final TextView titleText;

    /**
     * The root field takes the fourth argument, not the rootLayout passed first.
     */
    public SwitchRowBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView icon,
            @NonNull Guideline guideline, @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout innerLayout, @NonNull SwitchCompat toggle,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull View divider) {
        this.root = root;
        this.toggle = toggle;
        // Both fields refer to one object, so a listener or checked state set through either name
        // affects the same switch.
        this.switchToggle = toggle;
        this.titleText = titleText;
        this.divider = divider;
    }

}
