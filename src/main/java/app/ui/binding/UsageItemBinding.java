/*
 * Holds five views of one battery-usage row in public final fields, set once from views the caller
 * has already looked up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of R.layout.batteryappitemview, one row of the battery usage list. */
public final class UsageItemBinding {
  public final ConstraintLayout root;
  public final AppCompatCheckBox checkBox;
  public final ImageView iconImage;
  public final TextView appNameText;
  public final TextView memoryText;

  /**
   * Does no view lookup itself: each argument must already be the matching view of the inflated
   * row, and the fields keep exactly the objects passed in.
   */
  public UsageItemBinding(ConstraintLayout rootView, AppCompatCheckBox cbPhoneBoost, CardView crd,
      ConstraintLayout linearLayout22, ImageView ivImageViwer, ConstraintLayout linearLayout9,
      TextView tvAppName, TextView tvMemory, View viewSparetor) {
    this.root = rootView;
    this.checkBox = cbPhoneBoost;
    this.iconImage = ivImageViwer;
    this.appNameText = tvAppName;
    this.memoryText = tvMemory;
  }
}
