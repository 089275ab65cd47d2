/*
 * Runs a cloud scan of the user-installed apps on the device. The constructor builds a CloudClient
 * for the INTL region with 30-second connect and read timeouts, sets status to 200 and ready to
 * true, then runs and clears any queued tasks. startScan collects the package names of installed
 * non-system apps other than this one and hands them, with the listener, to a ScanTask on a new
 * thread. A status other than 200 reports onScanFailed instead, and before ready is set the
 * request is queued as a ScanTaskRunnable that calls startScan again.
 */
package app.scanner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import listeners.ScannerListener;

import config.ScanConfig;

import cloud.CloudClient;
import cloud.ScanTask;

import model.Region;
import model.ScanResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class CloudScanManager {
    public static CloudScanManager instance = null;
    public final Context context;
    public final CloudClient cloudClient;
    /**
     * Holds requests made before ready is set; it is only touched while synchronized on the list
     * itself.
     */
    public final List<Runnable> pendingTasks = new ArrayList<>();
    public boolean busy;
    public boolean ready;
    public int status;
    /**
     * Accepts a real-time scan broadcast only when its action matches and its AppId extra equals
     * this app's package name, then reads the serializable RealScanResult extra; any exception is
     * ignored.
     */
    public final class RealTimeScanReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context contextz, Intent intent) {
            Intrinsics.checkNotNullParameter(contextz, "contextz");
            Intrinsics.checkNotNullParameter(intent, "intent");
            try {
                String packageName = contextz.getPackageName();
                String stringExtra = intent.getStringExtra("AppId");
                if (Intrinsics.areEqual("com.trustlook.cloudscan.REAL_TIME_SCAN", intent.getAction())
                        && Intrinsics.areEqual(packageName, stringExtra)) {
                    ScanResult realScanResult = (ScanResult) intent.getSerializableExtra("RealScanResult");
                    if (stringExtra == null) {
                        return;
                    }
                    Intrinsics.checkNotNull(realScanResult);
                }
            } catch (Exception ignored) {
            }
        }
    }

    public CloudScanManager(Context context, ScanConfig scanConfig) {
        new Handler(Looper.getMainLooper());
        this.ready = false;
        new RealTimeScanReceiver();
        this.context = context;
        CloudClient.Builder builder = new CloudClient.Builder(context);
        builder.region = Region.INTL;
        builder.connectTimeout = 30000;
        builder.readTimeout = 30000;
        this.cloudClient = builder.build();
        this.ready = false;
        this.status = 200;
        this.ready = true;
        // The list is drained under its lock after ready becomes true, so each queued runnable now
        // reaches the scanning branch of startScan.
        synchronized (this.pendingTasks) {
            Iterator<Runnable> it = this.pendingTasks.iterator();
            while (it.hasNext()) {
                Runnable runnable = it.next();
                Intrinsics.checkNotNull(runnable);
                runnable.run();
            }
            this.pendingTasks.clear();
        }
    }

    public final void startScan(ScannerListener cloudScannerListenr) {
        Intrinsics.checkNotNullParameter(cloudScannerListenr, "cloudScannerListenr");
        if (this.ready) {
            int status = this.status;
            if (status == 200) {
                CloudClient cloudClient = this.cloudClient;
                Objects.requireNonNull(cloudClient);
                ArrayList mPkgList = new ArrayList();
                PackageManager packageManager = cloudClient.context.getPackageManager();
                List<PackageInfo> installedPackages = packageManager.getInstalledPackages(64);
                Iterator<PackageInfo> it = installedPackages.iterator();
                while (it.hasNext()) {
                    PackageInfo packageInfo = it.next();
                    if (!packageInfo.packageName.equals(cloudClient.context.getPackageName())) {
                        try {
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageInfo.packageName, 0);
                            // Bit 1 is ApplicationInfo.FLAG_SYSTEM, so system apps are skipped; a
                            // package that vanished since listing is logged and skipped as well.
                            if ((applicationInfo.flags & 1) != 0) {
                                continue;
                            }
                        } catch (PackageManager.NameNotFoundException ignored) {
                            Log.w("TL", "Can not find " + packageInfo.packageName + "installed on device");
                            continue;
                        }
                        mPkgList.add(packageInfo.packageName);
                    }
                }
                ScanTask scanTask = new ScanTask(cloudClient, cloudScannerListenr, mPkgList);
                // The scan runs on a new thread, so startScan returns at once.
                new Thread(scanTask).start();
            } else {
                // Reports the current status code with an empty message.
                cloudScannerListenr.onScanFailed(status, "");
            }
            return;
        }
        synchronized (this.pendingTasks) {
            List<Runnable> list = this.pendingTasks;
            ScanTaskRunnable scanTaskRunnable = new ScanTaskRunnable(this, cloudScannerListenr);
            list.add(scanTaskRunnable);
        }
    }
}
