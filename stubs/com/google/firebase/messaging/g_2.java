// Stand-in for Firebase Messaging's intent service base (obfuscated name g_2; not served): handleIntent handles one
// delivered intent.
package com.google.firebase.messaging;

import android.content.Intent;

public abstract class g_2 {
    public abstract void handleIntent(Intent intent);

    /** Called when the task of an intent has finished: the service is done with that intent. */
    public void a(Intent intent) {
    }
}
