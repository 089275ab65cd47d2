/*
 * Listens for app-op changes and reacts only when the write-settings or usage-stats op changes for
 * this app's own package. The activity supplies the package name to compare against. The owning
 * PermissionFragment then stops its watch and starts MainScreenXActivity.
 */
package app.battery;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;

import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.MainScreenXActivity;

public final class AppOpChangeListener implements AppOpsManager.OnOpChangedListener {
    public final Activity activity;
    public final PermissionFragment owner;

    // Once write-settings or usage-stats access changes for this app, open the main screen
    @Override // android.app.AppOpsManager.OnOpChangedListener
    public final void onOpChanged(String op, String packageName) {
        Activity activity = this.activity;
        PermissionFragment permissionFragment = this.owner;
        int permissionFlag = PermissionFragment.DEFAULT_FLAG;
        // The package must match exactly and the op must be one of these two names, so any other
        // op or package falls through with no effect.
        if (packageName.equals(activity.getPackageName()) && ("android:write_settings".equals(op) || "android:get_usage_stats".equals(op))) {
            permissionFragment.unwatchAppOpsMode();
            Intent intent = new Intent(activity, MainScreenXActivity.class);
            permissionFragment.startActivity(intent);
        }
    }

    public AppOpChangeListener(Activity activity, PermissionFragment permissionFragment) {
        this.activity = activity;
        this.owner = permissionFragment;
    }
}
