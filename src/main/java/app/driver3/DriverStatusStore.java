package app.driver3;

import app.data.ConnectionType;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/** Remembers whether the driver was last online. */
public final class DriverStatusStore {
    /** Every status but offline counts as online. */
    public static final Set<ConnectionType> ONLINE_STATUSES =
            Collections.unmodifiableSet(EnumSet.complementOf(EnumSet.of(ConnectionType.OFFLINE)));

    public final Storage storage;

    public DriverStatusStore(Storage storage) {
        this.storage = storage;
    }

    /** Stores text values by key. */
    public interface Storage {
        void put(String key, String value);
    }
}
