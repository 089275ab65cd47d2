/*
 * Stand-in for Firebase Cloud Messaging's message (see FirebaseMessagingService here): the extras
 * of the message event as they came.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
