// Stand-in for the measurement SDK's set-user-property task (obfuscated name k0_2): sets the property on the client's queue.
package com.google.android.gms.internal.measurement;

public final class k0_2 implements Runnable {
    public final j0_2 client;
    public final String origin;
    public final String name;
    public final Object value;
    public final boolean fromApp;

    public k0_2(j0_2 client, String origin, String name, Object value, boolean fromApp, int kind) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.fromApp = fromApp;
    }

    @Override
    public void run() {
        client.userProperties.put(name, value);
    }
}
