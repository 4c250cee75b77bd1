// Stand-in for Firebase Messaging's request deduplicator (obfuscated name i_2; not served): b holds the pending requests by key.
package com.google.firebase.messaging;

public final class i_2 {
    public final app.collection.ArrayMap b = new app.collection.ArrayMap();
}
