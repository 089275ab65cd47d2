package ui;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import app.common.ActionClickListener;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import kotlin.jvm.functions.Function0;

/**
 * The snackbar that tells a downloaded update is ready. It stays until its restart action is
 * tapped; the action runs the given function and closes the snackbar.
 */
public final class SnackbarHelper {
    private SnackbarHelper() {
    }

    // The snackbar on screen; its restart action (app.common.ActionClickListener case 6) closes it.
    public static Snackbar snackbar;

    public static void show(View view, Function0<?> onRestart) {
        snackbar = Snackbar.make(view, R.string.update_downloaded, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.update_restart, new ActionClickListener(onRestart, 6));
        snackbar.show();
    }
}
