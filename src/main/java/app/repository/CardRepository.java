package app.repository;

import java.util.HashMap;

/** Cards by account: those accepted, and those still pending. */
public class CardRepository {
    public final HashMap cards = new HashMap();
    public final HashMap pending = new HashMap();
    /** Entries kept under a string key (EntryStore.getEntries). */
    public final HashMap entries = new HashMap();
    /** The accepted cards each time they change (the top-up screen's card list follows it). */
    public final Qh.h_2 updates = new Qh.h_2();

    public void clear() {
        cards.clear();
        pending.clear();
        updates.e(cards.values());
    }
}
