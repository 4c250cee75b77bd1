package app.driver3;

import android.os.SystemClock;
import app.logging.Logger2;
import app.model.AccountId;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

/**
 * The order statistics of the running app: the accounts whose orders were seen, and the
 * elapsed-realtime clock with the value last saved from it (to tell a restore from a reboot).
 */
public final class RuntimeStats {
    public final Logger2 log = Logger2.forClass(RuntimeStats.class);
    public final Set<AccountId> seenAccounts = ConcurrentHashMap.newKeySet();
    public final Supplier<Long> elapsedClock = SystemClock::elapsedRealtime;
    public long lastElapsedClock;
}
