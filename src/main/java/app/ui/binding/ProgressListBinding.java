/*
 * Holds typed references to a row layout's views, including a RoundedProgressBar, a RecyclerView,
 * two dividers and three nested binding objects. All are supplied to the constructor and exposed
 * as public final fields, declared after the constructor, which Java allows. No inflate method is
 * present here, so the caller must look up and pass every view in parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;

public final class ProgressListBinding {
    /**
     * Field names do not follow the parameter names. clParent holds the ScanProgressBinding passed
     * as includeHeader, and folderIcon holds the ImageView passed as countLabel. headerBinding
     * holds the CleanupResultBinding passed as sizeLabelLayout, and clNormalView holds
     * percentLayout. firstChild holds folderRecycler, topBorder holds expandCollapseLayout, and
     * folderName holds the FrameLayout topBorderFrame. clSize holds itemName, and expandableIcon
     * is a TextView holding findingsCountLabel. Check the assignments before relying on a field's
     * name.
     */
    public ProgressListBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout itemLayout,
            @NonNull ConstraintLayout iconLayout, @NonNull ConstraintLayout labelsLayout,
            @NonNull ScanProgressBinding includeHeader, @NonNull ImageView countLabel,
            @NonNull CleanupResultBinding sizeLabelLayout, @NonNull LottieAnimationView animationView,
            @NonNull View dividerView, @NonNull FrameLayout frameLayout, @NonNull ConstraintLayout percentLayout,
            @NonNull Guideline percentGuideline, @NonNull Guideline barGuideline, @NonNull SimpleRowBinding includeRow,
            @NonNull TextView percentLabel, @NonNull ConstraintLayout containerLayout,
            @NonNull RoundedProgressBar progressBar, @NonNull RecyclerView folderRecycler,
            @NonNull ConstraintLayout expandCollapseLayout, @NonNull FrameLayout topBorderFrame,
            @NonNull TextView itemName, @NonNull ConstraintLayout iconNameLayout, @NonNull TextView sizeLabel,
            @NonNull TextView findingsCountLabel, @NonNull TextView progressLabel, @NonNull View lastDividerView) {
        this.rootLayout = root;
        this.clFolder = itemLayout;
        this.clParent = includeHeader;
        this.folderIcon = countLabel;
        this.headerBinding = sizeLabelLayout;
        this.divider = dividerView;
        this.frameLayout = frameLayout;
        this.clNormalView = percentLayout;
        this.itemBinding = includeRow;
        this.fillIndicator = progressBar;
        this.firstChild = folderRecycler;
        this.topBorder = expandCollapseLayout;
        this.folderName = topBorderFrame;
        this.clSize = itemName;
        this.folderSize = sizeLabel;
        this.expandableIcon = findingsCountLabel;
        this.progressCount = progressLabel;
        this.lastDivider = lastDividerView;
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout clFolder;

    @NonNull
    public final ScanProgressBinding clParent;

    @NonNull
    public final ImageView folderIcon;

    @NonNull
    public final CleanupResultBinding headerBinding;

    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ConstraintLayout clNormalView;

    /**
     * The nested SimpleRowBinding passed in as includeRow.
     */
    @NonNull
    public final SimpleRowBinding itemBinding;

    /**
     * Set from the progressBar parameter.
     */
    @NonNull
    public final RoundedProgressBar fillIndicator;

    @NonNull
    public final RecyclerView firstChild;

    @NonNull
    public final ConstraintLayout topBorder;

    @NonNull
    public final FrameLayout folderName;

    @NonNull
    public final TextView clSize;

    @NonNull
    public final TextView folderSize;

    @NonNull
    public final TextView expandableIcon;

    /**
     * Set from progressLabel; lastDivider below is set from lastDividerView.
     */
    @NonNull
    public final TextView progressCount;

    @NonNull
    public final View lastDivider;
}
