/*
 * Gathers the views of a main screen into one object of final fields: buttons, a checkbox, a
 * ViewPager, a RecyclerView, several frames, images and text labels. Two fields are themselves
 * bindings. includedHeader is a CleanupResultBinding, and loadingPanel is a LoadingPanelBinding
 * whose own fields reach the loading panel's frame and percentage text. The constructor takes
 * forty arguments and keeps thirty-three, so views that belong to the nested bindings are reached
 * through those objects, not through this class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;

public final class MainScreenBinding2 {

    @NonNull
    public final LottieAnimationView animationView;

    /**
     * Read the panel's views as loadingPanel.percentageText and loadingPanel.adContainer; this
     * class has no direct fields for them.
     */
    @NonNull
    public final LoadingPanelBinding loadingPanel;

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final TextView textOne;

    /**
     * Views inside this nested section are reached through includedHeader's own fields.
     */
    @NonNull
    public final CleanupResultBinding includedHeader;

    @NonNull
    public final FrameLayout frameThree;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageThree;

    /**
     * Typed as a plain View, so any widget can be passed here without a compile error.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout gridLayout;

    @NonNull
    public final AppCompatButton secondaryButton;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final FrameLayout frameTwo;

    @NonNull
    public final ConstraintLayout panelLayout;

    @NonNull
    public final LinearLayout linearOne;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final LinearLayout linearTwo;

    @NonNull
    public final TextView countText;

    @NonNull
    public final FrameLayout frameOne;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final View viewOne;

    @NonNull
    public final View viewTwo;

    /**
     * Forty parameters, many sharing a type: nine ConstraintLayouts, eight TextViews, three each
     * of FrameLayout, ImageView and LinearLayout, and two LottieAnimationViews. Every widget also
     * counts as a View for divider, viewOne and viewTwo. Only argument position decides which view
     * lands in which field, so a reordered call compiles and silently misbinds.
     */
    public MainScreenBinding2(@NonNull ConstraintLayout root, @NonNull ConstraintLayout rootLayout,
            @NonNull LottieAnimationView animationView,
            @NonNull AppCompatButton primaryButton,
            @NonNull AppCompatButton secondaryButton,
            @NonNull Button button, @NonNull TextView titleText,
            @NonNull ConstraintLayout headerLayout,
            @NonNull ConstraintLayout bodyLayout,
            @NonNull CleanupResultBinding includedHeader, @NonNull View divider,
            @NonNull FrameLayout frameOne, @NonNull FrameLayout frameTwo,
            @NonNull ConstraintLayout panelLayout, @NonNull TextView countText,
            @NonNull TextView totalText, @NonNull FrameLayout frameThree,
            @NonNull ConstraintLayout footerLayout, @NonNull ConstraintLayout layoutOne,
            @NonNull AppCompatCheckBox checkBox, @NonNull ConstraintLayout layoutTwo,
            @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
            @NonNull ViewPager viewPager, @NonNull ImageView imageThree,
            @NonNull LinearLayout linearOne, @NonNull LinearLayout linearTwo,
            @NonNull LinearLayout linearThree, @NonNull LottieAnimationView secondAnimationView,
            @NonNull ConstraintLayout gridLayout, @NonNull RecyclerView recyclerView,
            @NonNull TextView emptyText, @NonNull LoadingPanelBinding loadingPanel,
            @NonNull TextView extraText, @NonNull TextView textOne,
            @NonNull TextView textTwo, @NonNull TextView textThree,
            @NonNull TextView textFour, @NonNull View viewOne,
            @NonNull View viewTwo) {
        this.root = root;
        // animationView takes the first LottieAnimationView. The second, secondAnimationView, has
        // no field of its own.
        this.animationView = animationView;
        // primaryButton and secondaryButton are the third and fourth arguments. The plain Button
        // that follows them has no field.
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.includedHeader = includedHeader;
        this.divider = divider;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.panelLayout = panelLayout;
        this.countText = countText;
        this.totalText = totalText;
        this.frameThree = frameThree;
        this.footerLayout = footerLayout;
        this.checkBox = checkBox;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.viewPager = viewPager;
        this.imageThree = imageThree;
        // linearOne and linearTwo take the first two LinearLayout arguments; linearThree has no
        // field.
        this.linearOne = linearOne;
        this.linearTwo = linearTwo;
        this.gridLayout = gridLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        // loadingPanel arrives already built, so its inner lookups have already succeeded before
        // this constructor runs.
        this.loadingPanel = loadingPanel;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
    }

}
