/*
 * Does the same as IapResetAndToast: it calls setupBilling on the purchase activity first, then
 * shows the google_service_not_ready toast with duration 0, and returns Unit.
 */
package app.callbacks;

import android.app.Activity;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.IAPActivity;

import kotlin.jvm.internal.Intrinsics;

import com.hm.shared.AdsExtFunKt;

public final class IapResetAndToastAlt extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final IAPActivity activity;

    public IapResetAndToastAlt(IAPActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        IAPActivity iapActivity = this.activity;
        int initialValue = IAPActivity.initialValue;
        // The billing call comes first, so if it throws, the toast that follows never runs.
        iapActivity.setupBilling();
        Activity host = this.activity;
        int duration = 0;
        String message = host.getString(R.string.google_service_not_ready);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.google_service_not_ready)");
        AdsExtFunKt.showToast(host, message, duration);
        return kotlin.Unit.INSTANCE;
    }
}
