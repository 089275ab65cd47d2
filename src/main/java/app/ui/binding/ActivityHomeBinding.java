/*
 * Gives callers one typed field per view of R.layout.activity_home instead of repeated
 * findViewById calls. inflate builds a fresh view tree with the given LayoutInflater and hands its
 * root straight to bind. bind resolves ids under that root, wraps the toolbar views and the drawer
 * header view in ImageRowBinding and DrawerHeaderBinding, and calls the constructor with all
 * results in one fixed order. The constructor copies a subset of those references into public
 * final fields, which nothing reassigns afterwards. An instance is tied to one inflated tree:
 * every inflate call creates new views and needs its own binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;

/**
 * All fields are final and assigned once in the constructor, but the views they point to stay
 * mutable, so text or visibility changes made through a field show on screen.
 */
public final class ActivityHomeBinding {
  /**
   * Root of the inflated tree and the view to add to a parent or window. bind casts rootView to
   * DrawerLayout, so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  public final DrawerLayout drawerRoot;

  @NonNull
  public final MaterialCardView cardFirst;

  @NonNull
  public final MaterialCardView cardSecond;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialCardView cardThird;

  @NonNull
  public final MaterialCardView cardFourth;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final FrameLayout frameTop;

  /**
   * Holds the very same object as drawerRoot, so opening or closing a drawer through either field
   * acts on one view.
   */
  @NonNull
  public final DrawerLayout drawerInner;

  /**
   * Built inside bind from five lookups (R.id.toolbar, toolbarIcon1 to toolbarIcon3 and
   * toolbarLabel). These run against the whole tree rather than a sub-root, so those ids must not
   * be reused elsewhere in activity_home, or findViewById returns whichever match its depth-first
   * walk reaches first.
   */
  @NonNull
  public final ImageRowBinding toolbarBinding;

  @NonNull
  public final ConstraintLayout layoutMiddle;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final FrameLayout frameBottom;

  /**
   * Built in bind from the single view with id R.id.drawerHeader, which is the only view the
   * wrapper receives.
   */
  @NonNull
  public final DrawerHeaderBinding headerBinding;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final AppCompatImageView imageThree;

  @NonNull
  public final ShapeableImageView avatarOne;

  @NonNull
  public final ShapeableImageView avatarTwo;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ShapeableImageView avatarThree;

  @NonNull
  public final ShapeableImageView avatarFour;

  @NonNull
  public final MaterialCardView cardFifth;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final ConstraintLayout layoutFourth;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final ConstraintLayout layoutFifth;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView textOne;

  /**
   * A ConstraintLayout Group: setting its visibility also sets the visibility of every view it
   * references, so hiding it hides those views together.
   */
  @NonNull
  public final Group groupItems;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final TextView textTen;

  @NonNull
  public final ConstraintLayout layoutSixth;

  @NonNull
  public final MaterialCardView cardSixth;

