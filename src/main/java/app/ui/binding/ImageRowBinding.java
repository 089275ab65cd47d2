/*
 * Holds typed references to three icons and a label, all passed to the constructor. No inflate
 * method is present here, so the caller must find each view and pass it in.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageRowBinding {
    public ImageRowBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon1,
                            @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull TextView label) {
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.label = label;
    }

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final ImageView icon3;

    @NonNull
    public final TextView label;
}
