/*
 * Holds the premium screen's views as final fields that the constructor fills once from views
 * already found by the caller, so the class does no lookup or inflation itself. Two fields have no
 * constructor parameter of their own. closeView is given the ivCross argument and tvPrice the
 * tvFreeTrial argument, so each pair is a single object under two names. getRoot hands back
 * rootView, which comes from a different parameter than the public root field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of R.layout.activity_iapactivity (the premium screen). */
public final class ActivityIapBinding {
  /**
   * Private and reached only through getRoot, so callers attach the screen through that method
   * rather than through the root field.
   */
  @NonNull
  private final ConstraintLayout rootView;
  public final CardView cvContinue;
  public final ConstraintLayout cvMonthlyPackage;
  public final ConstraintLayout cvYearlyPackage;
  public final FrameLayout frameLayout;
  public final Guideline guideline36;
  public final Guideline guideline5;
  public final Guideline guideline6;
  public final Guideline guideline7;
  public final ImageView imageView4;
  public final ImageView ivCross;
  /** The close button, shown a few seconds after the screen opens: the same view as ivCross. */
  public final ImageView closeView;
  public final ImageView ivShield;
  public final ConstraintLayout root;
  public final LinearLayout materialCardView;
  public final AppCompatRadioButton radioMonthly;
  public final AppCompatRadioButton radioYearly;
  public final RecyclerView rvFeatures;
  public final TextView textView5;
  public final TextView textView7;
  public final TextView tvFreeTrial;
  /** The price line of the chosen plan: the same view as tvFreeTrial. */
  public final TextView tvPrice;
  public final TextView tvMonthlyPackage;
  public final TextView tvMonthlyPayment;
  public final TextView tvPerYear;
  public final TextView tvPrivacyPolicy;
  public final TextView tvPurchase;
  public final TextView tvSubscriptionDetail;
  public final TextView tvTermsCondition;
  public final TextView tvYearlyPackage;
  public final TextView tvYearlyPayment;

  /**
   * Arguments are stored by position, and many neighbours share a type, such as the runs of
   * Guideline, ImageView and TextView. Passing two of them in swapped order still compiles and
   * silently binds the wrong view to each name. No argument exists for closeView or tvPrice.
   */
  public ActivityIapBinding(@NonNull ConstraintLayout rootView, CardView cvContinue,
      ConstraintLayout cvMonthlyPackage, ConstraintLayout cvYearlyPackage, FrameLayout frameLayout,
      Guideline guideline36, Guideline guideline5, Guideline guideline6, Guideline guideline7,
      ImageView imageView4, ImageView ivCross, ImageView ivShield, ConstraintLayout root,
      LinearLayout materialCardView, AppCompatRadioButton radioMonthly, AppCompatRadioButton radioYearly,
      RecyclerView rvFeatures, TextView textView5, TextView textView7, TextView tvFreeTrial,
      TextView tvMonthlyPackage, TextView tvMonthlyPayment, TextView tvPerYear, TextView tvPrivacyPolicy,
      TextView tvPurchase, TextView tvSubscriptionDetail, TextView tvTermsCondition,
      TextView tvYearlyPackage, TextView tvYearlyPayment) {
    this.rootView = rootView;
    this.cvContinue = cvContinue;
    this.cvMonthlyPackage = cvMonthlyPackage;
    this.cvYearlyPackage = cvYearlyPackage;
    this.frameLayout = frameLayout;
    this.guideline36 = guideline36;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.imageView4 = imageView4;
    this.ivCross = ivCross;
    // Because closeView and ivCross are one object, a click listener set through either name
    // replaces one set through the other. Visibility changes made through either name show through
    // both.
    this.closeView = ivCross;
    this.ivShield = ivShield;
    this.root = root;
    this.materialCardView = materialCardView;
    this.radioMonthly = radioMonthly;
    this.radioYearly = radioYearly;
    this.rvFeatures = rvFeatures;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.tvFreeTrial = tvFreeTrial;
    // Text written through tvPrice replaces whatever was written through tvFreeTrial, and the
    // reverse, since only one TextView stands behind both names.
    this.tvPrice = tvFreeTrial;
    this.tvMonthlyPackage = tvMonthlyPackage;
    this.tvMonthlyPayment = tvMonthlyPayment;
    this.tvPerYear = tvPerYear;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPurchase = tvPurchase;
    this.tvSubscriptionDetail = tvSubscriptionDetail;
    this.tvTermsCondition = tvTermsCondition;
    this.tvYearlyPackage = tvYearlyPackage;
    this.tvYearlyPayment = tvYearlyPayment;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the rootView argument, not the field named root, even though both are
    // ConstraintLayouts.
    return rootView;
  }
}
