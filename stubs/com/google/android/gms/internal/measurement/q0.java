// Stand-in for the measurement SDK's query tasks (obfuscated name q0): kind 1 asks for an event id, the others for the
// app instance id (0), screen name (2), screen class (3) and app id (4). The local client knows none of them: the answer is empty.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class q0 implements Runnable {
    public final j0_2 client;
    public final Q_2 holder;
    public final int kind;

    public q0(j0_2 client, Q_2 holder, int kind) {
        this.client = client;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        holder.a(new Bundle());
    }
}
