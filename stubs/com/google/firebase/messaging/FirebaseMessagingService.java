// Stand-in for Firebase Messaging's FirebaseMessagingService (not served): a delivered push intent reaches onMessageReceived
// as a RemoteMessage (p_2), a new registration token ("com.google.firebase.messaging.NEW_TOKEN") reaches onNewToken.
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;

public abstract class FirebaseMessagingService extends g_2 {
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    @Override
    public void handleIntent(Intent intent) {
        if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
            onNewToken(intent.getStringExtra("token"));
        } else {
            onMessageReceived(new p_2(intent.getExtras() != null ? intent.getExtras() : new Bundle()));
        }
    }

    public void onMessageReceived(p_2 message) {
    }

    public void onNewToken(String token) {
    }
}
