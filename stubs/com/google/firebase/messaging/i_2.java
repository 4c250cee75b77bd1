// Stand-in for two Firebase Messaging parts under the obfuscated name i_2 (not served): the request deduplicator
// (b holds the pending requests by key) and RemoteMessage.Notification (a the title, b the body).
package com.google.firebase.messaging;

public final class i_2 {
    public final Object a;
    public final Object b;

    public i_2() {
        this.a = null;
        this.b = new app.collection.ArrayMap();
    }

    public i_2(P.g_2 params) {
        this.a = params.g("title");
        this.b = params.g("body");
    }
}
