// Stand-in for the measurement SDK's one-argument tasks (obfuscated name n0_2): kind 0 sets a conditional user property
// (a Bundle), kind 2 registers an event-listener wrapper.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class n0_2 implements Runnable {
    public final j0_2 client;
    public final Object value;
    public final int kind;

    public n0_2(j0_2 client, Object value, int kind) {
        this.client = client;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            client.conditionalUserProperties.add((Bundle) value);
        }
    }
}
