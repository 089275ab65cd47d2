package app.listeners;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.r_2;

import common.Intrinsics;

import core.Unit;

import functions.Function0;

import lambdas.LambdaBase;

import services.BatterySavingBinding;
import services.CrashReporter;
import services.UpdateManager;

/**
 * Completes a downloaded update and creates the shared manager first if none exists.
 */
public final class InitAppUpdateAction extends LambdaBase implements Function0 {
    public final View view;

    public InitAppUpdateAction(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object invoke() {
        UpdateManager manager;

        Context context = this.view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        manager = updates.UpdateState.manager;
        if (manager == null) {
            BatterySavingBinding binding;
            // Locking on CrashReporter.class builds the binding only once across threads. The
            // application context is preferred, and the view's context is used when that is null.
            synchronized (CrashReporter.class) {
                if (CrashReporter.binding == null) {
                    Context applicationContext = context.getApplicationContext();
                    if (applicationContext == null) {
                        applicationContext = context;
                    }
                    CrashReporter.binding = new BatterySavingBinding(new r_2(applicationContext, 4));
                }
                binding = CrashReporter.binding;
            }
            updates.UpdateState.manager = (UpdateManager) binding.provider.get();
        }

        UpdateManager currentManager = updates.UpdateState.manager;
        Intrinsics.checkNotNull(currentManager);
        currentManager.completeUpdate();

        return Unit.INSTANCE;
    }
}
