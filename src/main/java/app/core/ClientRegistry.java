package app.core;

import app.accounts.Account;
import app.session.ClientSession;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/** The session of each account, made on first use and kept from then on; obtain and release count who holds it. */
public final class ClientRegistry {
    public final Function<Account, ClientSession> factory;
    private final Map<Account, Entry> entries = new HashMap<>();

    public ClientRegistry(Function<Account, ClientSession> factory) {
        this.factory = factory;
    }

    public synchronized Entry obtain(Account account) {
        Entry entry = entries.get(account);
        if (entry == null) {
            entry = new Entry(factory.apply(account));
            entries.put(account, entry);
        }
        entry.holders++;
        return entry;
    }

    public synchronized void release(Account account) {
        Entry entry = entries.get(account);
        if (entry != null && entry.holders > 0) {
            entry.holders--;
        }
    }

    /** An account's session and how many hold it. */
    public static final class Entry {
        public final ClientSession session;
        int holders;

        Entry(ClientSession session) {
            this.session = session;
        }
    }
}
