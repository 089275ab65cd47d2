/*
 * Bound service that walks storage folders, adds up the byte sizes of files it treats as junk and
 * records their absolute paths. scanCacheFolder and sumFolderSize fill junkPaths, and
 * scanStorageFolder fills cachePaths. Each returns the total bytes of the files it recorded,
 * including files in subfolders. A client binds, gets the service through CleanerBinder and calls
 * startScan, which launches the scan task and keeps its Job in cleanJob. Unbinding stops the
 * service, and onDestroy cancels that Job and drops the binder and listener.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.servicsX;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

import app.junk.scan.ScanTaskCoroutineKt;

import listeners.ScanCallback;

import kotlin.text.StringsKt;

public final class JnkCleanerXServc extends Service {
    public boolean scanning;
    public ScanCallback listener;
    /**
     * Job of the running scan, cancelled in onDestroy.
     */
    public Job cleanJob;
    public long totalSize;
    public File storageRoot = new File("storage/emulated/0/");
    /**
     * Filled by scanCacheFolder and sumFolderSize; entries are only appended.
     */
    public final List<String> junkPaths = new ArrayList();
    /**
     * Filled by scanStorageFolder.
     */
    public final List<String> cachePaths = new ArrayList();
    public CleanerBinder binder = new CleanerBinder();

    /**
     * Recursively sums junk under folder. Directories named logs, temp or log, in any case, count
     * all their files. Other directories are searched with the same rules. Plain files count only
     * when the name ends in ".log" or ".temp". A missing folder returns 0.
     */
    public final long scanCacheFolder(File folder) {
        String pathString1;
        File file;
        long size = 0;
        if (!folder.exists()) return size;

        try {
            File[] fileList = folder.listFiles();
            if (fileList != null) {
                for (File filez : fileList) {

                    String pathString = filez.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(pathString, "pathString");
                    // processes[0] is the text before the first "/cache", or the whole path when
                    // "/cache" is absent.
                    String[] processes = (String[]) StringsKt.split(pathString, new String[]{"/cache"}, false, 0).toArray(new String[0]);

                    boolean underCache;
                    // processes[0] is a prefix of the path, so the inner check is true whenever it
                    // is reached. underCache is therefore true exactly when the path contains
                    // "/cache", and those entries are skipped. Example: ".../x/cache/a.log" is
                    // skipped, while ".../x/data/a.log" is counted.
                    if (StringsKt.contains(pathString, "/cache", false)) {
                        String pathString1_b = filez.getAbsolutePath();

                        Intrinsics.checkNotNullExpressionValue(pathString1_b, "filez.absolutePath");


                        if (StringsKt.contains(pathString1_b, processes[0], false)) {
                            underCache = true;
                        } else {
                            underCache = false;
                        }
                    } else {
                        underCache = false;
                    }
                    if (!underCache) {

                        if (!filez.isFile()) {
                            String loweredName = filez.getAbsoluteFile().getName();
                            Intrinsics.checkNotNullExpressionValue(loweredName, "filez.absoluteFile.name");
                            // Lowercasing makes names such as "Logs" or "TEMP" match.
                            loweredName = loweredName.toLowerCase();
                            Intrinsics.checkNotNullExpressionValue(loweredName, "this as java.lang.String).toLowerCase()");

                            if (!Intrinsics.areEqual(loweredName, "logs")) {

                                pathString1 = filez.getAbsoluteFile().getName();
                                Intrinsics.checkNotNullExpressionValue(pathString1, "filez.absoluteFile.name");
                                pathString1 = pathString1.toLowerCase();
                                Intrinsics.checkNotNullExpressionValue(pathString1, "this as java.lang.String).toLowerCase()");

                                if (!Intrinsics.areEqual(pathString1, "temp")) {
                                    pathString1 = filez.getAbsoluteFile().getName();
                                    Intrinsics.checkNotNullExpressionValue(pathString1, "filez.absoluteFile.name");
                                    pathString1 = pathString1.toLowerCase();
                                    Intrinsics.checkNotNullExpressionValue(pathString1, "this as java.lang.String).toLowerCase()");

                                    if (true ^ Intrinsics.areEqual(pathString1, "log")) {
                                        file = filez;
                                        // The recursive call has its own try block, so a failure
                                        // there loses only that subtree.
                                        size += scanCacheFolder(filez);

                                    } else {
                                        file = filez;
                                        // Everything inside a log or temp folder counts, whatever
                                        // its name.
                                        size += sumFolderSize(file);
                                    }

                                } else {
                                    file = filez;
                                    size += sumFolderSize(file);
                                }

                            } else {
                                file = filez;
                                size += sumFolderSize(file);
                            }

                        } else {
                            pathString1 = filez.getAbsoluteFile().getName();
                            Intrinsics.checkNotNullExpressionValue(pathString1, "filez.absoluteFile.name");
                            // endsWith is case-sensitive here (ignoreCase false), so "a.LOG" does
                            // not count. Files with any other ending are skipped by continue.
                            if (!StringsKt.endsWith(pathString1, ".log", false)) {
                                file = filez;
                                pathString1 = file.getAbsoluteFile().getName();
                                Intrinsics.checkNotNullExpressionValue(pathString1, "filez.absoluteFile.name");
                                if (!StringsKt.endsWith(pathString1, ".temp", false)) {

                                    continue;
                                }

                            } else {
                                file = filez;
                            }


                            size += file.length();
                            this.junkPaths.add(file.getAbsolutePath());

                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, including one thrown from sumFolderSize, ends the loop at this level;
            // the bytes summed so far are still returned.
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Counts every file below folder regardless of name, adding each path to junkPaths. A null
     * listFiles result, from a non-directory or an unreadable folder, gives 0.
     */
    public final long sumFolderSize(File folder) {
        File[] filelist = folder.listFiles();
        long size = 0;
        if (filelist != null) {
            for (File filez : filelist) {
                if (filez.isFile()) {
                    size += filez.length();
                    this.junkPaths.add(filez.getAbsolutePath());
                } else {
                    size += sumFolderSize(filez);
                }
            }
        }
        return size;
    }

    /**
     * Sums all files under folder into cachePaths. It skips any entry whose name contains "obb" or
     * "files", together with everything under it. The match is a case-sensitive substring, so
     * "profiles" is skipped too. A missing folder gives 0.
     */
    public final long scanStorageFolder(File folder) {
        long size = 0;
        if (!folder.exists()) return size;
        File[] filelist = folder.listFiles();
        if (filelist != null) {
            int i = 0;
            int count = filelist.length;
            while (i < count) {
                String name = filelist[i].getName();
                Intrinsics.checkNotNullExpressionValue(name, "filelist[i].name");
                if (!StringsKt.contains(name, "obb", false)) {
                    String name2 = filelist[i].getName();
                    Intrinsics.checkNotNullExpressionValue(name2, "filelist[i].name");
                    if (!StringsKt.contains(name2, "files", false)) {
                        // There is no try block here, unlike scanCacheFolder, so an exception
                        // reaches the caller.
                        if (filelist[i].isDirectory()) {
                            File file = filelist[i];
                            Intrinsics.checkNotNullExpressionValue(file, "filelist[i]");
                            size += scanStorageFolder(file);
                        } else {
                            size += filelist[i].length();
                            List<String> arrayList = this.cachePaths;
                            String absolutePath = filelist[i].getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(absolutePath, "filelist[i].absolutePath");
                            arrayList.add(absolutePath);
                        }
                    }
                }
                i++;
            }
        }
        return size;
    }

    @Override
    public IBinder onBind(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Every client receives the same binder; after onDestroy it is null.
        return this.binder;
    }

    @Override
    public void onDestroy() {
        Job job = this.cleanJob;
        if (job != null) {
            // A null cause requests a default cancellation.
            job.cancel((CancellationException) null);
        }
        this.cleanJob = null;
        this.binder = null;
        this.listener = null;
        super.onDestroy();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Stopping on unbind ties the service's lifetime to its client. The super call returns
        // false, so onRebind is not requested.
        stopSelf();
        return super.onUnbind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // 2 is START_NOT_STICKY: if the system kills the service, it is not recreated until it is
        // explicitly started again.
        return 2;
    }

    /** Starts the scan (app/junk/scan/ScanTaskCoroutine.kt) for the bound screen. */
    public final void startScan() {
        this.scanning = true;
        // The Job is stored so onDestroy can cancel the scan.
        this.cleanJob = ScanTaskCoroutineKt.launchScanTask(this);
    }

    public final class CleanerBinder extends Binder {
        /**
         * Returns the service object itself, which works for clients in the same process.
         */
        public JnkCleanerXServc getService() {
            return JnkCleanerXServc.this;
        }
    }
}
