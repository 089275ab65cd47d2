/*
 * Describes one installed app for a list: its package name, a checked flag, and the icon and label
 * looked up through PackageManager when it is constructed.
 */
package app.scanner;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

public final class AppInfo {
    public String label;
    public final String packageName;
    public boolean checked;
    public Context context;
    public Drawable icon;

    public AppInfo(String packageName, int position, Context context, boolean checked) {
        this.packageName = packageName;
        this.context = context;
        this.checked = checked;
        // Any lookup failure, such as a package that is not installed, is swallowed, which leaves
        // icon and/or label null.
        try {
            PackageManager packageManager = context.getPackageManager();
            icon = packageManager.getApplicationIcon(packageName);
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            this.label = packageManager.getApplicationLabel(applicationInfo).toString();
        } catch (Exception ignored) {
        }
    }
}
