/*
 * Binds a header whose root is a ConstraintLayout holding a back image, a module name text, a
 * separator view and another text. bind checks five required children in a fixed order and builds
 * the binding only when all are found. The first absent child ends the search and is reported by
 * resource name in a NullPointerException. The constructor keeps four of the child references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;

public final class HeaderSeparatorBinding {
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View separatorLine;

  @NonNull
  public final TextView moduleNameText;

  public HeaderSeparatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull ImageView backButton,
      @NonNull TextView poweredByText, @NonNull View separatorLine,
      @NonNull TextView moduleNameText) {
    this.headerLayout = headerLayout;
    this.backButton = backButton;
    this.separatorLine = separatorLine;
    this.moduleNameText = moduleNameText;
  }

  @NonNull
  public static HeaderSeparatorBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and reports its id below.
    int id;
    // id is reassigned before every lookup, so after a break it names exactly the view that
    // failed; for example, it is R.id.poweredBy when only that text is absent.
    missingId: {
      id = R.id.header_layout;
      ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // poweredBy must exist for bind to return, even though the constructor keeps no field for
      // it.
      id = R.id.poweredBy;
      TextView poweredBy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (poweredBy == null) {
        break missingId;
      }

      id = R.id.seperatorLine;
      View seperatorLine = ViewBindings.findChildViewById(rootView, id);
      if (seperatorLine == null) {
        break missingId;
      }

      id = R.id.tvModuleName;
      TextView tvModuleName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout; any other type throws
      // ClassCastException even after all five children were found.
      return new HeaderSeparatorBinding((ConstraintLayout) rootView, headerLayout, ivBack,
          poweredBy, seperatorLine, tvModuleName);
    }
    // getResourceName yields the full package:type/entry form, so the message points to the id
    // directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
