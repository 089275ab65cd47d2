/*
 * Formats a model's size as readable file-size text and writes it into the Ref holder given at
 * construction; the result travels through that holder, since invoke itself returns Unit.
 */
package app.callbacks;

import app.common.CommonUtilsKt;
import models.AchievementModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class SizeTextFormatAction extends Lambda implements Function0 {
    public final AchievementModel value;
    public final Ref.ObjectRef<String> target;

    public SizeTextFormatAction(AchievementModel achievementmodel, Ref.ObjectRef<String> target) {
        super(0);
        this.value = achievementmodel;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Number number;
        AchievementModel achievementmodel = this.value;
        String str = null;
        if (achievementmodel != null) {
            number = achievementmodel.size;
        } else {
            number = null;
        }
        Ref.ObjectRef<String> targetRef = this.target;
        if (number != null) {
            str = CommonUtilsKt.formatFileSize(number.longValue());
        }
        // With a null model or size, str stays null and String.valueOf stores the text "null" in
        // the holder.
        targetRef.element = String.valueOf(str);
        return Unit.INSTANCE;
    }
}