  /**
   * Keeps only the arguments assigned below. The guidelines, the extraImage and extraText views,
   * cardLeft, cardRight, cardFront, the four LinearLayouts, navigationView, scrollView and
   * layoutExtra get no field and cannot be reached through this binding afterwards. bind relies on
   * this parameter order, and many neighbours share a type: extraImage1 to extraImage18 are all
   * AppCompatImageView, so two swapped lookups compile and bind the wrong views.
   */
  public ActivityHomeBinding(@NonNull DrawerLayout drawerRoot, @NonNull MaterialCardView cardFirst,
      @NonNull AppCompatImageView extraImage1, @NonNull AppCompatImageView extraImage2,
      @NonNull AppCompatImageView extraImage3, @NonNull AppCompatImageView extraImage4,
      @NonNull AppCompatImageView extraImage5, @NonNull AppCompatImageView extraImage6,
      @NonNull AppCompatImageView extraImage7, @NonNull AppCompatImageView extraImage8,
      @NonNull AppCompatImageView extraImage9, @NonNull AppCompatImageView extraImage10,
      @NonNull AppCompatImageView extraImage11, @NonNull AppCompatImageView extraImage12,
      @NonNull AppCompatImageView extraImage13, @NonNull AppCompatImageView extraImage14,
      @NonNull CardView cardLeft, @NonNull CardView cardRight,
      @NonNull AppCompatImageView extraImage15, @NonNull CardView cardFront,
      @NonNull AppCompatImageView extraImage16, @NonNull MaterialCardView cardSecond,
      @NonNull TextView titleText, @NonNull MaterialCardView cardThird,
      @NonNull MaterialCardView cardFourth, @NonNull ConstraintLayout layoutTop,
      @NonNull FrameLayout frameTop, @NonNull DrawerLayout drawerInner,
      @NonNull ImageRowBinding toolbarBinding, @NonNull ConstraintLayout layoutMiddle,
      @NonNull ConstraintLayout layoutBottom, @NonNull TextView extraText1,
      @NonNull FrameLayout frameBottom, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull Guideline guideline6, @NonNull Guideline guideline7,
      @NonNull Guideline guideline8, @NonNull Guideline guideline9, @NonNull Guideline guideline10,
      @NonNull Guideline guideline11, @NonNull Guideline guideline12,
      @NonNull Guideline guideline13, @NonNull Guideline guideline14,
      @NonNull Guideline guideline15, @NonNull Guideline guideline16,
      @NonNull Guideline guideline17, @NonNull DrawerHeaderBinding headerBinding,
      @NonNull AppCompatImageView imageOne, @NonNull AppCompatImageView imageTwo,
      @NonNull AppCompatImageView extraImage17, @NonNull AppCompatImageView extraImage18,
      @NonNull AppCompatImageView imageThree, @NonNull ShapeableImageView avatarOne,
      @NonNull ShapeableImageView avatarTwo, @NonNull ImageView iconImage,
      @NonNull ShapeableImageView avatarThree, @NonNull ShapeableImageView avatarFour,
      @NonNull MaterialCardView cardFifth, @NonNull CircularProgressIndicator progressIndicator,
      @NonNull TextView labelOne, @NonNull TextView labelTwo,
      @NonNull ConstraintLayout layoutFourth, @NonNull TextView labelThree,
      @NonNull ConstraintLayout layoutFifth, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull TextView labelFour,
      @NonNull NavigationView navigationView, @NonNull TextView textOne,
      @NonNull Group groupItems, @NonNull TextView textTwo, @NonNull NestedScrollView scrollView,
      @NonNull TextView textThree, @NonNull TextView extraText2, @NonNull TextView textFour,
      @NonNull TextView textFive, @NonNull TextView textSix, @NonNull TextView extraText3,
      @NonNull TextView extraText4, @NonNull TextView extraText5, @NonNull TextView extraText6,
      @NonNull TextView extraText7, @NonNull TextView extraText8, @NonNull TextView extraText9,
      @NonNull TextView extraText10, @NonNull TextView extraText11,
      @NonNull TextView extraText12, @NonNull TextView extraText13,
      @NonNull ConstraintLayout layoutExtra, @NonNull TextView textSeven,
      @NonNull TextView textEight, @NonNull TextView textNine, @NonNull TextView textTen,
      @NonNull TextView extraText14, @NonNull TextView extraText15,
      @NonNull TextView extraText16, @NonNull TextView extraText17,
      @NonNull ConstraintLayout layoutSixth, @NonNull MaterialCardView cardSixth) {
    // Plain reference assignments; building a binding changes no view state.
    this.drawerRoot = drawerRoot;
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.titleText = titleText;
    this.cardThird = cardThird;
    this.cardFourth = cardFourth;
    this.layoutTop = layoutTop;
    this.frameTop = frameTop;
    this.drawerInner = drawerInner;
    this.toolbarBinding = toolbarBinding;
    this.layoutMiddle = layoutMiddle;
    this.layoutBottom = layoutBottom;
    this.frameBottom = frameBottom;
    this.headerBinding = headerBinding;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.avatarOne = avatarOne;
    this.avatarTwo = avatarTwo;
    this.iconImage = iconImage;
    this.avatarThree = avatarThree;
    this.avatarFour = avatarFour;
    this.cardFifth = cardFifth;
    this.progressIndicator = progressIndicator;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.layoutFourth = layoutFourth;
    this.labelThree = labelThree;
    this.layoutFifth = layoutFifth;
    this.labelFour = labelFour;
    this.textOne = textOne;
    this.groupItems = groupItems;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.layoutSixth = layoutSixth;
    this.cardSixth = cardSixth;
  }

