/*
 * Groups the views of one item layout (check boxes, texts, plain and rounded images, dividers and
 * nested ConstraintLayouts inside a MaterialCardView) into one object. The constructor sets each
 * public final field once. No lookup method is declared, so whoever creates an instance must find
 * the views and pass them in. The constructor checks nothing and copies each argument into the
 * field of the same name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every constructor argument is kept, so each view passed in stays reachable through a field.
 */
public final class AppItemBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final AppCompatCheckBox checkOne;

  @NonNull
  public final AppCompatCheckBox checkTwo;

  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final RoundedImageView roundedImageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  /**
   * Typed as plain View, so only View methods such as setVisibility apply without a cast;
   * dividerTwo is the same.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final RoundedImageView roundedImageTwo;

  @NonNull
  public final View dividerTwo;

  /**
   * Argument order is the only guard against mix-ups. Several parameters share a type (three
   * ImageViews, five TextViews, two RoundedImageViews, two Views, three ConstraintLayouts), so
   * passing two of them swapped compiles and silently binds the wrong views.
   */
  public AppItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialCardView cardContainer, @NonNull AppCompatCheckBox checkOne,
      @NonNull AppCompatCheckBox checkTwo, @NonNull ConstraintLayout layoutOne,
      @NonNull ConstraintLayout layoutTwo, @NonNull TextView titleOne,
      @NonNull TextView titleTwo, @NonNull ImageView imageOne,
      @NonNull RoundedImageView roundedImageOne, @NonNull ImageView imageTwo,
      @NonNull ImageView imageThree, @NonNull View dividerView, @NonNull TextView labelOne,
      @NonNull TextView labelTwo, @NonNull TextView labelThree,
      @NonNull RoundedImageView roundedImageTwo, @NonNull View dividerTwo) {
    this.rootLayout = rootLayout;
    this.cardContainer = cardContainer;
    this.checkOne = checkOne;
    this.checkTwo = checkTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.imageOne = imageOne;
    this.roundedImageOne = roundedImageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.dividerView = dividerView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.roundedImageTwo = roundedImageTwo;
    this.dividerTwo = dividerTwo;
  }
}
