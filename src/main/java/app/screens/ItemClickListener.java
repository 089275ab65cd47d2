package app.screens;

import android.view.View;

import ee.l_2;
import ee.p_2;

import fe.u_2;

import a.e_2;

import com.hm.shared.modalX.DataBaseModalXBatteryUsageApplication;

import common.CommonUtils;
import app.duplicates.ui.DuplicateGroupAdapter;

/**
 * One listener class serves two kinds of tap. The kind chosen at construction decides how target
 * and index are read, so target must have the matching type.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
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
                // Kind 0 expects target to be a BatteryUsageAdapter and index to be a position in
                // its items, captured when the row was bound.
                BatteryUsageAdapter adapter = (BatteryUsageAdapter) target;
                int position = index;
                e_2.g(adapter, "this$0");
                DataBaseModalXBatteryUsageApplication ins = adapter.items.get(position);
                String packageName = ins.getPackname();
                // Nothing fires when the package name is null or no string handler is set.
                if (packageName != null) {
                    l_2 function1 = CommonUtils.onStringResult;
                    if (function1 != null) {
                        function1.invoke(packageName);
                        break;
                    }
                }
                break;
            default:
                u_2 achievementModell = (u_2) target;
                int position1 = index;
                int VIEW_TYPE_ITEM = DuplicateGroupAdapter.ItemViewHolder.DEFAULT_VIEW_TYPE;
                e_2.g(achievementModell, "$achievementModell");
                // Any other kind passes the model's field and the boxed position to the item
                // handler, if one is set.
                p_2 function2 = CommonUtils.onItemAction;
                if (function2 != null) {
                    function2.i(achievementModell.a, Integer.valueOf(position1));
                    break;
                }
                break;
        }
    }
}
