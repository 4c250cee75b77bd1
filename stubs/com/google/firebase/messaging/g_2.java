// Stand-in for Firebase Messaging's intent service base (obfuscated name g_2; not served): handleIntent handles one
// delivered intent.
package com.google.firebase.messaging;

import android.content.Intent;

public abstract class g_2 {
    public abstract void handleIntent(Intent intent);
}
