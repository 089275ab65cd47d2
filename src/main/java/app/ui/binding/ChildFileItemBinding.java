/*
 * Builds one item view from R.layout.my_text_view and wraps its children in typed public final
 * fields. inflate looks up fifteen required children by id in a fixed order, passes them to the
 * constructor, and returns the binding. The ids cover a grid-style and a list-style group
 * (clGridView and clListView, plus paired ids such as childCheckbox and childCheckboxList). If any
 * lookup fails, inflate throws before a binding is created, so every field of a returned binding
 * is set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ChildFileItemBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatCheckBox childCheckBox;

    @NonNull
    public final AppCompatCheckBox childCheckBoxList;

    @NonNull
    public final ConstraintLayout gridLayout;

    @NonNull
    public final ConstraintLayout listLayout;

    /**
     * Holds the view inflate finds under R.id.fileNameList, which reaches the constructor as its
     * fileName argument.
     */
    @NonNull
    public final TextView fileNameLabel;

    /**
     * Holds the RoundedImageView found under R.id.ivFile.
     */
    @NonNull
    public final RoundedImageView fileImage;

    /**
     * Holds the R.id.ivFileList view; the next two fields hold R.id.ivShowFull and
     * R.id.ivShowFullList in that order.
     */
    @NonNull
    public final ImageView fileIconOne;

    @NonNull
    public final ImageView fileIconTwo;

    @NonNull
    public final ImageView showFullIcon;

    @NonNull
    public final TextView fileNameListLabel;

    /**
     * Holds R.id.tvFileSizeGrid, and fileSizeListLabel below holds R.id.tvFileSizeList;
     * fileNameListLabel above holds R.id.tvFilePathList.
     */
    @NonNull
    public final TextView fileSizeGridLabel;

    @NonNull
    public final TextView fileSizeListLabel;

    /**
     * Holds the R.id.view6 view, typed only as View, so any view class is accepted there.
     */
    @NonNull
    public final View dividerView;

    public ChildFileItemBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatCheckBox childCheckBox,
            @NonNull AppCompatCheckBox childCheckBoxList,
            @NonNull ConstraintLayout gridLayout,
            @NonNull ConstraintLayout listLayout,
            @NonNull TextView textViewFigure,
            @NonNull TextView fileName,
            @NonNull RoundedImageView roundedImageView,
            @NonNull ImageView iconView,
            @NonNull ImageView showFullView,
            @NonNull ImageView showFullListView,
            @NonNull TextView fileSize,
            @NonNull TextView fileDate,
            @NonNull TextView fileRecovery,
            @NonNull RoundedImageView fileIcon,
            @NonNull View dividerView) {
        this.rootLayout = rootLayout;
        this.childCheckBox = childCheckBox;
        this.childCheckBoxList = childCheckBoxList;
        this.gridLayout = gridLayout;
        this.listLayout = listLayout;
        this.fileNameLabel = fileName;
        this.fileImage = roundedImageView;
        this.fileIconOne = iconView;
        this.fileIconTwo = showFullView;
        this.showFullIcon = showFullListView;
        this.fileNameListLabel = fileSize;
        this.fileSizeGridLabel = fileDate;
        this.fileSizeListLabel = fileRecovery;
        this.dividerView = dividerView;
    }

    /**
     * Returns a binding or throws and never returns null. When attachToParent is true, parent must
     * be non-null, because addView is then called on it directly.
     */
    @NonNull
    public static ChildFileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than parent, which
        // the constructor call below casts to ConstraintLayout. parent still supplies the layout
        // params.
        View rootView = inflater.inflate(R.layout.my_text_view, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // id always holds the id of the latest lookup, so when a null result makes the nesting
        // fall through, id names the first missing view. Example: if childCheckbox is found but
        // childCheckboxList is not, id is R.id.childCheckboxList when the exception is thrown.
        int id = R.id.childCheckbox;
        // Each cast assumes the layout's view class: a view with the right id but another class
        // fails with ClassCastException instead of the missing-view message.
        AppCompatCheckBox childCheckBox = (AppCompatCheckBox) rootView.findViewById(id);
        if (childCheckBox != null) {
            id = R.id.childCheckboxList;
            AppCompatCheckBox childCheckBoxList = (AppCompatCheckBox) rootView.findViewById(id);
            if (childCheckBoxList != null) {
                id = R.id.clGridView;
                ConstraintLayout gridLayout = (ConstraintLayout) rootView.findViewById(id);
                if (gridLayout != null) {
                    id = R.id.clListView;
                    ConstraintLayout listLayout = (ConstraintLayout) rootView.findViewById(id);
                    if (listLayout != null) {
                        id = R.id.fileName;
                        TextView fileName = (TextView) rootView.findViewById(id);
                        if (fileName != null) {
                            id = R.id.fileNameList;
                            TextView fileNameList = (TextView) rootView.findViewById(id);
                            if (fileNameList != null) {
                                id = R.id.ivFile;
                                RoundedImageView ivFile = (RoundedImageView) rootView.findViewById(id);
                                if (ivFile != null) {
                                    id = R.id.ivFileList;
                                    ImageView ivFileList = (ImageView) rootView.findViewById(id);
                                    if (ivFileList != null) {
                                        id = R.id.ivShowFull;
                                        ImageView ivShowFull = (ImageView) rootView.findViewById(id);
                                        if (ivShowFull != null) {
                                            id = R.id.ivShowFullList;
                                            ImageView ivShowFullList = (ImageView) rootView.findViewById(id);
                                            if (ivShowFullList != null) {
                                                id = R.id.tvFilePathList;
                                                TextView tvFilePathList = (TextView) rootView.findViewById(id);
                                                if (tvFilePathList != null) {
                                                    id = R.id.tvFileSizeGrid;
                                                    TextView tvFileSizeGrid = (TextView) rootView.findViewById(id);
                                                    if (tvFileSizeGrid != null) {
                                                        id = R.id.tvFileSizeList;
                                                        TextView tvFileSizeList = (TextView) rootView.findViewById(id);
                                                        if (tvFileSizeList != null) {
                                                            id = R.id.view4;
                                                            // The layout's view4 must be a RoundedImageView or a
                                                            // subclass for this cast to pass.
                                                            RoundedImageView view4 = (RoundedImageView) rootView.findViewById(id);
                                                            if (view4 != null) {
                                                                id = R.id.view6;
                                                                View view6 = rootView.findViewById(id);
                                                                if (view6 != null) {
                                                                    // Reached only when all fifteen lookups succeed. The
                                                                    // root is cast to ConstraintLayout only at this
                                                                    // point, so a wrong root class surfaces after the id
                                                                    // checks.
                                                                    return new ChildFileItemBinding((ConstraintLayout) rootView, childCheckBox, childCheckBoxList, gridLayout, listLayout, fileName, fileNameList, ivFile, ivFileList, ivShowFull, ivShowFullList, tvFilePathList, tvFileSizeGrid, tvFileSizeList, view4, view6);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry form, so the message ends with, for
        // example, id/childCheckboxList.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports only the first missing view; ids after it in the chain are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
