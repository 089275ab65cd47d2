package listeners;

import java.util.List;

import model.ScanResult;

/**
 * Stand-in for the cloud-scan SDK (not served by any registry): the scan callbacks. They are
 * called on the scan's own thread.
 */
public interface ScannerListener {
    void onScanStarted(int total);

    /** current counts from 1 to total; result is the verdict on the package just scanned. */
    void onScanProgress(int current, int total, ScanResult result);

    void onScanFinished(List<ScanResult> results);

    void onScanFailed(int status, String message);
}
