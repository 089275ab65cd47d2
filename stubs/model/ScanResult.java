package model;

import java.io.Serializable;

/**
 * Stand-in for the cloud-scan SDK (not served by any registry): the verdict on one package.
 * sha256 is the hash of its APK file (null when the file can't be read); threat is true when that
 * hash is in the threat list.
 */
public final class ScanResult implements Serializable {
    public final String packageName;
    public final String sha256;
    public final boolean threat;

    public ScanResult(String packageName, String sha256, boolean threat) {
        this.packageName = packageName;
        this.sha256 = sha256;
        this.threat = threat;
    }
}
