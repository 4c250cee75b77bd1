package tasks;

import connection.ConnectionManager;

/** A runnable posted for an owner; kind 19 is the connection manager's next dial. */
public final class DelegatingRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public DelegatingRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 19) {
            ((ConnectionManager) owner).scheduleDial(0L);
        }
    }
}
