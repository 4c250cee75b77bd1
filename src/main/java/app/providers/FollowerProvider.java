package app.providers;

import java.util.HashMap;

/** The followers entries known to the app, kept by group (account) id. */
public class FollowerProvider {
    public final HashMap items = new HashMap();
}
