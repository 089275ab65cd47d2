/*
 * Completes a downloaded app update when run as a Kotlin no-argument function; UpdateCheckCallback
 * and UpdateStateListener hand it to SnackbarHelper as the snackbar action. It creates the shared
 * AppUpdateManager in UpdateState from the view's context only when none is stored yet, then calls
 * completeUpdate on that manager.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InitAppUpdateAction extends Lambda implements Function0 {
    public final View view;

    public InitAppUpdateAction(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object invoke() {
        AppUpdateManager manager;

        Context context = this.view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        // The manager lives in a static field, so later calls reuse the same instance and the
        // view's context matters only for the first creation.
        manager = updates.UpdateState.manager;
        if (manager == null) {
            updates.UpdateState.manager = AppUpdateManagerFactory.create(context);
        }

        AppUpdateManager currentManager = updates.UpdateState.manager;
        Intrinsics.checkNotNull(currentManager);
        currentManager.completeUpdate();

        return Unit.INSTANCE;
    }
}
