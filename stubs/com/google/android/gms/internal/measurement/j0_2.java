// Stand-in for the measurement SDK's client (obfuscated name j0_2): e queues a task, run here in order; userId is what the set-user-id task set.
// Events, user properties and conditional user properties are kept in memory (no backend); a is its log tag, e its registered listeners.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class j0_2 {
    public final String a = "FA";
    /** Registered event listeners as pairs of (app listener, wrapper). */
    public final List<Object> e = new ArrayList<>();
    /** The remote service; none here, so calls go through the task queue. */
    public volatile Service h;
    /** Counter of locally generated event ids. */
    public int f;
    public volatile String userId;
    public final List<Object[]> events = new ArrayList<>();
    public final Map<String, Object> userProperties = new HashMap<>();
    public final List<Bundle> conditionalUserProperties = new ArrayList<>();

    /** The remote measurement service's listener registration. */
    public interface Service {
        void registerOnMeasurementEventListener(i0_2 listener) throws android.os.RemoteException;
    }

    public void e(Runnable task) {
        synchronized (this) {
            task.run();
        }
    }

    /** The most user properties one origin may set. */
    public int a(String origin) {
        return 25;
    }

    /** The conditional user properties set under the name ("" or null: all). */
    public synchronized List<Bundle> c(String origin, String namePrefix) {
        List<Bundle> out = new ArrayList<>();
        for (Bundle b : conditionalUserProperties) {
            String name = b.getString("name");
            if (namePrefix == null || namePrefix.isEmpty() || (name != null && name.startsWith(namePrefix))) {
                out.add(b);
            }
        }
        return out;
    }

    /** The user properties set (internal ones, starting with "_", only when asked). */
    public synchronized Map<String, Object> d(String origin, String namePrefix, boolean includeInternal) {
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<String, Object> en : userProperties.entrySet()) {
            String k = en.getKey();
            if ((includeInternal || !k.startsWith("_")) && (namePrefix == null || namePrefix.isEmpty() || k.startsWith(namePrefix))) {
                out.put(k, en.getValue());
            }
        }
        return out;
    }
}
