package app.providers;

import java.util.HashMap;

/** The followers entries known to the app, kept by group (account) id. */
public final class FollowerProvider {
    public final HashMap items = new HashMap();
}
