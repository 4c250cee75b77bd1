package app.providers;

import java.util.HashMap;

/** The dps entries known to the app, kept by group (account) id. */
public final class DpsProvider {
    public final HashMap items = new HashMap();
}
