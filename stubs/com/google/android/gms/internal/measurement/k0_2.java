// Stand-in for the measurement SDK's log-event (kind 2) and set-user-property (kind 0) task (obfuscated name k0_2):
// kept in the local client's memory.
package com.google.android.gms.internal.measurement;

public final class k0_2 implements Runnable {
    public final j0_2 client;
    public final String origin;
    public final String name;
    public final Object value;
    public final boolean flag;
    public final int kind;

    public k0_2(j0_2 client, String origin, String name, Object value, boolean flag, int kind) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            client.userProperties.put(name, value);
        } else {
            client.events.add(new Object[]{origin, name, value});
        }
    }
}
