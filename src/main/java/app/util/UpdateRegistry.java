/*
 * Collects listeners in registration order; registering the same listener twice keeps one entry.
 */
package app.util;

import java.util.LinkedHashSet;
import java.util.Set;

/** Listeners of app-update install status. */
public final class UpdateRegistry {
    public final Set<Object> listeners = new LinkedHashSet<>();

    public synchronized void register(Object listener) {
        listeners.add(listener);
    }
}
