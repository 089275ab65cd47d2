/*
 * Zero-argument callback bound to a battery manager activity. Each invoke calls its
 * refreshBatteryInfo and returns sd.u_2.a, with no other work.
 */
package app.callbacks;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.BatteryManagerXActivity;

public final class BatteryRefreshAction extends fe.j_2 implements ee.a_2 {

    public final BatteryManagerXActivity activity;

    public BatteryRefreshAction(BatteryManagerXActivity activity) {
        super(0); // declares this as a 0-argument lambda
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.refreshBatteryInfo();
        return sd.u_2.a;
    }
}
