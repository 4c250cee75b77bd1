package app.providers;

import java.util.HashMap;

/** The transit entries known to the app, kept by group (account) id. */
public final class TransitProvider {
    public final HashMap items = new HashMap();
}
