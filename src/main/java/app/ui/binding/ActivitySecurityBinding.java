/*
 * Inflates the security scan layout and finds each of its views once by id, keeping them as final
 * fields. Two small holders sit alongside: one for the toolbar and its back icon, one for the
 * result card and its count text. Instances come only from the static inflate, because the
 * constructor is private. Every lookup result is stored as it is, so each id must exist in the
 * inflated tree with the declared view type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;

/**
 * Views of the security scan screen (SecurtyScannerXActivity, R.layout.activity_securty_scanner),
 * under the names its callers read. No first-commit binding holds these names.
 */
public final class ActivitySecurityBinding {
  /** The toolbar: its root takes the status-bar colour (StatusBarRunnable). */
  public static final class ToolbarLayout {
    @NonNull
    public final View rootLayout;

    /** Leaves the screen (app/common/ActionClickListener case 4). */
    @NonNull
    public final View backIcon;

    /**
     * backIcon is searched for only beneath the toolbar view, so that id must be a descendant of
     * toolbarLayout. A view with that id elsewhere on the screen would not be found.
     */
    ToolbarLayout(@NonNull View rootLayout) {
      this.rootLayout = rootLayout;
      this.backIcon = rootLayout.findViewById(R.id.backIcon);
    }
  }

  /** The result card: how many apps the phone holds (SecurityCountTextUpdater). */
  public static final class ScanResultLayout {
    @NonNull
    public final View root;

    @NonNull
    public final TextView appsInfoText;

    ScanResultLayout(@NonNull View root, @NonNull TextView appsInfoText) {
      this.root = root;
      this.appsInfoText = appsInfoText;
    }
  }

  @NonNull
  public final View root;

  @NonNull
  public final ToolbarLayout toolbarLayout;

  @NonNull
  public final SwitchCompat antivirusSwitch;

  @NonNull
  public final View scanStatusLayout;

  @NonNull
  public final ProgressBar scanProgress;

  @NonNull
  public final TextView scanStatusText;

  @NonNull
  public final ScanResultLayout scanResultLayout;

  @NonNull
  public final View summaryLayout;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final View threatListLayout;

  @NonNull
  public final CheckBox selectAllCheckBox;

  @NonNull
  public final RecyclerView threatList;

  @NonNull
  public final View actionButtonsLayout;

  @NonNull
  public final TextView uninstallButton;

  @NonNull
  public final View confirmOverlay;

  @NonNull
  public final View uninstallLayout;

  @NonNull
  public final TextView currentAppName;

  @NonNull
  public final TextView remainingAppsCount;

  /** A slot on the uninstall panel, emptied when the uninstall pass ends. */
  @NonNull
  public final ViewGroup container;

  /**
   * Each lookup reads only the shared root and is independent of the others, so the order of these
   * assignments has no effect.
   */
  private ActivitySecurityBinding(@NonNull View root) {
    this.root = root;
    this.toolbarLayout = new ToolbarLayout(root.findViewById(R.id.toolbarLayout));
    this.antivirusSwitch = root.findViewById(R.id.antivirusSwitch);
    this.scanStatusLayout = root.findViewById(R.id.scanStatusLayout);
    this.scanProgress = root.findViewById(R.id.scanProgress);
    this.scanStatusText = root.findViewById(R.id.scanStatusText);
    this.scanResultLayout = new ScanResultLayout(root.findViewById(R.id.scanResultLayout), root.findViewById(R.id.appsInfoText));
    this.summaryLayout = root.findViewById(R.id.summaryLayout);
    this.summaryText = root.findViewById(R.id.summaryText);
    this.threatListLayout = root.findViewById(R.id.threatListLayout);
    this.selectAllCheckBox = root.findViewById(R.id.selectAllCheckBox);
    this.threatList = root.findViewById(R.id.threatList);
    this.actionButtonsLayout = root.findViewById(R.id.actionButtonsLayout);
    this.uninstallButton = root.findViewById(R.id.uninstallButton);
    this.confirmOverlay = root.findViewById(R.id.confirmOverlay);
    this.uninstallLayout = root.findViewById(R.id.uninstallLayout);
    this.currentAppName = root.findViewById(R.id.currentAppName);
    this.remainingAppsCount = root.findViewById(R.id.remainingAppsCount);
    // Java infers findViewById's type from the field being assigned. A view with this id that is
    // not a ViewGroup therefore fails with ClassCastException here, during construction.
    this.container = root.findViewById(R.id.container);
  }

  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false means the layout_ attributes on the
    // layout's root element are not applied. Only the host that attaches the view supplies its
    // layout parameters.
    return new ActivitySecurityBinding(inflater.inflate(R.layout.activity_securty_scanner, null, false));
  }
}
