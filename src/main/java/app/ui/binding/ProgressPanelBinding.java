/*
 * Holds the views of a panel built around one SwitchRowBinding, four NotificationItemBinding rows,
 * a rounded progress bar, a summary text and an options container. No lookup method is declared,
 * so the creator finds the views, builds the nested bindings first and then passes everything in.
 * Each nested binding is stored twice, once under a generic field and once under a named alias,
 * and both fields hold the same object. State changed through one name is therefore visible
 * through the other.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.mackhartley.roundedprogressbar.RoundedProgressBar;

public final class ProgressPanelBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final SwitchRowBinding rowBinding;

  @NonNull
  public final NotificationItemBinding itemFirstBinding;

  @NonNull
  public final NotificationItemBinding itemSecondBinding;

  @NonNull
  public final NotificationItemBinding itemThirdBinding;

  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final RoundedProgressBar progressBar;

  @NonNull
  public final NotificationItemBinding itemFourthBinding;

  @NonNull
  public final LinearLayoutCompat optionsContainer;
  /** The rows under the names the battery screen uses: the switch row is auto-brightness, the
   * four items are Bluetooth, GPS, hotspot and screen timeout; usageAccessLayout is linearLayout. */
  public final SwitchRowBinding brightnessRow;
  public final NotificationItemBinding bluetoothRow;
  public final NotificationItemBinding gpsRow;
  public final NotificationItemBinding hotspotRow;
  public final NotificationItemBinding screenTimeoutRow;
  public final LinearLayout usageAccessLayout;

  /**
   * The four NotificationItemBinding parameters share a type, so swapping two compiles and changes
   * which alias points where. For example, passing the second item first makes bluetoothRow and
   * itemFirstBinding both refer to it. Texts, images and layouts other than those assigned below
   * get no field.
   */
  public ProgressPanelBinding(@NonNull ConstraintLayout layoutRoot, @NonNull ImageView imageOne,
      @NonNull SwitchRowBinding rowBinding, @NonNull ConstraintLayout layoutOne,
      @NonNull NotificationItemBinding itemFirstBinding, @NonNull TextView header,
      @NonNull LinearLayout linearLayout, @NonNull NotificationItemBinding itemSecondBinding,
      @NonNull TextView description, @NonNull TextView subtitleText,
      @NonNull NotificationItemBinding itemThirdBinding, @NonNull ImageView imageTwo,
      @NonNull ImageView iconImage, @NonNull ConstraintLayout layoutFooter,
      @NonNull TextView captionText, @NonNull TextView summaryText,
      @NonNull RoundedProgressBar progressBar, @NonNull ConstraintLayout layoutTwo,
      @NonNull NotificationItemBinding itemFourthBinding, @NonNull NestedScrollView scrollView,
      @NonNull TextView footerText, @NonNull LinearLayoutCompat optionsContainer) {
    this.layoutRoot = layoutRoot;
    this.rowBinding = rowBinding;
    this.itemFirstBinding = itemFirstBinding;
    this.itemSecondBinding = itemSecondBinding;
    this.itemThirdBinding = itemThirdBinding;
    this.layoutFooter = layoutFooter;
    this.summaryText = summaryText;
    this.progressBar = progressBar;
    this.itemFourthBinding = itemFourthBinding;
    this.optionsContainer = optionsContainer;
    // Aliases are assigned from the same arguments as the generic fields, so each pair is
    // identical by reference from construction on.
    this.brightnessRow = rowBinding;
    this.bluetoothRow = itemFirstBinding;
    this.gpsRow = itemSecondBinding;
    this.hotspotRow = itemThirdBinding;
    this.screenTimeoutRow = itemFourthBinding;
    // linearLayout has no generic field; usageAccessLayout is the only way to reach it.
    this.usageAccessLayout = linearLayout;
  }
}
