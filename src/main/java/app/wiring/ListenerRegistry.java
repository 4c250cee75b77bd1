package app.wiring;

import java.util.ArrayList;

/** The listeners waiting to be told; the list is shared and locked on itself. */
public final class ListenerRegistry {
    public static final ArrayList listeners = new ArrayList();
}
