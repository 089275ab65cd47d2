/*
 * Receives Firebase Cloud Messaging callbacks for incoming messages and new tokens, but only logs
 * a fixed line under a fixed tag; neither the message nor the token reaches the log.
 */
package antivirus.phonecleaner.junkcleaner.viruscleaner.fcm;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage message) {
        Log.d("MyFirebaseMessagingService", "onMessageReceived: ");
    }

    @Override
    public void onNewToken(String token) {
        Log.d("MyFirebaseMessagingService", "onNewToken: ");
    }
}
