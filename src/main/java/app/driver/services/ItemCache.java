package app.driver.services;

import java.util.LinkedHashMap;

/** Payout records by id, in the order they came, and the stream each new content goes on. */
public final class ItemCache {
    public final LinkedHashMap items = new LinkedHashMap();
    public final Qh.h_2 updates = new Qh.h_2();
}
