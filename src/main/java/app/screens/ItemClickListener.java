/*
 * Routes a tap to one of two shared callbacks, with target and index meaning different things for
 * each kind. For kind 0, target is a BatteryUsageAdapter, and the package name of the record at
 * index goes to the app click callback if that name is non-null. Any other kind treats target as a
 * Ref holding an AchievementModel. If a callback is unset, the tap does nothing.
 */
package app.screens;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.hm.shared.modalX.DataBaseModalXBatteryUsageApplication;

import app.common.CommonUtilsKt;
import app.duplicates.ui.AchievementModel;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Its runtime type must match kind, or the cast in onClick throws ClassCastException.
     */
    public final Object target;
    public final int index;

    public ItemClickListener(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        // kind 0: a battery usage row was tapped; otherwise an item callback with its position
        switch (kind) {
            case 0:
                BatteryUsageAdapter adapter = (BatteryUsageAdapter) target;
                int position = index;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Read at click time, so a list replaced since binding yields whatever now sits at
                // this position.
                DataBaseModalXBatteryUsageApplication ins = adapter.items.get(position);
                String packageName = ins.getPackname();
                if (packageName != null) {
                    // Fetched on each click, so a callback set after binding is still used.
                    Function1<String, Unit> function1 = CommonUtilsKt.getAppClickListener();
                    if (function1 != null) {
                        function1.invoke(packageName);
                        break;
                    }
                }
                break;
            default:
                Ref.ObjectRef<AchievementModel> achievementModell = (Ref.ObjectRef<AchievementModel>) target;
                int position1 = index;
                Intrinsics.checkNotNullParameter(achievementModell, "$achievementModell");
                Function2<AchievementModel, Integer, Unit> function2 = CommonUtilsKt.getAchievementCallback();
                if (function2 != null) {
                    // Ref.element is read when tapped, so the value stored last is what gets
                    // passed.
                    function2.invoke(achievementModell.element, Integer.valueOf(position1));
                    break;
                }
                break;
        }
    }
}
