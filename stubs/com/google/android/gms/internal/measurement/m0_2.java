// Stand-in for the measurement SDK's clear-conditional-user-property task (obfuscated name m0_2).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class m0_2 implements Runnable {
    public final j0_2 client;
    public final String name;
    public final String expiredEventName;
    public final Bundle expiredEventParams;
    public final int kind;

    public m0_2(j0_2 client, String name, String expiredEventName, Bundle expiredEventParams, int kind) {
        this.client = client;
        this.name = name;
        this.expiredEventName = expiredEventName;
        this.expiredEventParams = expiredEventParams;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only the name is used here: the expired event name, its params and the kind are ignored,
        // and no event is logged when a property is cleared.
        client.conditionalUserProperties.removeIf(b -> name != null && name.equals(b.getString("name")));
    }
}
