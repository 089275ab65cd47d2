/*
 * Holds the root LinearLayout of the imge_info layout and its five TextViews, each looked up once
 * by id when the binding is built. Callers obtain it only through inflate, then fill the text
 * views.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;

/**
 * View binding of R.layout.imge_info, the image-info bottom sheet.
 */
public final class ImgeInfoBinding {
    private final LinearLayout rootView;
    public final TextView tvFileNameDes;
    public final TextView tvFileLastModifiedDes;
    public final TextView tvFileLastResolutionDes;
    public final TextView tvFilePathDes;
    public final TextView tvFileSizeDes;

    /**
     * findViewById returns null for an id the layout lacks, so a missing view shows up here as a
     * null field rather than an error.
     */
    private ImgeInfoBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.tvFileNameDes = rootView.findViewById(R.id.tvFileNameDes);
        this.tvFileLastModifiedDes = rootView.findViewById(R.id.tvFileLastModifiedDes);
        this.tvFileLastResolutionDes = rootView.findViewById(R.id.tvFileLastResolutionDes);
        this.tvFilePathDes = rootView.findViewById(R.id.tvFilePathDes);
        this.tvFileSizeDes = rootView.findViewById(R.id.tvFileSizeDes);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ImgeInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.imge_info, parent, attachToParent);
        // With attachToParent true and a parent given, inflate returns the parent, so the cast
        // then needs the parent to be a LinearLayout.
        return new ImgeInfoBinding((LinearLayout) root);
    }
}
