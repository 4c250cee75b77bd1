package app.providers;

import java.util.HashMap;

/** The fpm entries known to the app, kept by group (account) id. */
public final class FpmProvider {
    public final HashMap items = new HashMap();
}
