package app.storage;

import io.reactivex.rxjava3.core.Observable;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

/** The wallet entries (balances) by account, and their updates: each update hands on all entries. */
public final class WalletEntries {
    public final ConcurrentHashMap<Object, Object> items = new ConcurrentHashMap<>();
    public final Updates updates = new Updates();

    /** The entries' changes. */
    public static final class Updates {
        public final Qh.h_2<Object> subject = new Qh.h_2<>();

        /** The current entries first, then the entries after each change. */
        public final qh.k<Object> observe(Collection<?> current) {
            return qh.k.from(Observable.<Object>just(current).concatWith(subject.rx()));
        }
    }
}
