/*
 * Like j_2, each instance pairs a selector code with a target object, and run performs one step on
 * it. The steps are opening permission tutorials from the permission fragment or the battery
 * screen, revealing the purchase screen's close button, setting a rating bar to three stars, or
 * asking for confirmation before uninstalling the apps selected in the security scanner. The
 * confirm dialog built by code 11 is stored on the scanner activity, and j_2's code 10 action
 * later dismisses it.
 */
package androidx.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.BatteryManagerXActivity;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.DialogActionListener;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.IAPActivity;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.PermisionTutorialXActivity;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.SecurtyScannerXActivity;

import app.ui.binding.ActivityIapBinding;
import kotlin.jvm.internal.Intrinsics;
import com.willy.ratingbar.ScaleRatingBar;
import app.battery.PermissionFragment;
import app.common.CommonUtilsKt;

/**
 * Runs one of several posted actions on {@link #b_5}, picked by {@link #a_5}. The other cases of
 * the merged class (library internals: Room, WorkManager, AppLovin, Lottie, Material, the billing
 * connector) are not in the build; a code without a case here does nothing.
 */
public final class k_2 implements Runnable {
    /**
     * Selects the case in run; it is fixed at construction.
     */
    public final int a_5;
    /**
     * Target cast by the selected case; a target of the wrong type makes run throw a
     * ClassCastException.
     */
    public final Object b_5;

    public k_2(Object o, int i1) {
        a_5 = i1;
        b_5 = o;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a_5) {
            case 7: {
                PermissionFragment fragment = (PermissionFragment) this.b_5;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A fragment with no activity has no context to start from, so the action is
                // dropped; requireContext below relies on this check.
                if (fragment.getActivity() == null) {
                    return;
                }
                Intent intent = new Intent(fragment.requireContext(), PermisionTutorialXActivity.class);
                intent.putExtra("Titles", fragment.getString(R.string.pc_modifySystemSettings));
                intent.putExtra("Bodyy", fragment.getString(R.string.modifySystemSetting));
                // setFlags replaces any existing flags, unlike the addFlags calls in the next
                // case, which OR further bits into the intent.
                intent.setFlags(131072);
                fragment.startActivity(intent);
                return;
            }
            case 8: {
                BatteryManagerXActivity activity = (BatteryManagerXActivity) this.b_5;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activity.isDestroyed()) {
                    return;
                }
                // The host activity serves as the intent's context; if it is null, the action is
                // dropped without notice.
                Activity hostContext = activity.hostActivity;
                if (hostContext == null) {
                    return;
                }
                Intent intent2 = new Intent(hostContext, PermisionTutorialXActivity.class);
                intent2.putExtra("Titles", activity.getString(R.string.pc_UsageAccessPermission));
                intent2.putExtra("Bodyy", activity.getString(R.string.usageAccessSettingText));
                intent2.addFlags(268435456);
                intent2.addFlags(276889600);
                intent2.addFlags(131072);
                activity.startActivity(intent2);
                return;
            }
            case 9: {
                IAPActivity activity = (IAPActivity) this.b_5;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The binding must be assigned before this action runs; if it is not, the Kotlin
                // helper throws, and the throw null after it is never reached.
                ActivityIapBinding activityIapBinding = activity.binding;
                if (activityIapBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityIapBinding.closeView.setVisibility(0);
                return;
            }
            case 10: {
                ScaleRatingBar ratingBars = (ScaleRatingBar) this.b_5;
                Intrinsics.checkNotNullParameter(ratingBars, "$ratingBars");
                ratingBars.setRating(3.0f);
                return;
            }
            case 11: {
                SecurtyScannerXActivity activity = (SecurtyScannerXActivity) this.b_5;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activity.isDestroyed()) {
                    return;
                }
                Context context = activity.context;
                if (context == null) {
                    return;
                }
                // With nothing selected, the uninstall bar is hidden and a short toast is shown
                // instead of opening a confirm dialog for zero apps.
                if (activity.selectedApps.size() == 0) {
                    activity.getBinding().uninstallLayout.setVisibility(8);
                    Toast.makeText(context, R.string.pc_no_app_selected, 0).show();
                    return;
                }
                // Restarts at the first selected app before the dialog is built; this reset
                // happens even if the host check below then returns.
                activity.currentAppIndex = 0;
                Activity hostContext2 = activity.hostActivity;
                if (hostContext2 == null) {
                    return;
                }
                String string = activity.getString(R.string.pc_uninstall_selected);
                String string2 = activity.getString(R.string.pc_Uninstall_Selected_Apps);
                // Puts the selection count first, so three selected apps give "3 " followed by the
                // removal message.
                String str = activity.selectedApps.size() + " " + activity.getString(R.string.pc_selectedappsWillRemovedFromDevice);
                String string3 = activity.getString(R.string.pc_uninstall);
                activity.getString(R.string.pc_cancel);
                // Keeps the returned dialog so it can be dismissed later; the listener receives
                // both the activity and its context.
                activity.confirmDialog = CommonUtilsKt.showPermissionDialog(hostContext2, string, string2, str, string3, new DialogActionListener(activity, context), "pop");
                return;
            }
            // Any code without a case does nothing.
            default:
                return;
        }
    }
}
