package ui;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import kotlin.jvm.functions.Function0;

/**
 * The snackbar that tells a downloaded update is ready. It stays until its restart action is
 * tapped; the action runs the given function, and the snackbar then closes.
 */
public final class SnackbarHelper {
    private SnackbarHelper() {
    }

    public static void show(View view, Function0<?> onRestart) {
        Snackbar.make(view, R.string.update_downloaded, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.update_restart, v -> onRestart.invoke())
                .show();
    }
}
