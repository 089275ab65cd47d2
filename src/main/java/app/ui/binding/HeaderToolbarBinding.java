/*
 * Binds a ConstraintLayout-rooted header with a back image and two texts. bind looks up the four
 * required children in order and builds the binding only when all are present; otherwise it throws
 * a NullPointerException naming the first missing id. ScanScreenBinding holds one of these as its
 * headerBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;

public final class HeaderToolbarBinding {
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView poweredByText;

  @NonNull
  public final TextView moduleNameText;

  public HeaderToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull ImageView backButton,
      @NonNull TextView poweredByText, @NonNull TextView moduleNameText) {
    this.headerLayout = headerLayout;
    this.backButton = backButton;
    this.poweredByText = poweredByText;
    this.moduleNameText = moduleNameText;
  }

  @NonNull
  public static HeaderToolbarBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and reports its id below.
    int id;
    missingId: {
      id = R.id.header_layout;
      // Unlike the ViewBindings lookups in HeaderSeparatorBinding, rootView.findViewById also
      // tests the root itself, so a root carrying R.id.header_layout would match here.
      ConstraintLayout headerLayout = (ConstraintLayout) rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.poweredBy;
      TextView poweredBy = (TextView) rootView.findViewById(id);
      if (poweredBy == null) {
        break missingId;
      }

      id = R.id.tvModuleName;
      TextView tvModuleName = (TextView) rootView.findViewById(id);
      if (tvModuleName == null) {
        break missingId;
      }

      // The root is passed only as the constructor's first argument and is not stored, but the
      // cast still throws ClassCastException if it is not a ConstraintLayout.
      return new HeaderToolbarBinding((ConstraintLayout) rootView, headerLayout, ivBack, poweredBy,
          tvModuleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
