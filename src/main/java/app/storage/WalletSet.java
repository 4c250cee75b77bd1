package app.storage;

import java.util.concurrent.ConcurrentHashMap;

/** The stored payment cards by account, and a stream of the changes to them. */
public final class WalletSet {
    public final ConcurrentHashMap<Object, Object> cards = new ConcurrentHashMap<>();
    public final Qh.h_2<Object> updates = new Qh.h_2<>();
}
