/*
 * Checks a permission for a pid and uid in two stages: first the plain permission grant, then the
 * app op mapped to that permission. The result is 0, -1 or -2 as the javadoc states. The two
 * helpers fill in pid, uid and package for the current Binder caller or for this app itself, then
 * delegate to checkPermissionForUid.
 */
package app.compat;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import appops.OpsCompat;
import appops.OpsHelper;

import java.util.Objects;

public final class PermissionChecker {

    public PermissionChecker() {
    }

    /**
     * Returns 0 when granted, -1 when the permission is denied and -2 when the app op is denied.
     */
    public static int checkPermissionForUid(@NonNull Context context,
                                            @NonNull String permission, int pid, int uid,
                                            @Nullable String packageName) {
        if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
            return -1;
        }
        // A permission with no mapped app op is decided by the grant alone, so it passes with 0
        // here.
        String op = OpsCompat.permissionToOp(permission);
        if (op == null) {
            return 0;

        }
        // Without a package name, the first package registered for the uid is used; a uid with no
        // packages counts as denied (-1).
        if (packageName == null) {
            String[] packageNames = context.getPackageManager().getPackagesForUid(uid);
            if (packageNames == null || packageNames.length <= 0) {
                return -1;
            }
            packageName = packageNames[0];
        }
        int mode;
        // On API 29+, when the check concerns this very app (same uid and package), the op is
        // noted rather than checked. It is noted first for the Binder calling uid and, only if
        // that is allowed, again for uid under this context's op package name.
        if (android.os.Process.myUid() == uid &&
                Objects.equals(context.getPackageName(), packageName)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AppOpsManager appOpsManager = OpsHelper.getAppOpsManager(context);
                mode = OpsHelper.noteOp(
                        appOpsManager, op, Binder.getCallingUid(), packageName);
                if (mode == AppOpsManager.MODE_ALLOWED) {
                    mode = OpsHelper.noteOp(
                            appOpsManager, op, uid, OpsHelper.getOpPackageName(context));
                }
            } else {
                mode = OpsCompat.checkOp(OpsCompat.getSystemService(context,
                        AppOpsManager.class), op, packageName);
            }
        } else {
            mode = OpsCompat.checkOp(OpsCompat.getSystemService(context,
                    AppOpsManager.class), op, packageName);
        }
        // Any mode other than MODE_ALLOWED, such as ignored or errored, yields -2.
        return mode != AppOpsManager.MODE_ALLOWED
                ? -2 : 0;
    }

    public static int checkCallingPermission(@NonNull Context context,
                                             @NonNull String permission) {
        // The package name is given only for a call from this same process; for other processes it
        // stays null and is looked up from the uid.
        final String packageName = Binder.getCallingPid() == android.os.Process.myPid()
                ? context.getPackageName() : null;
        return checkPermissionForUid(context, permission, Binder.getCallingPid(),
                Binder.getCallingUid(), packageName);
    }

    public static int checkSelfPermission(@NonNull Context context, @NonNull String permission) {
        return checkPermissionForUid(context, permission, android.os.Process.myPid(),
                android.os.Process.myUid(), context.getPackageName());
    }
}
