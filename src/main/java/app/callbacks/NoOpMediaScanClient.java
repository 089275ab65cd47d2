/*
 * Supplies a MediaScannerConnection client that ignores the connection event and every completed
 * scan, whatever the path or Uri.
 */
package app.callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;

// No-op MediaScannerConnectionClient
public final class NoOpMediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
    @Override public void onMediaScannerConnected() {}
    @Override public void onScanCompleted(String path, Uri uri) {}
}
