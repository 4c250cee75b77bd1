package app.providers;

import java.util.HashMap;

/** The samples entries known to the app, kept by group (account) id. */
public final class SampleProvider {
    public final HashMap items = new HashMap();
}
