package app.registry;

import java.util.HashMap;

/** The subscriptions a screen keeps while it is shown, each under the callback it feeds. */
public final class CallbackRegistry {
    public HashMap entries;
}
