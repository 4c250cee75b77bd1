// Stand-in for measurement's event-listener binder wrapper: keeps the app's listener (no event reaches it).
package com.google.android.gms.internal.measurement;

import eventlistener.EventListener2;

public final class i0_2 {
    public final EventListener2 listener;

    public i0_2(EventListener2 listener) {
        this.listener = listener;
    }
}
