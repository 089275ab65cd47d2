/*
 * Second MediaScannerConnection client with the same empty behaviour: the connection event and
 * scan completion, with any path or Uri, are ignored.
 */
package app.callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;

// No-op MediaScannerConnectionClient
public final class NoOpMediaScanClientAlt implements MediaScannerConnection.MediaScannerConnectionClient {

    @Override
    public void onMediaScannerConnected() {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
