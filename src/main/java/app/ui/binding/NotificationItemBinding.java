/*
 * Binds a row layout whose root ConstraintLayout holds a switch and two texts, plus a guideline
 * and an inner ConstraintLayout. bind verifies five children in a fixed order and throws a
 * NullPointerException naming the first absent one. The root is taken by cast rather than by
 * lookup. Three fields expose the switch, the tv_app_name text and the root, and three more point
 * to those same objects, so a change made through either name is seen through the other.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;

public final class NotificationItemBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SwitchCompat notificationSwitch;

  @NonNull
  public final TextView appNameText;
  /** The same views under the names the battery screen uses. */
  public final SwitchCompat switchToggle;
  public final TextView titleText;
  public final ConstraintLayout root;

  /**
   * bind passes the same view as rootView and as rootLayout; only rootLayout is stored, under two
   * names.
   */
  public NotificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline18, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout linearLayout9, @NonNull SwitchCompat notificationSwitch,
      @NonNull TextView appNameText, @NonNull TextView memoryText) {
    this.rootLayout = rootLayout;
    this.notificationSwitch = notificationSwitch;
    this.appNameText = appNameText;
    this.switchToggle = notificationSwitch;
    this.titleText = appNameText;
    this.root = rootLayout;
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and reports its id below.
    int id;
    missingId: {
      id = R.id.guideline18;
      Guideline guideline18 = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (guideline18 == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining children are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // linearLayout9, guideline18 and tv_memory get no field, yet each must exist for bind to
      // return.
      id = R.id.linearLayout9;
      ConstraintLayout linearLayout9 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.notificationSwitch;
      SwitchCompat notificationSwitch = (SwitchCompat) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_memory;
      TextView tvMemory = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMemory == null) {
        break missingId;
      }

      // rootLayout fills both of the first and third arguments, which is why root and rootLayout
      // end up as one object.
      return new NotificationItemBinding(rootLayout, guideline18, rootLayout, linearLayout9,
          notificationSwitch, tvAppName, tvMemory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
