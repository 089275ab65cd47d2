/*
 * Connectivity callback for the purchase screen: when the connection is up and monthlyPrice is
 * still the empty string, it calls setupBilling; otherwise it does nothing.
 */
package app.callbacks;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.IAPActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IapConnectedAction extends Lambda implements Function1 {
    public final IAPActivity iapActivity;

    public IapConnectedAction(IAPActivity iapactivity) {
        super(1);
        this.iapActivity = iapactivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null argument throws here instead of counting as disconnected.
        Intrinsics.checkNotNullExpressionValue(bool, "isConnected");
        if (bool.booleanValue() && Intrinsics.areEqual(this.iapActivity.monthlyPrice, "")) {
            this.iapActivity.setupBilling();
        }
        return Unit.INSTANCE;
    }
}
