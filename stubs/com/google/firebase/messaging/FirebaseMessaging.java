// Stand-in for Firebase Cloud Messaging: one instance per app, a locally made registration token.
package com.google.firebase.messaging;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public final Object app;
    /** Executor the token work runs on. */
    public final Executor f = Executors.newSingleThreadExecutor();
    private String token;

    private FirebaseMessaging(Object app) {
        this.app = app;
    }

    public static synchronized FirebaseMessaging getInstance(Object app) {
        if (instance == null || instance.app != app) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    public synchronized String blockingGetToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
