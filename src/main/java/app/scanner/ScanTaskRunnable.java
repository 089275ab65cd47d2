/*
 * Defers a scan request: CloudScanManager.startScan queues it before the manager is ready, and
 * running it later calls startScan again with the same listener.
 */
package app.scanner;

import listeners.ScannerListener;

public final class ScanTaskRunnable implements Runnable {
    public final ScannerListener cloudScannerListenr;
    public final CloudScanManager manager;

    public ScanTaskRunnable(CloudScanManager cloudScanManager, ScannerListener cloudScannerListenr) {
        this.manager = cloudScanManager;
        this.cloudScannerListenr = cloudScannerListenr;
    }

    @Override
    public final void run() {
        this.manager.startScan(this.cloudScannerListenr);
    }
}