  /**
   * Inflates activity_home and binds it in one step. Each call creates a new, separate view tree,
   * so calling it twice gives two bindings over different views.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the tree comes back unattached, and the root
    // element's layout_ attributes get no parent LayoutParams until drawerRoot is added to a
    // parent or window.
    return bind(inflater.inflate(R.layout.activity_home, null, false));
  }

  /**
   * Looks up every view that the constructor takes in R.layout.activity_home, whose ids are named
   * as the parameters. The root DrawerLayout is passed both as drawerRoot and as drawerInner.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Lookups run in constructor-parameter order and, unlike HeaderToolbarBinding.bind, are not
    // checked. findViewById returns null for an id absent from the tree, and that null is passed
    // on as the argument. Each result is cast to its parameter type on the way in, so a view of
    // the wrong class throws ClassCastException; for example, a TextView carrying R.id.imageOne
    // fails this way. The layout must therefore hold every listed id, each with the expected view
    // type.
    return new ActivityHomeBinding((DrawerLayout) rootView,
        rootView.findViewById(R.id.cardFirst),
        rootView.findViewById(R.id.extraImage1),
        rootView.findViewById(R.id.extraImage2),
        rootView.findViewById(R.id.extraImage3),
        rootView.findViewById(R.id.extraImage4),
        rootView.findViewById(R.id.extraImage5),
        rootView.findViewById(R.id.extraImage6),
        rootView.findViewById(R.id.extraImage7),
        rootView.findViewById(R.id.extraImage8),
        rootView.findViewById(R.id.extraImage9),
        rootView.findViewById(R.id.extraImage10),
        rootView.findViewById(R.id.extraImage11),
        rootView.findViewById(R.id.extraImage12),
        rootView.findViewById(R.id.extraImage13),
        rootView.findViewById(R.id.extraImage14),
        rootView.findViewById(R.id.cardLeft),
        rootView.findViewById(R.id.cardRight),
        rootView.findViewById(R.id.extraImage15),
        rootView.findViewById(R.id.cardFront),
        rootView.findViewById(R.id.extraImage16),
        rootView.findViewById(R.id.cardSecond),
        rootView.findViewById(R.id.titleText),
        rootView.findViewById(R.id.cardThird),
        rootView.findViewById(R.id.cardFourth),
        rootView.findViewById(R.id.layoutTop),
        rootView.findViewById(R.id.frameTop),
        (DrawerLayout) rootView,
        new ImageRowBinding(rootView.findViewById(R.id.toolbar),
        rootView.findViewById(R.id.toolbarIcon1), rootView.findViewById(R.id.toolbarIcon2),
        rootView.findViewById(R.id.toolbarIcon3), rootView.findViewById(R.id.toolbarLabel)),
        rootView.findViewById(R.id.layoutMiddle),
        rootView.findViewById(R.id.layoutBottom),
        rootView.findViewById(R.id.extraText1),
        rootView.findViewById(R.id.frameBottom),
        rootView.findViewById(R.id.guideline1),
        rootView.findViewById(R.id.guideline2),
        rootView.findViewById(R.id.guideline3),
        rootView.findViewById(R.id.guideline4),
        rootView.findViewById(R.id.guideline5),
        rootView.findViewById(R.id.guideline6),
        rootView.findViewById(R.id.guideline7),
        rootView.findViewById(R.id.guideline8),
        rootView.findViewById(R.id.guideline9),
        rootView.findViewById(R.id.guideline10),
        rootView.findViewById(R.id.guideline11),
        rootView.findViewById(R.id.guideline12),
        rootView.findViewById(R.id.guideline13),
        rootView.findViewById(R.id.guideline14),
        rootView.findViewById(R.id.guideline15),
        rootView.findViewById(R.id.guideline16),
        rootView.findViewById(R.id.guideline17),
        new DrawerHeaderBinding(rootView.findViewById(R.id.drawerHeader)),
        rootView.findViewById(R.id.imageOne),
        rootView.findViewById(R.id.imageTwo),
        rootView.findViewById(R.id.extraImage17),
        rootView.findViewById(R.id.extraImage18),
        rootView.findViewById(R.id.imageThree),
        rootView.findViewById(R.id.avatarOne),
        rootView.findViewById(R.id.avatarTwo),
        rootView.findViewById(R.id.iconImage),
        rootView.findViewById(R.id.avatarThree),
        rootView.findViewById(R.id.avatarFour),
        rootView.findViewById(R.id.cardFifth),
        rootView.findViewById(R.id.progressIndicator),
        rootView.findViewById(R.id.labelOne),
        rootView.findViewById(R.id.labelTwo),
        rootView.findViewById(R.id.layoutFourth),
        rootView.findViewById(R.id.labelThree),
        rootView.findViewById(R.id.layoutFifth),
        rootView.findViewById(R.id.linearLayout1),
        rootView.findViewById(R.id.linearLayout2),
        rootView.findViewById(R.id.linearLayout3),
        rootView.findViewById(R.id.linearLayout4),
        rootView.findViewById(R.id.labelFour),
        rootView.findViewById(R.id.navigationView),
        rootView.findViewById(R.id.textOne),
        rootView.findViewById(R.id.groupItems),
        rootView.findViewById(R.id.textTwo),
        rootView.findViewById(R.id.scrollView),
        rootView.findViewById(R.id.textThree),
        rootView.findViewById(R.id.extraText2),
        rootView.findViewById(R.id.textFour),
        rootView.findViewById(R.id.textFive),
        rootView.findViewById(R.id.textSix),
        rootView.findViewById(R.id.extraText3),
        rootView.findViewById(R.id.extraText4),
        rootView.findViewById(R.id.extraText5),
        rootView.findViewById(R.id.extraText6),
        rootView.findViewById(R.id.extraText7),
        rootView.findViewById(R.id.extraText8),
        rootView.findViewById(R.id.extraText9),
        rootView.findViewById(R.id.extraText10),
        rootView.findViewById(R.id.extraText11),
        rootView.findViewById(R.id.extraText12),
        rootView.findViewById(R.id.extraText13),
        rootView.findViewById(R.id.layoutExtra),
        rootView.findViewById(R.id.textSeven),
        rootView.findViewById(R.id.textEight),
        rootView.findViewById(R.id.textNine),
        rootView.findViewById(R.id.textTen),
        rootView.findViewById(R.id.extraText14),
        rootView.findViewById(R.id.extraText15),
        rootView.findViewById(R.id.extraText16),
        rootView.findViewById(R.id.extraText17),
        rootView.findViewById(R.id.layoutSixth),
        rootView.findViewById(R.id.cardSixth));
  }
}
