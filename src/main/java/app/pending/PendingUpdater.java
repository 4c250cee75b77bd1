package app.pending;

import java.util.function.Supplier;

/**
 * Sends an update once an account is known: a signal that comes while there is none leaves the
 * update pending for the next one. A stopped updater sends nothing.
 */
public final class PendingUpdater {
    public boolean updatePending;
    public boolean stopped;
    /** The account the update is for; its value is null while none is known. */
    public final AccountRef account = new AccountRef();
    public final Output output;
    public final Supplier<Object> update;

    public PendingUpdater(Output output, Supplier<Object> update) {
        this.output = output;
        this.update = update;
    }

    public Object buildUpdate() {
        return update.get();
    }

    /** The account last known. */
    public static final class AccountRef {
        public Object value;
    }

    /** Where the updates go. */
    public interface Output {
        void send(Object update);
    }
}
