package app.duplicates.ui;

import android.view.View;

import app.common.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Forwards a click to the shared CommonUtilsKt.achievementCallback (the item action). It is read at click time rather than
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
                Ref.ObjectRef<AchievementModel> achievementModell = (Ref.ObjectRef<AchievementModel>) this.model;
                int position = this.position;
                Intrinsics.checkNotNullParameter(achievementModell, "$achievementModell");
                Function2<AchievementModel, Integer, Unit> itemAction = CommonUtilsKt.getAchievementCallback();
                // With no action registered the click is ignored.
                if (itemAction == null) {
                    return;
                }
                itemAction.invoke(achievementModell.element, position);
                return;
            default:
                AchievementModel achievementModell2 = (AchievementModel) this.model;
                int position2 = this.position;
                Intrinsics.checkNotNullParameter(achievementModell2, "$achievementModell");
                Function2<AchievementModel, Integer, Unit> itemAction2 = CommonUtilsKt.getAchievementCallback();
                if (itemAction2 == null) {
                    return;
                }
                // The default case passes the whole AchievementModel, while case 0 passes only
                // the element of its reference.
                itemAction2.invoke(achievementModell2, position2);
                return;
        }
    }
}
