/*
 * Builds a group header from R.layout.outer_layout. inflate looks up the groupName text view and
 * the parentCheckbox by id and wraps them, together with the root ConstraintLayout, in public
 * final fields. A missing view makes it throw with that view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;

public final class GroupHeaderBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView groupNameLabel;

    @NonNull
    public final AppCompatCheckBox parentCheckBox;

    /**
     * rootLayout, groupNameLabel and parentCheckBox are set from root, titleLabel and checkBox.
     * inflate passes the same root object for both root and headerLayout.
     */
    public GroupHeaderBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout headerLayout,
            @NonNull TextView titleLabel,
            @NonNull AppCompatCheckBox checkBox) {
        this.rootLayout = root;
        this.groupNameLabel = titleLabel;
        this.parentCheckBox = checkBox;
    }

    @NonNull
    public static GroupHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.outer_layout, parent, false);
        // parent is annotated @Nullable, but it must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException ahead of the id checks.
        ConstraintLayout root = (ConstraintLayout) rootView;
        // id tracks the latest lookup, so the message names the first missing view; groupName is
        // checked before parentCheckbox.
        int id = R.id.groupName;
        TextView groupName = (TextView) rootView.findViewById(id);
        if (groupName != null) {
            id = R.id.parentCheckbox;
            AppCompatCheckBox parentCheckbox = (AppCompatCheckBox) rootView.findViewById(id);
            if (parentCheckbox != null) {
                return new GroupHeaderBinding(root, root, groupName, parentCheckbox);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
