package cloud;

import android.content.pm.PackageManager;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import listeners.ScannerListener;
import model.ScanResult;

/**
 * Stand-in for the cloud-scan SDK's scan job (not served by any registry). For each package it
 * reads the APK file (the sourceDir of its ApplicationInfo), hashes it with SHA-256, reports the
 * progress, and calls the package a threat when the hash is in the client's threat list. A package
 * whose APK can't be read has no hash and is not a threat.
 */
public final class ScanTask implements Runnable {
    private final CloudClient client;
    private final ScannerListener listener;
    private final List<String> packages;

    public ScanTask(CloudClient client, ScannerListener listener, List<String> packages) {
        this.client = client;
        this.listener = listener;
        this.packages = new ArrayList<>(packages);
    }

    @Override
    public void run() {
        Set<String> threats = client.loadThreatList();
        PackageManager packageManager = client.context.getPackageManager();
        int total = packages.size();
        List<ScanResult> results = new ArrayList<>();
        listener.onScanStarted(total);
        for (int i = 0; i < total; i++) {
            String packageName = packages.get(i);
            String hash = null;
            try {
                hash = sha256(packageManager.getApplicationInfo(packageName, 0).sourceDir);
            } catch (PackageManager.NameNotFoundException | IOException | NullPointerException ignored) {
            }
            ScanResult result = new ScanResult(packageName, hash, hash != null && threats.contains(hash));
            results.add(result);
            listener.onScanProgress(i + 1, total, result);
        }
        listener.onScanFinished(results);
    }

    static String sha256(String path) throws IOException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        try (InputStream in = new FileInputStream(path)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
