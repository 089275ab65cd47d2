package app.callbacks;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Client that ignores both scanner callbacks, so a scan started with it reports nothing back.
 */
public final class NoOpMediaScanClient2 implements MediaScannerConnection.MediaScannerConnectionClient {

    @Override
    public void onMediaScannerConnected() {
        // No-op callback. Required by the media scanner interface.
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // No-op callback. Required by the media scanner interface.
    }
}
