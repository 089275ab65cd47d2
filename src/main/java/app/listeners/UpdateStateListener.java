/*
 * Install-state listener that reports each Play Core status change. When the status becomes 11,
 * the downloaded state, it shows a snackbar on the host view whose action calls completeUpdate
 * through InitAppUpdateAction.
 */
package app.listeners;

import android.view.View;

import androidx.activity.e0;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import kotlin.jvm.internal.Intrinsics;

import ui.SnackbarHelper;

public final class UpdateStateListener implements InstallStateUpdatedListener {
    /**
     * View that hosts the snackbar; it may be null.
     */
    public final View hostView;

    public UpdateStateListener(View view) {
        this.hostView = view;
    }

    @Override
    public final void onStateUpdate(InstallState obj) {
        View view ;
            view = hostView;
            InstallState installState = (InstallState) obj;
            Intrinsics.checkNotNullParameter(installState, "state");
            // Statuses 2 to 6 and 11 have named messages; any other status falls to the default
            // branch, which appends its number.
            switch (installState.installStatus()) {
                case 2:
                    e0.f("UpdateListener=> DOWNLOADING");
                    return;
                case 3:
                    e0.f("UpdateListener=> INSTALLING");
                    return;
                case 4:
                    e0.f("UpdateListener=> INSTALLED");
                    return;
                case 5:
                    e0.f("UpdateListener=> FAILED");
                    return;
                case 6:
                    e0.f("UpdateListener=> CANCELED");
                    return;
                case 11:
                    e0.f("UpdateListener=> DOWNLOADED");
                    // A null view means no snackbar is shown. Exceptions from showing it are
                    // caught, so they do not escape the install-state callback.
                    if (view != null) {
                        try {
                            SnackbarHelper.show(view, new InitAppUpdateAction(view));
                            return;
                        } catch (Exception e) {
                            e0.f(String.valueOf(e.getMessage()));
                            return;
                        }
                    }
                    return;
                default:
                    StringBuilder builder = new StringBuilder("UpdateListener => Other status: ");
                    builder.append(installState.installStatus());
                      e0.f(builder.toString());
                    return;
            }
    }
}
