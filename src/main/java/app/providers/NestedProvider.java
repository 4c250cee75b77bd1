package app.providers;

import java.util.HashMap;

/** The nested entries known to the app: per group (account) id, a map of entries by their own id. */
public final class NestedProvider {
    public final HashMap items = new HashMap();
}
