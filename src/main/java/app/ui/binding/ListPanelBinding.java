/*
 * Holds typed references to a panel's frame, icon, title and RecyclerView under a ConstraintLayout
 * root. All of them are supplied through the constructor and exposed as public final fields.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListPanelBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final RecyclerView itemList;

    /**
     * Sets rootLayout, frameLayout, iconImage, titleLabel and itemList from root, frameLayout,
     * imageView, titleLabel and recyclerView respectively. itemList is the RecyclerView argument.
     */
    public ListPanelBinding(@NonNull ConstraintLayout root,
            @NonNull FrameLayout frameLayout,
            @NonNull ImageView imageView,
            @NonNull TextView titleLabel,
            @NonNull ConstraintLayout headerLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView descriptionLabel) {
        this.rootLayout = root;
        this.frameLayout = frameLayout;
        this.iconImage = imageView;
        this.titleLabel = titleLabel;
        this.itemList = recyclerView;
    }
}
