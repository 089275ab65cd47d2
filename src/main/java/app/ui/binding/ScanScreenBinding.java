/*
 * Bundles the views of a FrameLayout-rooted screen combining a RecyclerView, Lottie animations,
 * progress views, a check box, several frames and layouts, a HeaderToolbarBinding header and a
 * CleanupResultBinding. No lookup method is declared, so whoever builds an instance must find
 * every view, create both nested bindings and pass them all in constructor order. The constructor
 * stores most arguments in public final fields and leaves the rest without one. Those views are
 * reachable only by looking them up again.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ScanScreenBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView iconImage;

  /**
   * Only the RecyclerView reference is held; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final FrameLayout frameOverlay;

  /**
   * Passed in already built; this class never reads into it.
   */
  @NonNull
  public final CleanupResultBinding emptyStateBinding;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final FrameLayout frameThree;

  @NonNull
  public final FrameLayout frameFour;

  /**
   * When produced by HeaderToolbarBinding.bind, the header's four children are known to exist,
   * since that bind throws otherwise.
   */
  @NonNull
  public final HeaderToolbarBinding headerBinding;

  @NonNull
  public final ConstraintLayout layoutLeft;

  @NonNull
  public final FrameLayout frameFive;

  /**
   * A platform ProgressBar, distinct from the Material LinearProgressIndicator below, so progress
   * is set through different APIs on each.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearProgressIndicator linearProgress;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ConstraintLayout layoutRight;

  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final FrameLayout frameSix;

  @NonNull
  public final ConstraintLayout layoutSeven;

  @NonNull
  public final FrameLayout frameSeven;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  /**
   * Order is the only guard against mix-ups. Pairs such as animationView and extraAnimation, or
   * progressBar and extraProgressBar, share a type, and only the first of each is stored, so
   * swapping them compiles and exposes the other view. Likewise, titleText, extraText1,
   * subtitleText and captionText are four TextViews in a row, and the guidelines, extraImage,
   * extraLayout1, extraLayout2 and the other extraText views get no field.
   */
  public ScanScreenBinding(@NonNull FrameLayout rootFrame,
      @NonNull LottieAnimationView animationView, @NonNull ImageView iconImage,
      @NonNull RecyclerView listRecycler, @NonNull TextView titleText,
      @NonNull TextView extraText1, @NonNull TextView subtitleText, @NonNull TextView captionText,
      @NonNull ConstraintLayout extraLayout1, @NonNull TextView extraText2,
      @NonNull ConstraintLayout layoutHeader, @NonNull FrameLayout frameOverlay,
      @NonNull CleanupResultBinding emptyStateBinding, @NonNull View dividerTop,
      @NonNull View dividerBottom, @NonNull FrameLayout frameOne, @NonNull FrameLayout frameTwo,
      @NonNull FrameLayout frameThree, @NonNull FrameLayout frameFour,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull HeaderToolbarBinding headerBinding, @NonNull ImageView extraImage,
      @NonNull ConstraintLayout layoutLeft, @NonNull FrameLayout frameFive,
      @NonNull LottieAnimationView extraAnimation, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar extraProgressBar, @NonNull LinearProgressIndicator linearProgress,
      @NonNull AppCompatCheckBox checkBox, @NonNull ConstraintLayout layoutRight,
      @NonNull ConstraintLayout layoutFooter, @NonNull TextView labelOne,
      @NonNull TextView labelTwo, @NonNull ConstraintLayout extraLayout2,
      @NonNull FrameLayout frameSix, @NonNull ConstraintLayout layoutSeven,
      @NonNull FrameLayout frameSeven, @NonNull TextView extraText3,
      @NonNull TextView extraText4, @NonNull TextView extraText5, @NonNull TextView labelThree,
      @NonNull TextView labelFour, @NonNull TextView extraText6, @NonNull TextView extraText7) {
    // Assignments copy references only; both nested bindings are kept exactly as passed.
    this.rootFrame = rootFrame;
    this.animationView = animationView;
    this.iconImage = iconImage;
    this.listRecycler = listRecycler;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.layoutHeader = layoutHeader;
    this.frameOverlay = frameOverlay;
    this.emptyStateBinding = emptyStateBinding;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
    this.frameFour = frameFour;
    this.headerBinding = headerBinding;
    this.layoutLeft = layoutLeft;
    this.frameFive = frameFive;
    this.progressBar = progressBar;
    this.linearProgress = linearProgress;
    this.checkBox = checkBox;
    this.layoutRight = layoutRight;
    this.layoutFooter = layoutFooter;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.frameSix = frameSix;
    this.layoutSeven = layoutSeven;
    this.frameSeven = frameSeven;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }
}
