package app.providers;

import java.util.HashMap;

/** The card entries known to the app, kept by group (account) id. */
public final class CardProvider {
    public final HashMap items = new HashMap();
}
