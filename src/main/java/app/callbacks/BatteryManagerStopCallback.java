/*
 * A no-argument callback that sends the captured battery manager activity back to the main screen
 * through its navigateToMain method, then returns Unit.
 */
package app.callbacks;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.BatteryManagerXActivity;

public final class BatteryManagerStopCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    /**
     * The reference is strong, so the activity stays reachable for as long as this callback is.
     */
    public final BatteryManagerXActivity activity;

    public BatteryManagerStopCallback(BatteryManagerXActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public kotlin.Unit invoke() {
        BatteryManagerXActivity host = this.activity;
        int defaultFlag = BatteryManagerXActivity.defaultFlag;
        host.navigateToMain();
        return kotlin.Unit.INSTANCE;
    }
}
