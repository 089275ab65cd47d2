package app.callbacks;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.BatteryManagerXActivity;

/**
 * Leaves the battery screen through navigateToMain whenever it is invoked.
 */
public final class BatteryManagerStopCallback extends lambdas.LambdaBase implements functions.Function0 {
    public final BatteryManagerXActivity activity;

    public BatteryManagerStopCallback(BatteryManagerXActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        BatteryManagerXActivity host = this.activity;
        int defaultFlag = BatteryManagerXActivity.defaultFlag;
        host.navigateToMain();
        return lang.Unit.INSTANCE;
    }
}
