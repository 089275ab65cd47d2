/*
 * Keeps part of the permissions screen's views. The constructor receives every view and stores
 * only those assigned to fields, so guidelines, the numbered constraint layouts and most headings
 * and descriptions are not kept. Nothing is looked up or inflated here; the caller finds each view
 * and passes it in. The root field is filled from the rootView argument, while a different
 * argument is named root.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * The views of perm_layout, the permissions screen (PermissionFragment finds them and builds this).
 * The constructor takes every view of the layout; the fields are the ones the fragment reads.
 */
public final class PermissionLayoutBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final HeaderToolbarBinding headerLayout;

  @NonNull
  public final ImageView storageRadioButton;

  @NonNull
  public final ImageView usageAccessRadioButton;

  @NonNull
  public final ImageView displayOverOtherAppsRadioButton;

  @NonNull
  public final ImageView modifySettingRadioButton;

  @NonNull
  public final ImageView bluetoothPermissionButton;

  @NonNull
  public final TextView btnUsaageAccessPermWrapper;

  @NonNull
  public final ImageView iconUsageAccessPerm;

  @NonNull
  public final TextView tvDisplayOverOtherAppsEnable;

  @NonNull
  public final ImageView ivDisplayOverOtherAppsP;

  @NonNull
  public final TextView btnGoToFileAccessPermWrapper;

  @NonNull
  public final ImageView iconFileAccessCard;

  @NonNull
  public final TextView btnModifySettingPermWrapper;

  @NonNull
  public final ImageView iconModifySettingPerm;

  @NonNull
  public final ConstraintLayout clBluetoothPermission;

  @NonNull
  public final TextView btnBluetoothPermWrapper;

  @NonNull
  public final ImageView iconBluetoothPerm;

  @NonNull
  public final TextView fileAccessCardHeading;

  @NonNull
  public final TextView desFileAccess;

  /**
   * Parameters run in a different order from the fields, with several same-typed neighbours: four
   * ImageViews at the start and many TextViews later. Swapping two of them compiles and binds the
   * wrong icon or text to a field, so callers must match this order exactly.
   */
  public PermissionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView BluetoothPermissionButton,
      @NonNull ImageView DisplayOverOtherAppsRadioButton,
      @NonNull ImageView ModifySettingRadioButton,
      @NonNull ImageView UsageAccessRadioButton,
      @NonNull TextView btnBluetoothPermWrapper,
      @NonNull LinearLayout btnDisplayOverOtherAppsPerm,
      @NonNull TextView btnGoToFileAccessPermWrapper,
      @NonNull TextView btnModifySettingPermWrapper,
      @NonNull TextView btnUsaageAccessPermWrapper,
      @NonNull ConstraintLayout clBluetoothPermission,
      @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout constraintLayout5,
      @NonNull ConstraintLayout constraintLayout6,
      @NonNull ConstraintLayout constraintLayout7,
      @NonNull ConstraintLayout constraintLayout8,
      @NonNull TextView desBluetoothPerm,
      @NonNull TextView desDataUsageAccessPerm,
      @NonNull TextView desFileAccess,
      @NonNull TextView desModifySettingPerm,
      @NonNull TextView fileAccessCardHeading,
      @NonNull HeaderToolbarBinding headerLayout,
      @NonNull TextView headingBluetoothPerm,
      @NonNull TextView headingModifySettingPerm,
      @NonNull TextView headingUsageAccessPerm,
      @NonNull ImageView iconBluetoothPerm,
      @NonNull ImageView iconFileAccessCard,
      @NonNull ImageView iconModifySettingPerm,
      @NonNull ImageView iconUsageAccessPerm,
      @NonNull ImageView ivDisplayOverOtherAppsP,
      @NonNull Guideline left,
      @NonNull TextView permissionTopText,
      @NonNull Guideline right,
      @NonNull ImageView storageRadioButton,
      @NonNull TextView tvDesDisplayOverOtherAppsP,
      @NonNull TextView tvDisplayOverOtherAppsEnable,
      @NonNull TextView tvDisplayOverOtherAppsP) {
    // The field named root is taken from rootView. The parameter called root, the twelfth, is a
    // separate ConstraintLayout and is not what this field holds.
    this.root = rootView;
    this.headerLayout = headerLayout;
    this.storageRadioButton = storageRadioButton;
    // Parameters named with a capital first letter are stored under lower-case field names. The
    // storage button's parameter is already lower-case, so only its case differs from the other
    // three.
    this.usageAccessRadioButton = UsageAccessRadioButton;
    this.displayOverOtherAppsRadioButton = DisplayOverOtherAppsRadioButton;
    this.modifySettingRadioButton = ModifySettingRadioButton;
    this.bluetoothPermissionButton = BluetoothPermissionButton;
    this.btnUsaageAccessPermWrapper = btnUsaageAccessPermWrapper;
    this.iconUsageAccessPerm = iconUsageAccessPerm;
    this.tvDisplayOverOtherAppsEnable = tvDisplayOverOtherAppsEnable;
    this.ivDisplayOverOtherAppsP = ivDisplayOverOtherAppsP;
    this.btnGoToFileAccessPermWrapper = btnGoToFileAccessPermWrapper;
    this.iconFileAccessCard = iconFileAccessCard;
    this.btnModifySettingPermWrapper = btnModifySettingPermWrapper;
    this.iconModifySettingPerm = iconModifySettingPerm;
    this.clBluetoothPermission = clBluetoothPermission;
    this.btnBluetoothPermWrapper = btnBluetoothPermWrapper;
    this.iconBluetoothPerm = iconBluetoothPerm;
    // Of the card headings and descriptions, only the file-access pair is stored.
    this.fileAccessCardHeading = fileAccessCardHeading;
    this.desFileAccess = desFileAccess;
  }
}
