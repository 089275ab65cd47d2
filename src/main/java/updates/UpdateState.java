package updates;

import com.google.android.play.core.appupdate.AppUpdateManager;

/**
 * The in-app update manager that the home screen's update check and the update callbacks share;
 * null until the check or the snackbar's restart action creates it.
 */
public final class UpdateState {
    public static AppUpdateManager manager;

    private UpdateState() {
    }
}
