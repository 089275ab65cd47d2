package config;

/**
 * Stand-in for the cloud-scan SDK (not served by any registry): the scan settings that
 * CloudScanManager is given. The app passes the defaults; the stand-in has no settings to read.
 */
public final class ScanConfig {
}
