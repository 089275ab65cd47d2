/*
 * Holds references for a scan-progress panel: an animation view, a LoadingView, a frame container
 * and three nested layouts. The constructor receives twelve views, including four guidelines and a
 * second LoadingView, and keeps six. No field holds the outer layout passed first.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import antivirus.phonecleaner.junkcleaner.viruscleaner.utils.LoadingView;

import com.airbnb.lottie.LottieAnimationView;

public final class ScanProgressBinding {

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final ConstraintLayout resultLayout;

    /**
     * Two LoadingView parameters arrive, third and eleventh. The loadingView field takes the
     * eleventh, so swapping them would point the field at the other view.
     */
    public ScanProgressBinding(@NonNull ConstraintLayout rootLayout, @NonNull LottieAnimationView animationView,
            @NonNull LoadingView firstLoadingView, @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout resultLayout, @NonNull FrameLayout adContainer,
            @NonNull Guideline guidelineOne, @NonNull Guideline guidelineTwo,
            @NonNull Guideline guidelineThree, @NonNull Guideline guidelineFour,
            @NonNull LoadingView loadingView, @NonNull ConstraintLayout footerLayout) {
        this.animationView = animationView;
        this.contentLayout = contentLayout;
        this.resultLayout = resultLayout;
        this.adContainer = adContainer;
        this.loadingView = loadingView;
        this.footerLayout = footerLayout;
    }

}
