/*
 * Behaves exactly like IapNotReadyToast: on the purchase screen it shows the
 * google_service_not_ready string as a toast with duration 0, then returns Unit without touching
 * any other state.
 */
package app.callbacks;

import android.app.Activity;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.IAPActivity;

import kotlin.jvm.internal.Intrinsics;

import com.hm.shared.AdsExtFunKt;

public final class IapNotReadyToastAlt extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final IAPActivity activity;

    public IapNotReadyToastAlt(IAPActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        Activity host = this.activity;
        int duration = 0;
        String message = host.getString(R.string.google_service_not_ready);
        // Throws if the looked-up string is null, so no toast is shown in that case.
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.google_service_not_ready)");
        AdsExtFunKt.showToast(host, message, duration);
        return kotlin.Unit.INSTANCE;
    }
}
