/*
 * Stores the battery-info tab's views, which the constructor receives ready-found, under their
 * layout names. It also adds nine alias fields that point at some of those same objects under
 * shorter names: tvCapacity, tvChargingStatus, tvHealth, tvCurrent, tvTemperature, tvVoltage,
 * tvPercentage, batteryProgress and tvTechnology. Anything written through an alias, such as text
 * or progress, shows on the view held under the layout name. The class finds and inflates nothing;
 * getRoot returns the first constructor argument.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

/**
 * Binding of R.layout.bt_info_layout (the battery manager's battery-info tab). The battery
 * receiver writes to the value views under the names tvTemperature, tvVoltage... (aliases below).
 */
public final class FragmentBatteryBinding {
  public final ConstraintLayout VoltageLayout;
  public final ConstraintLayout batteryCapacityLayout;
  public final ConstraintLayout batteryHealthLayout;
  public final ConstraintLayout batteryLayout;
  public final TextView batteryPerText;
  public final TextView batteryPercentageText;
  public final ConstraintLayout batteryTypeLayout;
  public final ConstraintLayout electriccurrentLayout;
  public final ImageView icon1;
  public final ImageView icon2;
  public final ImageView icon3;
  public final ImageView icon4;
  public final ImageView icon5;
  public final ImageView icon6;
  public final ImageView icon7;
  public final CircularProgressIndicator junkProgrsssbar;
  public final ConstraintLayout linearLayout2;
  public final ImageView mobileImage;
  public final TextView osVersion;
  public final TextView phoneBatteryTemp;
  public final TextView phoneBatteryValue;
  public final TextView phoneBrandName;
  public final TextView phoneBtCapValue;
  public final TextView phoneBtChargingStatus;
  public final TextView phoneBtHealthValue;
  public final TextView phoneElectricCurrentValue;
  public final TextView phoneTempValue;
  public final TextView phoneVoltageValue;
  public final ConstraintLayout pluggedLayout;
  public final ConstraintLayout progressBarr;
  public final NestedScrollView scrollview;
  public final ConstraintLayout temperatureLayout;
  public final TextView textVoltage;
  public final TextView txtBatteryType;
  public final TextView txtBtHealth;
  public final TextView txtCapBattery;
  public final TextView txtChargingStatus;
  public final TextView txtElectricCurrent;
  public final TextView tvCapacity;
  public final TextView tvChargingStatus;
  public final TextView tvHealth;
  public final TextView tvCurrent;
  public final TextView tvTemperature;
  public final TextView tvVoltage;
  public final TextView tvPercentage;
  public final CircularProgressIndicator batteryProgress;
  public final TextView tvTechnology;
  private final ConstraintLayout rootView;

  /**
   * Arguments bind by position, and long runs share a type: seven ImageViews, then nine TextViews
   * from phoneBatteryTemp to phoneVoltageValue. Swapping two of them compiles but puts values on
   * the wrong rows, and the aliases below inherit the mistake.
   */
  public FragmentBatteryBinding(ConstraintLayout rootView, ConstraintLayout VoltageLayout, ConstraintLayout
      batteryCapacityLayout, ConstraintLayout batteryHealthLayout, ConstraintLayout batteryLayout,
      TextView batteryPerText, TextView batteryPercentageText, ConstraintLayout batteryTypeLayout,
      ConstraintLayout electriccurrentLayout, ImageView icon1, ImageView icon2, ImageView icon3,
      ImageView icon4, ImageView icon5, ImageView icon6, ImageView icon7,
      CircularProgressIndicator junkProgrsssbar, ConstraintLayout linearLayout2, ImageView
      mobileImage, TextView osVersion, TextView phoneBatteryTemp, TextView phoneBatteryValue,
      TextView phoneBrandName, TextView phoneBtCapValue, TextView phoneBtChargingStatus, TextView
      phoneBtHealthValue, TextView phoneElectricCurrentValue, TextView phoneTempValue, TextView
      phoneVoltageValue, ConstraintLayout pluggedLayout, ConstraintLayout progressBarr,
      ConstraintLayout rootLayout, NestedScrollView scrollview, ConstraintLayout
      temperatureLayout, TextView textVoltage, TextView txtBatteryType, TextView txtBtHealth,
      TextView txtCapBattery, TextView txtChargingStatus, TextView txtElectricCurrent) {
    this.rootView = rootView;
    this.VoltageLayout = VoltageLayout;
    this.batteryCapacityLayout = batteryCapacityLayout;
    this.batteryHealthLayout = batteryHealthLayout;
    this.batteryLayout = batteryLayout;
    this.batteryPerText = batteryPerText;
    this.batteryPercentageText = batteryPercentageText;
    this.batteryTypeLayout = batteryTypeLayout;
    this.electriccurrentLayout = electriccurrentLayout;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.junkProgrsssbar = junkProgrsssbar;
    this.linearLayout2 = linearLayout2;
    this.mobileImage = mobileImage;
    this.osVersion = osVersion;
    this.phoneBatteryTemp = phoneBatteryTemp;
    this.phoneBatteryValue = phoneBatteryValue;
    this.phoneBrandName = phoneBrandName;
    this.phoneBtCapValue = phoneBtCapValue;
    this.phoneBtChargingStatus = phoneBtChargingStatus;
    this.phoneBtHealthValue = phoneBtHealthValue;
    this.phoneElectricCurrentValue = phoneElectricCurrentValue;
    this.phoneTempValue = phoneTempValue;
    this.phoneVoltageValue = phoneVoltageValue;
    this.pluggedLayout = pluggedLayout;
    this.progressBarr = progressBarr;
    this.scrollview = scrollview;
    this.temperatureLayout = temperatureLayout;
    this.textVoltage = textVoltage;
    this.txtBatteryType = txtBatteryType;
    this.txtBtHealth = txtBtHealth;
    this.txtCapBattery = txtCapBattery;
    this.txtChargingStatus = txtChargingStatus;
    this.txtElectricCurrent = txtElectricCurrent;
    // The aliases are set last, from the same arguments used above, so each alias and its
    // layout-named field always hold the identical reference.
    this.tvCapacity = phoneBtCapValue;
    this.tvChargingStatus = phoneBtChargingStatus;
    this.tvHealth = phoneBtHealthValue;
    this.tvCurrent = phoneElectricCurrentValue;
    // Two temperature-looking views exist. The alias goes to phoneTempValue, not phoneBatteryTemp,
    // so text written as tvTemperature appears in phoneTempValue.
    this.tvTemperature = phoneTempValue;
    this.tvVoltage = phoneVoltageValue;
    // tvPercentage is batteryPercentageText, not batteryPerText. Updating percentage through the
    // alias leaves batteryPerText unchanged.
    this.tvPercentage = batteryPercentageText;
    this.batteryProgress = junkProgrsssbar;
    // tvTechnology is phoneBatteryValue. A technology string written here replaces whatever that
    // value view shows.
    this.tvTechnology = phoneBatteryValue;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the rootView argument; none of the other layouts passed in is returned by this
    // method.
    return rootView;
  }
}
