/*
 * One-argument function object that takes an app count and writes it into the battery screen's
 * app-suggestion text. The count and the apps label are wrapped in a red font tag and followed by
 * two more string resources. The whole string is then parsed as HTML.
 */
package app.callbacks;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.BatteryManagerXActivity;
import app.common.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BatteryAppCountUpdater extends Lambda<Unit> implements Function1<Object, Unit> {
    public final BatteryManagerXActivity batteryActivity;

    public BatteryAppCountUpdater(BatteryManagerXActivity batterymanagerxactivity) {
        super(1);
        this.batteryActivity = batterymanagerxactivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        // A non-numeric argument throws ClassCastException here.
        int intValue = ((Number) obj).intValue();
        BatteryManagerXActivity batterymanagerxactivity = this.batteryActivity;
        // The text update is skipped when the activity's context field is null.
        if (batterymanagerxactivity.context != null) {
            batterymanagerxactivity.getBinding().appSuggestion.suggestionText.setText(CommonUtilsKt.fromHtmlCompat("<font color=#f44c4c>" + intValue + ' ' + batterymanagerxactivity.getString(R.string.apps) + "  </font>" + batterymanagerxactivity.getString(R.string.apps_installed_in_your_phone) + ' ' + batterymanagerxactivity.getString(R.string.app_manager_suggestion_text)));
        }
        return Unit.INSTANCE;
    }
}
