package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;

/**
 * Drawer header of the home screen, nested in ActivityHomeBinding: the drawer's entries. The rate
 * dialogs hide the rate-us views (rateUsIcon, rateUsButton, rateLayout, rateCard) once a rating is
 * submitted.
 */
public final class DrawerHeaderBinding {
  @NonNull
  public final TextView themeButton;

  @NonNull
  public final TextView languageButton;

  @NonNull
  public final TextView managePermissionsButton;

  @NonNull
  public final View rateLayout;

  @NonNull
  public final View rateUsIcon;

  @NonNull
  public final TextView rateUsButton;

  @NonNull
  public final View rateCard;

  @NonNull
  public final TextView privacyButton;

  public DrawerHeaderBinding(@NonNull View root) {
    this.themeButton = root.findViewById(R.id.themeButton);
    this.languageButton = root.findViewById(R.id.languageButton);
    this.managePermissionsButton = root.findViewById(R.id.managePermissionsButton);
    this.rateLayout = root.findViewById(R.id.rateLayout);
    this.rateUsIcon = root.findViewById(R.id.rateUsIcon);
    this.rateUsButton = root.findViewById(R.id.rateUsButton);
    this.rateCard = root.findViewById(R.id.rateCard);
    this.privacyButton = root.findViewById(R.id.privacyButton);
  }
}
