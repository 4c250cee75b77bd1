// Stand-in for the measurement SDK's set-user-id task (obfuscated name o0): kind 0 sets the client's user id.
package com.google.android.gms.internal.measurement;

public final class o0 implements Runnable {
    public final j0_2 client;
    public final String id;
    public final int kind;

    public o0(j0_2 client, String id, int kind) {
        this.client = client;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.userId = id;
    }
}
