package app.tasks;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.PermisionTutorialXActivity;

/**
 * The hint over an app's details page in the system settings, which the battery screen's usage
 * list opens: the permission tutorial, titled with the app's name, telling where to stop it.
 * The battery screen posts it 200 ms after the page opens, for the first three opens.
 */
public final class AppDetailsHintRunnable implements Runnable {
    public final Activity activity;
    public final String packageName;

    /** kind: the battery usage list passes 4; every kind shows the same hint. */
    public AppDetailsHintRunnable(Activity activity, String packageName, int kind) {
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public void run() {
        if (activity.isDestroyed()) {
            return;
        }
        CharSequence label = packageName;
        PackageManager packageManager = activity.getPackageManager();
        try {
            label = packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0));
        } catch (PackageManager.NameNotFoundException e) {
            // An app that is gone keeps its package name as the title.
        }
        Intent intent = new Intent(activity, PermisionTutorialXActivity.class);
        intent.putExtra("Titles", label.toString());
        intent.putExtra("Bodyy", activity.getString(R.string.app_details_hint));
        // As the other tutorials over a settings page: NEW_TASK, EXCLUDE_FROM_RECENTS and
        // NO_ANIMATION, REORDER_TO_FRONT.
        intent.addFlags(276889600);
        intent.addFlags(131072);
        activity.startActivity(intent);
    }
}
