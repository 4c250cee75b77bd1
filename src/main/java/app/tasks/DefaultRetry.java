package app.tasks;

import app.verification.CountdownTimer;

/** A posted step (kind 14): a countdown's next tick. */
public final class DefaultRetry implements Runnable {
    public final Object owner;
    public final int kind;

    public DefaultRetry(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((CountdownTimer) owner).tick();
    }
}
