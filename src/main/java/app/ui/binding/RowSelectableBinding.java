/*
 * Keeps each of the nine views of a selectable row under its root layout: an icon, a title, a
 * subtitle, an arrow, a checkbox, a frame container, an inner layout and a divider. Each
 * constructor argument is stored in the field of the same name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class RowSelectableBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * The parameter order differs from the field order above, so arguments must follow this list.
     * icon and arrow are both ImageViews, and title and subtitle are both TextViews, so swapping
     * either pair compiles but misbinds.
     */
    public RowSelectableBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView icon, @NonNull TextView title,
            @NonNull ImageView arrow, @NonNull AppCompatCheckBox checkBox,
            @NonNull FrameLayout container,
            @NonNull ConstraintLayout content, @NonNull TextView subtitle,
            @NonNull View divider) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.arrow = arrow;
        this.checkBox = checkBox;
        this.container = container;
        this.content = content;
        this.subtitle = subtitle;
        this.divider = divider;
    }

}
