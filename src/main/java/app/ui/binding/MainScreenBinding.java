/*
 * Holds typed references to the views of a large screen: cards, labels, images, animations, a
 * ViewPager, a RecyclerView and three nested binding objects. All are passed in one constructor
 * call and kept in public final fields that callers read directly. No inflate method is present
 * here, so whatever builds this object must look up every view and pass it in the exact parameter
 * order. Field names and parameter names are numbered separately and often disagree, so the
 * constructor body is the only record of which view each field holds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public final class MainScreenBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The five MaterialCardView fields take card1 to card5 in order: cardPrimary is card1 and
     * cardQuinary is card5.
     */
    @NonNull
    public final MaterialCardView cardPrimary;

    @NonNull
    public final MaterialCardView cardSecondary;

    @NonNull
    public final MaterialCardView cardTertiary;

    @NonNull
    public final MaterialCardView cardQuaternary;

    @NonNull
    public final MaterialCardView cardQuinary;

    /**
     * contentLayoutOne to contentLayoutThree take contentLayout1 to contentLayout3 in order.
     */
    @NonNull
    public final ConstraintLayout contentLayoutOne;

    @NonNull
    public final ConstraintLayout contentLayoutTwo;

    @NonNull
    public final ConstraintLayout contentLayoutThree;

    /**
     * labelOne to labelEighteen take label1 to label18 one to one. From labelNineteen onward, the
     * label fields come from the textViewN parameters, and their numbers no longer match.
     */
    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelFive;

    @NonNull
    public final TextView labelSix;

    @NonNull
    public final TextView labelSeven;

    @NonNull
    public final TextView labelEight;

    @NonNull
    public final TextView labelNine;

    @NonNull
    public final TextView labelTen;

    @NonNull
    public final TextView labelEleven;

    @NonNull
    public final TextView labelTwelve;

    @NonNull
    public final TextView labelThirteen;

    @NonNull
    public final TextView labelFourteen;

    @NonNull
    public final TextView labelFifteen;

    @NonNull
    public final TextView labelSixteen;

    @NonNull
    public final TextView labelSeventeen;

    @NonNull
    public final TextView labelEighteen;

    /**
     * animationOne and animationTwo take animationView1 and animationView2; loadingAnimation
     * further down takes the lottieAnimationView parameter.
     */
    @NonNull
    public final LottieAnimationView animationOne;

    @NonNull
    public final LottieAnimationView animationTwo;

    /**
     * Set from checkBoxView, the only checkbox parameter.
     */
    @NonNull
    public final AppCompatCheckBox selectCheckBox;

    /**
     * Set from the layoutThree parameter, not layoutOne; layoutTwo below is likewise set from
     * layoutFour.
     */
    @NonNull
    public final ConstraintLayout layoutOne;

    @NonNull
    public final ConstraintLayout layoutTwo;

    /**
     * cardOne to cardTwelve take cardViewOne to cardViewTwelve one to one.
     */
    @NonNull
    public final CardView cardOne;

    @NonNull
    public final CardView cardTwo;

    @NonNull
    public final CardView cardThree;

    @NonNull
    public final CardView cardFour;

    @NonNull
    public final CardView cardFive;

    @NonNull
    public final CardView cardSix;

    @NonNull
    public final CardView cardSeven;

    @NonNull
    public final CardView cardEight;

    @NonNull
    public final CardView cardNine;

    @NonNull
    public final CardView cardTen;

    @NonNull
    public final CardView cardEleven;

    @NonNull
    public final CardView cardTwelve;

    /**
     * A nested CleanupResultBinding, stored as passed; the views it holds are reached through it,
     * not through fields of this class.
     */
    @NonNull
    public final CleanupResultBinding sectionBinding;

    /**
     * frameOne to frameFive take frameLayout1 to frameLayout5; frameSix further down takes
     * frameLayout6.
     */
    @NonNull
    public final FrameLayout frameOne;

    @NonNull
    public final FrameLayout frameTwo;

    @NonNull
    public final FrameLayout frameThree;

    @NonNull
    public final FrameLayout frameFour;

    @NonNull
    public final FrameLayout frameFive;

    /**
     * Set from the layoutFive parameter.
     */
    @NonNull
    public final ConstraintLayout layoutThirteen;

    /**
     * Set from textView5.
     */
    @NonNull
    public final TextView labelNineteen;

    /**
     * A nested HeaderSeparatorBinding, stored as passed.
     */
    @NonNull
    public final HeaderSeparatorBinding listSectionBinding;

    /**
     * Set from the layoutSix parameter.
     */
    @NonNull
    public final ConstraintLayout layoutFourteen;

    /**
     * Set from the layoutEight parameter.
     */
    @NonNull
    public final ConstraintLayout layoutFifteen;

    /**
     * imageOne to imageFour take imageView1 to imageView4 in order.
     */
    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final ImageView imageFour;

    /**
     * Set from the viewPager parameter.
     */
    @NonNull
    public final ViewPager pager;

    /**
     * Set from imageView5. From the next field on, the image fields run one parameter ahead:
     * imageSix takes imageView7, imageSeven takes imageView8 and imageEight takes imageView9.
     */
    @NonNull
    public final ImageView imageFive;

    @NonNull
    public final ImageView imageSix;

    @NonNull
    public final ImageView imageSeven;

    @NonNull
    public final ImageView imageEight;

    /**
     * imageNine to imageFourteen take imageView16 to imageView21 in order.
     */
    @NonNull
    public final ImageView imageNine;

    @NonNull
    public final ImageView imageTen;

    @NonNull
    public final ImageView imageEleven;

    @NonNull
    public final ImageView imageTwelve;

    @NonNull
    public final ImageView imageThirteen;

    @NonNull
    public final ImageView imageFourteen;

    /**
     * Set from the lottieAnimationView parameter, not from animationView3.
     */
    @NonNull
    public final LottieAnimationView loadingAnimation;

    /**
     * Set from the layoutSeventeen parameter. The layoutSeventeen field at the end takes
     * layoutTwenty, so a field and a parameter with the same name hold different views.
     */
    @NonNull
    public final ConstraintLayout layoutSixteen;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A nested LoadingPanelBinding passed in as includeBinding.
     */
    @NonNull
    public final LoadingPanelBinding headerBinding;

    @NonNull
    public final FrameLayout frameSix;

    /**
     * labelTwenty to labelTwentyThree take textView9 to textView12 in order.
     */
    @NonNull
    public final TextView labelTwenty;

    @NonNull
    public final TextView labelTwentyOne;

    @NonNull
    public final TextView labelTwentyTwo;

    @NonNull
    public final TextView labelTwentyThree;

    /**
     * Set from the view1 parameter, typed only as View.
     */
    @NonNull
    public final View dividerOne;

    /**
     * labelTwentyFour to labelTwentySix take textView14 to textView16.
     */
    @NonNull
    public final TextView labelTwentyFour;

    @NonNull
    public final TextView labelTwentyFive;

    @NonNull
    public final TextView labelTwentySix;

    /**
     * Set from textView18.
     */
    @NonNull
    public final TextView labelTwentySeven;

    /**
     * labelTwentyEight and labelTwentyNine take textView21 and textView22.
     */
    @NonNull
    public final TextView labelTwentyEight;

    @NonNull
    public final TextView labelTwentyNine;

    /**
     * labelThirty and labelThirtyOne take textView25 and textView26.
     */
    @NonNull
    public final TextView labelThirty;

    @NonNull
    public final TextView labelThirtyOne;

    /**
     * Set from textView28.
     */
    @NonNull
    public final TextView labelThirtyTwo;

    /**
     * dividerTwo and dividerThree take view2 and view3.
     */
    @NonNull
    public final View dividerTwo;

    @NonNull
    public final View dividerThree;

    /**
     * Set from the layoutTwenty parameter.
     */
    @NonNull
    public final ConstraintLayout layoutSeventeen;

    public MainScreenBinding(@NonNull ConstraintLayout root,
            @NonNull MaterialCardView card1,
            @NonNull MaterialCardView card2,
            @NonNull MaterialCardView card3,
            @NonNull MaterialCardView card4,
            @NonNull MaterialCardView card5,
            @NonNull ConstraintLayout contentLayout1,
            @NonNull ConstraintLayout contentLayout2,
            @NonNull ConstraintLayout contentLayout3,
            @NonNull TextView label1,
            @NonNull TextView label2,
            @NonNull TextView label3,
            @NonNull TextView label4,
            @NonNull TextView label5,
            @NonNull TextView label6,
            @NonNull TextView label7,
            @NonNull TextView label8,
            @NonNull TextView label9,
            @NonNull TextView label10,
            @NonNull TextView label11,
            @NonNull TextView label12,
            @NonNull TextView label13,
            @NonNull TextView label14,
            @NonNull TextView label15,
            @NonNull TextView label16,
            @NonNull TextView label17,
            @NonNull TextView label18,
            @NonNull ConstraintLayout layoutOne,
            @NonNull ConstraintLayout layoutTwo,
            @NonNull LottieAnimationView animationView1,
            @NonNull LottieAnimationView animationView2,
            @NonNull LottieAnimationView animationView3,
            @NonNull AppCompatCheckBox checkBoxView,
            @NonNull ConstraintLayout layoutThree,
            @NonNull TextView textView1,
            @NonNull TextView textView2,
            @NonNull TextView textView3,
            @NonNull ConstraintLayout layoutFour,
            @NonNull CardView cardViewOne,
            @NonNull CardView cardViewTwo,
            @NonNull CardView cardViewThree,
            @NonNull CardView cardViewFour,
            @NonNull CardView cardViewFive,
            @NonNull CardView cardViewSix,
            @NonNull CardView cardViewSeven,
            @NonNull CardView cardViewEight,
            @NonNull CardView cardViewNine,
            @NonNull CardView cardViewTen,
            @NonNull CardView cardViewEleven,
            @NonNull CardView cardViewTwelve,
            @NonNull CleanupResultBinding sectionBinding,
            @NonNull FrameLayout frameLayout1,
            @NonNull FrameLayout frameLayout2,
            @NonNull FrameLayout frameLayout3,
            @NonNull FrameLayout frameLayout4,
            @NonNull FrameLayout frameLayout5,
            @NonNull ConstraintLayout layoutFive,
            @NonNull TextView textView4,
            @NonNull TextView textView5,
            @NonNull Guideline guidelineOne,
            @NonNull Guideline guidelineTwo,
            @NonNull Guideline guidelineThree,
            @NonNull Guideline guidelineFour,
            @NonNull HeaderSeparatorBinding listSectionBinding,
            @NonNull ConstraintLayout layoutSix,
            @NonNull ConstraintLayout layoutSeven,
            @NonNull ConstraintLayout layoutEight,
            @NonNull ImageView imageView1,
            @NonNull ImageView imageView2,
            @NonNull ImageView imageView3,
            @NonNull ImageView imageView4,
            @NonNull ViewPager viewPager,
            @NonNull ImageView imageView5,
            @NonNull ImageView imageView6,
            @NonNull ImageView imageView7,
            @NonNull ImageView imageView8,
            @NonNull ImageView imageView9,
            @NonNull ImageView imageView10,
            @NonNull ImageView imageView11,
            @NonNull ImageView imageView12,
            @NonNull ImageView imageView13,
            @NonNull ImageView imageView14,
            @NonNull ImageView imageView15,
            @NonNull ImageView imageView16,
            @NonNull ImageView imageView17,
            @NonNull ImageView imageView18,
            @NonNull ImageView imageView19,
            @NonNull ImageView imageView20,
            @NonNull ImageView imageView21,
            @NonNull ImageView imageView22,
            @NonNull ImageView imageView23,
            @NonNull ImageView imageView24,
            @NonNull ImageView imageView25,
            @NonNull LinearLayout layoutNine,
            @NonNull ConstraintLayout layoutTen,
            @NonNull LinearLayout layoutEleven,
            @NonNull ConstraintLayout layoutTwelve,
            @NonNull ConstraintLayout layoutThirteen,
            @NonNull LinearLayout layoutFourteen,
            @NonNull LinearLayout layoutFifteen,
            @NonNull LottieAnimationView lottieAnimationView,
            @NonNull TextView textView6,
            @NonNull ConstraintLayout layoutSixteen,
            @NonNull ConstraintLayout layoutSeventeen,
            @NonNull RecyclerView recyclerView,
            @NonNull NestedScrollView nestedScrollView,
            @NonNull LoadingPanelBinding includeBinding,
            @NonNull TextView textView7,
            @NonNull TextView textView8,
            @NonNull FrameLayout frameLayout6,
            @NonNull TextView textView9,
            @NonNull TextView textView10,
            @NonNull TextView textView11,
            @NonNull TextView textView12,
            @NonNull View view1,
            @NonNull TextView textView13,
            @NonNull TextView textView14,
            @NonNull TextView textView15,
            @NonNull TextView textView16,
            @NonNull TextView textView17,
            @NonNull TextView textView18,
            @NonNull TextView textView19,
            @NonNull TextView textView20,
            @NonNull TextView textView21,
            @NonNull TextView textView22,
            @NonNull TextView textView23,
            @NonNull TextView textView24,
            @NonNull TextView textView25,
            @NonNull TextView textView26,
            @NonNull TextView textView27,
            @NonNull TextView textView28,
            @NonNull TextView textView29,
            @NonNull TextView textView30,
            @NonNull ConstraintLayout layoutEighteen,
            @NonNull View view2,
            @NonNull View view3,
            @NonNull ConstraintLayout layoutNineteen,
            @NonNull ConstraintLayout layoutTwenty,
            @NonNull ImageView imageView26) {
        this.rootLayout = root;
        this.cardPrimary = card1;
        this.cardSecondary = card2;
        this.cardTertiary = card3;
        this.cardQuaternary = card4;
        this.cardQuinary = card5;
        this.contentLayoutOne = contentLayout1;
        this.contentLayoutTwo = contentLayout2;
        this.contentLayoutThree = contentLayout3;
        this.labelOne = label1;
        this.labelTwo = label2;
        this.labelThree = label3;
        this.labelFour = label4;
        this.labelFive = label5;
        this.labelSix = label6;
        this.labelSeven = label7;
        this.labelEight = label8;
        this.labelNine = label9;
        this.labelTen = label10;
        this.labelEleven = label11;
        this.labelTwelve = label12;
        this.labelThirteen = label13;
        this.labelFourteen = label14;
        this.labelFifteen = label15;
        this.labelSixteen = label16;
        this.labelSeventeen = label17;
        this.labelEighteen = label18;
        this.animationOne = animationView1;
        this.animationTwo = animationView2;
        this.selectCheckBox = checkBoxView;
        this.layoutOne = layoutThree;
        this.layoutTwo = layoutFour;
        this.cardOne = cardViewOne;
        this.cardTwo = cardViewTwo;
        this.cardThree = cardViewThree;
        this.cardFour = cardViewFour;
        this.cardFive = cardViewFive;
        this.cardSix = cardViewSix;
        this.cardSeven = cardViewSeven;
        this.cardEight = cardViewEight;
        this.cardNine = cardViewNine;
        this.cardTen = cardViewTen;
        this.cardEleven = cardViewEleven;
        this.cardTwelve = cardViewTwelve;
        this.sectionBinding = sectionBinding;
        this.frameOne = frameLayout1;
        this.frameTwo = frameLayout2;
        this.frameThree = frameLayout3;
        this.frameFour = frameLayout4;
        this.frameFive = frameLayout5;
        this.layoutThirteen = layoutFive;
        this.labelNineteen = textView5;
        this.listSectionBinding = listSectionBinding;
        this.layoutFourteen = layoutSix;
        this.layoutFifteen = layoutEight;
        this.imageOne = imageView1;
        this.imageTwo = imageView2;
        this.imageThree = imageView3;
        this.imageFour = imageView4;
        this.pager = viewPager;
        this.imageFive = imageView5;
        this.imageSix = imageView7;
        this.imageSeven = imageView8;
        this.imageEight = imageView9;
        this.imageNine = imageView16;
        this.imageTen = imageView17;
        this.imageEleven = imageView18;
        this.imageTwelve = imageView19;
        this.imageThirteen = imageView20;
        this.imageFourteen = imageView21;
        this.loadingAnimation = lottieAnimationView;
        this.layoutSixteen = layoutSeventeen;
        this.recyclerView = recyclerView;
        this.headerBinding = includeBinding;
        this.frameSix = frameLayout6;
        this.labelTwenty = textView9;
        this.labelTwentyOne = textView10;
        this.labelTwentyTwo = textView11;
        this.labelTwentyThree = textView12;
        this.dividerOne = view1;
        this.labelTwentyFour = textView14;
        this.labelTwentyFive = textView15;
        this.labelTwentySix = textView16;
        this.labelTwentySeven = textView18;
        this.labelTwentyEight = textView21;
        this.labelTwentyNine = textView22;
        this.labelThirty = textView25;
        this.labelThirtyOne = textView26;
        this.labelThirtyTwo = textView28;
        this.dividerTwo = view2;
        this.dividerThree = view3;
        this.layoutSeventeen = layoutTwenty;
    }
}
