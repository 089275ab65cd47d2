/*
 * Shared install-state listener that only checks that the reported state is non-null and otherwise
 * ignores it, for use where a listener is required but no reaction is wanted.
 */
package app.listeners;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpInstallListener implements InstallStateUpdatedListener {
    public static final NoOpInstallListener INSTANCE = new NoOpInstallListener();

    @Override
    public final void onStateUpdate(InstallState obj) {
        Intrinsics.checkNotNullParameter((InstallState) obj, "it");
    }
}
