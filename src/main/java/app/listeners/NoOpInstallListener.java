package app.listeners;

import com.google.android.play.core.install.InstallState;

import common.Intrinsics;

import install.StateListener;

/**
 * Shared stateless listener: it checks the state for null and otherwise ignores every update.
 */
public final class NoOpInstallListener implements StateListener {
    public static final NoOpInstallListener INSTANCE = new NoOpInstallListener();

    @Override
    public final void onStateUpdate(Object obj) {
        Intrinsics.checkNotNullParameter((InstallState) obj, "it");
    }
}
