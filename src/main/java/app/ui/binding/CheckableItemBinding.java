/*
 * Holds every view of a checkable list row: the root layout, two icons, a title and a subtitle, a
 * checkbox, and dividers above and below. Each of the eight constructor arguments is stored in the
 * field of the same name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CheckableItemBinding {

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final TextView titleText;

    /**
     * topDivider and bottomDivider are both plain Views, and leftIcon and rightIcon are both
     * ImageViews. Swapping either pair at the call site compiles but flips which side each field
     * names.
     */
    public CheckableItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView leftIcon,
            @NonNull ImageView rightIcon, @NonNull View topDivider, @NonNull TextView titleText,
            @NonNull AppCompatCheckBox checkBox, @NonNull TextView subtitleText,
            @NonNull View bottomDivider) {
        this.root = root;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.topDivider = topDivider;
        this.titleText = titleText;
        this.checkBox = checkBox;
        this.subtitleText = subtitleText;
        this.bottomDivider = bottomDivider;
    }

}
