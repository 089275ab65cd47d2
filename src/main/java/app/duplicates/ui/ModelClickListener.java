package app.duplicates.ui;

import android.view.View;

import app.common.CommonUtilsKt;
import fe.u_2;

/**
 * Forwards a click to the shared CommonUtilsKt.onItemAction. It is read at click time rather than
 * captured, so a later assignment takes effect.
 */
public final class ModelClickListener implements View.OnClickListener {
    public final int clickType;
    public final Object model;
    public final int position;

    public ModelClickListener(Object model, int position, int clickType) {
        this.clickType = clickType;
        this.model = model;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                u_2 achievementModell = (u_2) this.model;
                int position = this.position;
                a.e_2.g(achievementModell, "$achievementModell");
                ee.p_2 itemAction = CommonUtilsKt.onItemAction;
                // With no action registered the click is ignored.
                if (itemAction == null) {
                    return;
                }
                itemAction.i(achievementModell.a, position);
                return;
            default:
                AchievementModel achievementModell2 = (AchievementModel) this.model;
                int position2 = this.position;
                int fileViewType = DuplicateFileAdapter.ItemViewHolder.DEFAULT_VIEW_TYPE;
                a.e_2.g(achievementModell2, "$achievementModell");
                ee.p_2 itemAction2 = CommonUtilsKt.onItemAction;
                if (itemAction2 == null) {
                    return;
                }
                // The default case passes the whole AchievementModel, while case 0 passes only
                // field a of its model.
                itemAction2.i(achievementModell2, position2);
                return;
        }
    }
}
