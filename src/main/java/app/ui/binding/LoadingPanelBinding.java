/*
 * Binds a loading panel that shows a percentage and contains a frame container. bind looks up each
 * required child of the given view by resource ID, in a fixed order. It builds the binding only
 * when all seven lookups return a view, and otherwise throws, naming the first ID that was
 * missing. The finished binding keeps only the root, the frame container and the percentage text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.utils.LoadingView;

public final class LoadingPanelBinding {

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final TextView percentageText;

    @NonNull
    public final ConstraintLayout root;

    /**
     * bind passes the same view as both rootLayout and root, so the root field is the view that
     * bind was called with.
     */
    public LoadingPanelBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout root,
            @NonNull FrameLayout adContainer, @NonNull Guideline firstGuideline,
            @NonNull Guideline secondGuideline, @NonNull ConstraintLayout innerLayout,
            @NonNull TextView percentageSign, @NonNull TextView percentageText,
            @NonNull LoadingView loadingView) {
        this.root = root;
        this.adContainer = adContainer;
        this.percentageText = percentageText;
    }

    @NonNull
    public static LoadingPanelBinding bind(@NonNull View rootView) {
        // Before each lookup, id is set to the ID about to be searched. After the labelled block,
        // it therefore names the lookup that returned null.
        int id;
        // The labelled block has one way out. The return is reached only when every lookup
        // succeeds; any null falls through to the break and on to the exception.
        missingId: {
            // This cast runs before any lookup. A root that is not a ConstraintLayout fails with
            // ClassCastException instead of the missing-view message.
            final ConstraintLayout root = (ConstraintLayout) rootView;
            id = R.id.fmAd;
            // findChildViewById returns null when no descendant has the ID. A view that has the ID
            // but a different class fails at the cast instead. For example, if guideline16 is
            // absent, id still holds R.id.guideline16 when the block is left, and the message
            // names that resource.
            final FrameLayout fmAd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fmAd != null) {
                id = R.id.guideline12;
                final Guideline guideline12 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                if (guideline12 != null) {
                    id = R.id.guideline16;
                    final Guideline guideline16 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (guideline16 != null) {
                        id = R.id.linearLayout20;
                        final ConstraintLayout linearLayout20 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (linearLayout20 != null) {
                            id = R.id.tv_pc_percentage_sign;
                            final TextView tvPcPercentageSign = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvPcPercentageSign != null) {
                                id = R.id.tvPercentageForEach;
                                final TextView tvPercentageForEach = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvPercentageForEach != null) {
                                    id = R.id.tvScanningForEach;
                                    final LoadingView tvScanningForEach = (LoadingView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvScanningForEach != null) {
                                        // root fills both of the first two parameters.
                                        return new LoadingPanelBinding(root, root, fmAd, guideline12, guideline16, linearLayout20, tvPcPercentageSign, tvPercentageForEach, tvScanningForEach);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric ID into its package:type/entry form, which makes the
        // message readable.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
